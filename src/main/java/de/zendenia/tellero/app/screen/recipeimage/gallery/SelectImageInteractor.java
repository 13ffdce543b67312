/*
 * Lets the user get an image for a recipe, either from a gallery pick or from a new camera photo,
 * and delivers it as an Observable<Uri>. select first creates a target file and a FileProvider URI
 * for it. It then shows a chooser that offers the gallery pick plus one explicit intent per camera
 * app, each told to write to that URI. A result without data is taken as a camera photo and
 * emitted directly, while a gallery image is emitted only after the preview screen confirms it.
 * The observable completes on every path, without a value on cancel, on a declined preview, or
 * when the file cannot be created.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.ResultCallback;
import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.routing.Routes;
import de.zendenia.R;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.ResourcesService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SelectImageInteractor {

    /**
     * The authority FileProvider.getUriForFile requires. A provider with this authority has to be
     * declared for the URI to be built.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "de.zendenia.tellero.fileprovider";
    private static final String INTERNAL_IMAGE_DIR = "images";

    private final ResourcesService resources;
    private final EventBus eventBus;
    private final ContextProvider contextProvider;

    public SelectImageInteractor(ResourcesService resources, EventBus eventBus, ContextProvider contextProvider) {
        this.resources = resources;
        this.eventBus = eventBus;
        this.contextProvider = contextProvider;
    }

    public Observable<Uri> select(RecipeBase recipe, final NavigationController navigationController) {
        // Values are emitted from navigation callbacks. On the file-error path the subject
        // completes before it is returned, so subscribers receive only completion.
        final BehaviorSubject<Uri> observable = BehaviorSubject.create();

        final Uri imageUri;
        final File imageFile;
        final String currentImagePath;
        try {
            imageFile = createImageFile(recipe.getId());
            imageUri = FileProvider.getUriForFile(contextProvider.getCurrentContext(),
                    FILE_PROVIDER_AUTHORITY,
                    imageFile);
            currentImagePath = imageUri.toString();
        } catch (IOException e) {
            eventBus.fire(new ToastEvent(resources.string(R.string.recipe_image_upload_could_not_create_temp_file),
                    Toast.LENGTH_LONG));
            Logging.e("RecipeImageUploadInteractor", "Could not create temp image file", e);
            observable.onCompleted();
            return observable;
        }

        // The camera intents are attached as EXTRA_INITIAL_INTENTS, so they appear in the chooser
        // next to the gallery apps.
        List<Intent> intents = createCameraIntentsList(imageUri);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        Intent chooser = Intent.createChooser(intent,
                resources.string(R.string.upload_image_take_or_choose_picture_intent_title));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[intents.size()]));
        navigationController.toForResult(chooser, new ResultCallback() {
            @Override
            public void onResult(final ResultValue result) {
                // A null data URI is treated as the camera branch, because capture apps given
                // EXTRA_OUTPUT write into imageUri. currentImagePath comes from toString and is
                // non-null here.
                if(result.getData() == null) {
                    if (currentImagePath != null) {
                        ContentResolver contentResolver = contextProvider.getCurrentContext().getContentResolver();
                        // Announces the written content and then revokes the grants made in
                        // createCameraIntentsList. The media scanner gets the plain file URI, not
                        // the content URI.
                        contentResolver.notifyChange(imageUri, null);

                        contextProvider.getCurrentContext().revokeUriPermission(imageUri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        contextProvider.getCurrentContext().revokeUriPermission(imageUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        addImageToGallery(Uri.fromFile(imageFile));

                        observable.onNext(imageUri);
                        observable.onCompleted();
                    }
                } else {
                    // A gallery image was picked, so the camera grants are no longer needed. The
                    // picked URI then goes through the preview screen.
                    contextProvider.getCurrentContext().revokeUriPermission(imageUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    final Uri data = result.getData();
                    navigationController.toForResult(Routes.imagePreview().requestWith(
                            ImagePreviewParams.create().injectedUri(data)),
                            new ResultCallback() {
                                @Override
                                public void onResult(final ResultValue result) {
                                    // A value is emitted only when the preview returns true under
                                    // RESULT_KEY, and completion follows either way.
                                    if(result.getExtra().getBoolean(ImagePreviewViewModel.RESULT_KEY)) {
                                        observable.onNext(data);
                                    }
                                    observable.onCompleted();
                                }

                                @Override
                                public void onCancel() {
                                    observable.onCompleted();
                                }
                            });
                }
            }

            @Override
            public void onCancel() {
                // A cancelled chooser revokes the camera grants and completes without emitting.
                contextProvider.getCurrentContext().revokeUriPermission(imageUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                observable.onCompleted();
            }
        });

        return observable;
    }

    /**
     * Builds one explicit intent per activity that handles ACTION_IMAGE_CAPTURE, so each camera
     * app is listed on its own. The list is empty when no camera app exists. URI grants and flags
     * are added only when external storage is not writable, which is when the target file is in
     * the private cache. setFlags replaces any existing flags before addFlags adds read.
     */
    private List<Intent> createCameraIntentsList(Uri imageUri) {
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (captureIntent.resolveActivity(contextProvider.getCurrentContext().getPackageManager()) != null) {
            final boolean externalStorageWritable = isExternalStorageWritable();
            final List<ResolveInfo> listCam = contextProvider.getCurrentContext().getPackageManager()
                    .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                if(!externalStorageWritable) {
                    contextProvider.getCurrentContext().grantUriPermission(packageName, imageUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    contextProvider.getCurrentContext().grantUriPermission(packageName, imageUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(imageUri, "image/jpeg");
                }
                cameraIntents.add(intent);
            }
        }
        return cameraIntents;
    }

    /**
     * Broadcasts a media scan request so the new photo can show up in gallery apps.
     */
    private void addImageToGallery(Uri fileUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(fileUri);
        contextProvider.getCurrentContext().sendBroadcast(mediaScanIntent);
    }

    /**
     * On external storage, createTempFile adds a unique suffix, so each call creates a new file
     * such as Rezeptbild-<id><suffix>.jpg in the app's Pictures directory. Otherwise one fixed
     * path under cache/images is returned and reused, and later photos overwrite it. Only its
     * parent directories are created, not the file itself.
     */
    private File createImageFile(final String id) throws IOException {
        // extern storage available?
        if(isExternalStorageWritable()) {
            // Create an image file name
            String imageFileName = "Rezeptbild-" + id;
            File storageDir = contextProvider.getCurrentContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return File.createTempFile(imageFileName, ".jpg", storageDir);
        }

        // else use the internal storage
        File storageDir = new File(contextProvider.getCurrentContext().getCacheDir().getAbsoluteFile(),
                INTERNAL_IMAGE_DIR);
        File imageFile = new File(storageDir, "temp_reicpe_image.jpg");
        imageFile.getParentFile().mkdirs();
        return imageFile;
    }

    /**
     * MEDIA_MOUNTED means the storage is mounted with read and write access.
     */
    private boolean isExternalStorageWritable() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return false;
    }

    private File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Logging.e("RecipeImageUploadInteractor", "Directory not created");
        }
        return file;
    }
}
