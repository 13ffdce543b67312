/*
 * Shares a recipe through an Android chooser. When the recipe has images, the first one is
 * downloaded on the io scheduler and decoded to a bitmap. The bitmap is written to a PNG file and
 * exposed through a FileProvider URI, then passed with the recipe to ShareIntentChooser. Without
 * images, the chooser is built with text only. Failures in the chooser step are logged and shown
 * as a snackbar through the ErrorSupport built in the constructor.
 */
package de.zendenia.tellero.app.screen.recipe.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import de.tellero.api.ApiHelper;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeImage;
import de.tellero.raclette.ContextProvider;
import de.zendenia.R;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.EmailAttachmentUtils;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import rx.schedulers.Schedulers;

public class RecipeShareInteractor {

    private final ApiService api;
    private final ResourcesService resources;
    private final ErrorSupport errorSupport;
    private final TrackingInteractor trackingInteractor;
    private final ContextProvider contextProvider;

    public RecipeShareInteractor(final TrackingInteractor trackingInteractor, final ContextProvider contextProvider,
                                 final ApiService api, final EventBus errorPopupEvents, final ResourcesService resources) {
        // ErrorSupport is built here from the injected event bus and a DefaultErrorMapping rather
        // than injected. It serves both the download stream's transformer and the snackbar push on
        // share failure.
        this.errorSupport = new ErrorSupport(errorPopupEvents, new DefaultErrorMapping(resources, false));
        this.trackingInteractor = trackingInteractor;
        this.contextProvider = contextProvider;
        this.api = api;
        this.resources = resources;
    }

    /**
     * Does nothing when either argument is null. An empty list shares text only. Otherwise only
     * the first image is used, and the share starts asynchronously once the download emits.
     */
    public void shareRecipe(final RecipeBase recipe, final List<RecipeImage> images) {

        if (recipe != null && images != null) {

            if (images.isEmpty()) {
                shareViaIntent(recipe, null);
            } else {
                final String imageId = images.get(0).getId();
                final String recipeId = recipe.getId();
                // The image is requested in the fixed variant given as the third argument, not in
                // a size chosen per image.
                final String url = ApiHelper.getRecipeImageUrl(recipeId, imageId, "crop-420x280-lq");

                // If the download fails, onNext is never called, so no chooser opens. How that
                // error is reported is left to the unwrapAndApply transformer and the adapter.
                api.client().recipe().api().downloadFile(url).subscribeOn(Schedulers.io())
                        .compose(errorSupport.unwrapAndApply())
                        .subscribe(new SubscriberAdapter<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody responseBody) {
                                final Bitmap decodeStream;
                                try {
                                    // decodeStream returns null when the bytes are not a decodable
                                    // image, and shareViaIntent then shares text only. The body is
                                    // closed in finally, so it is released even if decoding
                                    // throws.
                                    decodeStream = BitmapFactory.decodeStream(responseBody.byteStream());
                                } finally {
                                    responseBody.close();
                                }
                                shareViaIntent(recipe, decodeStream);
                            }
                        });
            }
        }
    }

    private void shareViaIntent(final RecipeBase recipe, final Bitmap image) {
        try {
            final List<String> blackList = Arrays
                    .asList(resources.stringArray(R.array.share_recipe_with_app_black_list));
            final List<String> whiteList = Arrays
                    .asList(resources.stringArray(R.array.share_recipe_attach_image_white_list));

            // A null bitmap skips writing any file, so the chooser gets no image URI.
            final Uri imageUri = image != null ? saveTempImage(image) : null;

            // The current context is read at call time, so the package manager and the later
            // startActivity use whatever context the provider returns then.
            final ShareIntentChooser intentChooser = new ShareIntentChooser(
                    contextProvider.getCurrentContext().getPackageManager(), blackList, contextProvider.getCurrentContext());

            final Intent chooserIntent = intentChooser.createShareRecipeIntentChooser(imageUri, recipe, whiteList);

            // A null chooser means no app was left to take the share. Nothing is started and no
            // error is shown.
            if (chooserIntent != null) {
                contextProvider.getCurrentContext().startActivity(chooserIntent);
            }
        } catch (Exception e) {
            // Any exception ends here, including a failing file write, a FileProvider error or a
            // failing startActivity. It is logged, and a snackbar with the share error text is
            // pushed instead of crashing.
            Logging.e("RecipeActivity", e.getMessage(), e);
            errorSupport.pushError(UiErrorEvent.create().displayType(UiErrorEvent.DisplayType.Snackbar).text(resources.string(R.string.error_share_recipe)));
        }
    }

    private Uri saveTempImage(final Bitmap image) throws IOException {

        final Uri uri;

        if (image != null) {

            // EmailAttachmentUtils chooses the target file from the given base name and extension.
            final File attachmentFile = EmailAttachmentUtils.findNewAttachmentFile(contextProvider.getCurrentContext(),
                    "rezept", ".png");

            final OutputStream out = new BufferedOutputStream(new FileOutputStream(attachmentFile));
            try {
                // The quality argument is required by the signature but ignored for PNG, which is
                // lossless.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {

                // A failing close is passed on, so no URI is built from a partly written file.
                try {
                    out.close();
                } catch (IOException e) {
                    throw e;
                }
            }
            // The authority must match a FileProvider declared in the app manifest whose paths
            // cover the attachment file. Otherwise getUriForFile throws IllegalArgumentException,
            // which reaches the catch in shareViaIntent.
            uri = FileProvider.getUriForFile(contextProvider.getCurrentContext(), "de.zendenia.tellero.fileprovider",
                    attachmentFile);
        } else {
            uri = null;
        }
        return uri;
    }
}
