/*
 * Tracks, per recipe id, whether an image upload is in progress and whether the current user
 * already has images for that recipe, and starts uploads in a separate Android service. State
 * lives in a concurrent set and a concurrent map. Every change copies the collection and pushes
 * the copy into a BehaviorRelay, so observers get the latest state when they subscribe and are
 * never affected by later mutation. uploadImage opens the picked image, checks its pixel width and
 * MIME type, shows a toast with the outcome, and starts RecipeImageUploadAndroidService with the
 * recipe id and image URI. hasUploadedFor queries the API lazily, the first time a recipe is asked
 * about.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.client.modules.RecipeApiModule;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.ContextProvider;
import de.zendenia.R;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Used to upload a recipe image. The service start the real upload in a separate android service and provides access
 * to show the upload status to the ui.
 */
public class RecipeImageUploadService {

    private final ResourcesService resources;
    private final EventBus eventBus;
    private final ContextProvider contextProvider;
    private final ApiService apiService;
    private final UserService userService;

    /**
     * Recipe ids with an upload in progress. Only addImageUploading and removeImageUploading
     * change this set.
     */
    private final Set<String> uploadingImages = new CopyOnWriteArraySet<>();
    /**
     * Maps a recipe id to whether at least one image of the current user exists. A missing key
     * means no check result has arrived yet.
     */
    private final Map<String, Boolean> uploadedImages = new ConcurrentHashMap<>();
    /**
     * BehaviorRelay replays its last snapshot to each new subscriber and never terminates, unlike
     * a subject.
     */
    private final BehaviorRelay<Set<String>> uploadingImagesSubject = BehaviorRelay.create();
    private final BehaviorRelay<Map<String, Boolean>> uploadedImagesSubject = BehaviorRelay.create();

    public RecipeImageUploadService(ResourcesService resources,
                                    EventBus eventBus,
                                    ContextProvider contextProvider,
                                    ApiService apiService,
                                    UserService userService) {
        this.resources = resources;
        this.eventBus = eventBus;
        this.contextProvider = contextProvider;
        this.apiService = apiService;
        this.userService = userService;

        // Seeds the relay with an empty set, so isImageUploadInProgress emits false at once
        // instead of waiting for the first upload change.
        updateUploadingImagesSubject();
    }

    /**
     * The API check starts only while no entry exists, so two calls made before the first result
     * arrives both query the API. The returned stream skips snapshots without this id and then
     * re-emits the stored value on every later publication, including ones caused by other
     * recipes.
     */
    public Observable<Boolean> hasUploadedFor(String recipeId) {
        if (!uploadedImages.containsKey(recipeId)) {
            checkUploaded(recipeId);
        }

        return uploadedImagesSubject.asObservable()
                .filter(map -> map.containsKey(recipeId))
                .flatMap(map -> Observable.just(map.get(recipeId)));
    }

    /**
     * A null URI returns without any toast. The stream is opened only to read the image bounds and
     * is always closed in finally.
     */
    public void uploadImage(final Uri imageUri, final RecipeBase recipe) {
        if(imageUri == null) {
            return;
        }

        InputStream is = null;
        try {
            is = contextProvider.getCurrentContext().getContentResolver().openInputStream(imageUri);
            // detectSize reads from the stream, and validImage has already shown the reason when
            // it returns false. The recipe is dereferenced only after validation, so it must be
            // non-null whenever the image is valid.
            if (is != null && validImage(imageUri, detectSize(is))) {
                eventBus.fire(new ToastEvent(resources.string(R.string.recipe_image_upload_in_progress),
                        1));

                // The URI travels as its string form under the extra "imageUri", next to
                // "recipeId".
                Intent intent = new Intent(contextProvider.getCurrentContext(), RecipeImageUploadAndroidService.class);
                intent.putExtra("recipeId", recipe.getId());
                intent.putExtra("imageUri", imageUri.toString());
                contextProvider.getCurrentContext().startService(intent);
            }
        } catch (FileNotFoundException e) {
            eventBus.fire(new ToastEvent(resources.string(R.string.recipe_image_upload_could_not_open_image),
                    1));
            Logging.e("Recipe image to upload not found", e);
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    Logging.e(RecipeImageUploadService.class.getSimpleName(),
                            "Error during closing the input stream of the new provided recipe image.", e);
                }
            }
        }
    }

    /**
     * Maps every set snapshot to a membership test, so the stream can repeat the same boolean when
     * other recipes start or finish uploading.
     */
    public Observable<Boolean> isImageUploadInProgress(final String recipeId) {
        return uploadingImagesSubject.asObservable().flatMap(new Func1<Set<String>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Set<String> strings) {
                return Observable.just(strings.contains(recipeId));
            }
        });
    }

    /**
     * Runs on the io scheduler. Any API error becomes an empty list and is therefore stored as
     * false, which also stops further checks for this id. Example: a failed request records
     * recipeId -> false.
     */
    private void checkUploaded(final String recipeId) {
        RecipeApiModule api = (RecipeApiModule) apiService.client().recipe().api();
        api.getMyImages(userService.getToken(), recipeId)
                .subscribeOn(Schedulers.io())
                .compose(ErrorHandler.unwrap())
                .onErrorReturn(throwable -> new ArrayList<>())
                .flatMap(images -> Observable.just(images.size() > 0))
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean hasUploaded) {
                        addImageUploaded(recipeId, hasUploaded);
                    }
                });
    }

    /**
     * Checks run in a fixed order: an unreadable image first, then width, then MIME type, and only
     * the first failure is toasted. Example: an 800 px wide JPEG fails the 1024 check, while a
     * 2000 px PNG fails the type check. A null type is accepted.
     */
    private boolean validImage(final Uri imageUri, final Size size) {
        // BitmapFactory leaves outWidth at -1 when it cannot decode the bounds.
        if (size.width == -1) {
            eventBus.fire(new ToastEvent(resources.string(R.string.recipe_image_upload_could_not_parse_image),
                    1));
        } else if (size.width < 1024) {
            eventBus.fire(new ToastEvent(resources.string(R.string.recipe_image_upload_width_to_small, 1024),
                    1));
        } else {
            String type = contextProvider.getCurrentContext().getContentResolver().getType(imageUri);
            if(type == null || type.equals("image/jpeg")) {
                return true;
            }

            eventBus.fire(new ToastEvent(resources.string(R.string.recipe_image_upload_pick_only_jpg_error),
                    1));
        }

        return false;
    }

    /**
     * Mutates the set before publishing, so the snapshot already contains the id.
     */
    void addImageUploading(final String recipeId) {
        uploadingImages.add(recipeId);
        updateUploadingImagesSubject();
    }

    void removeImageUploading(final String recipeId) {
        uploadingImages.remove(recipeId);
        updateUploadingImagesSubject();
    }

    void addImageUploaded(final String recipeId, final boolean hasUploaded) {
        uploadedImages.put(recipeId, hasUploaded);
        // Publishes a copy of the map so subscribers see a fixed map.
        uploadedImagesSubject.call(new HashMap<>(uploadedImages));
    }

    private void updateUploadingImagesSubject() {
        uploadingImagesSubject.call(new HashSet<>(uploadingImages));
    }

    /**
     * Image dimensions in pixels. Note that the constructor takes height before width.
     */
    public static class Size {

        public final int height;
        public final int width;

        public Size(int height, int width) {
            this.height = height;
            this.width = width;
        }
    }

    /**
     * With inJustDecodeBounds only the header is parsed and no bitmap is allocated. The stream is
     * left advanced, so it cannot be reused for a full decode.
     */
    public static Size detectSize(final InputStream imageStream) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(imageStream, null, bmOptions);
        return new Size(bmOptions.outHeight, bmOptions.outWidth);
    }
}
