package de.zendenia.tellero.app.screen.rezeptdetail.share;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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
import de.zendenia.tellero.app.redux.rezept.RecipeSharingReceiver;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.EmailAttachmentUtils;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class RecipeShareInteractor {

  private final ContextProvider contextProvider;
  private final ApiService api;
  private final ResourcesService resources;

  private final ErrorSupport errorSupport;

  public RecipeShareInteractor(ContextProvider contextProvider,
                               ApiService api,
                               EventBus eventBus,
                               ResourcesService resources) {
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
    this.contextProvider = contextProvider;
    this.api = api;
    this.resources = resources;
  }

  /**
   * A null recipe or a null image list shares nothing. An empty list shares the link only.
   * Otherwise only the first image is downloaded and shared as an attachment.
   */
  public void shareRecipe(final RecipeBase recipeBase, List<RecipeImage> recipeImages) {

    // A recipeBase can have multiple images, we only need the first
    if(recipeBase == null || recipeImages == null) {
      return;
    }

    if(recipeImages.isEmpty()) {
      // If there are no images just share the recipe link
      this.shareViaIntent(recipeBase, null);
    } else {
      // Otherwise download the image first and add it as attachment to the intent
      String imageId = recipeImages.get(0).getId();
      // The image is fetched in the "crop-420x280-lq" variant. The download runs on the IO
      // scheduler, and the result is handled on the main thread, where the chooser activity is
      // started.
      String imageUrl = ApiHelper.getRecipeImageUrl(recipeBase.getId(), imageId, "crop-420x280-lq");
      api.client().recipe().api().downloadFile(imageUrl)
          .subscribeOn(Schedulers.io())
          .compose(errorSupport.<ResponseBody> unwrapAndApply())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SubscriberAdapter<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
              // Decode responseBody into a bitmap
              InputStream inputStream = body.byteStream();
              // decodeStream returns null when the bytes are not a decodable image; the recipe is
              // then shared without an attachment.
              Bitmap responseBitmap = BitmapFactory.decodeStream(inputStream);
              body.close();
              // Call shareviaIntent with the image
              shareViaIntent(recipeBase, responseBitmap);
            }
          });
    }
  }

  /**
   * image may be null. Any exception here, including a failed image save, is logged and shown as a
   * snackbar, and nothing is shared.
   */
  private void shareViaIntent(RecipeBase recipeBase, Bitmap image) {
    try {
      // Generate the basic ShareIntentChooser
      final List<String> recipeShareAppBlackList = Arrays.asList(resources.stringArray(R.array.share_recipe_with_app_black_list));
      final List<String> recipeShareAttachImageWhiteList = Arrays.asList(resources.stringArray(R.array.share_recipe_attach_image_white_list));
      final PackageManager packageManager = contextProvider.getCurrentContext().getPackageManager();

      Uri imageUri = null;
      if(image != null) {
        // The image is saved before the chooser is built, because its content URI is passed to the
        // target intents.
        imageUri = saveTempImage(image);
      }

      ShareIntentChooser shareIntentChooser = new ShareIntentChooser(packageManager, recipeShareAppBlackList, contextProvider.getCurrentContext());

      Intent targetIntent = shareIntentChooser.createShareRecipeIntentChooser(imageUri, recipeBase, recipeShareAttachImageWhiteList,
          contextProvider.getCurrentContext());
      BroadcastReceiver shareReceiver = new RecipeSharingReceiver();
      // Null means no app remained after filtering; then no receiver is registered and no activity
      // is started.
      if (targetIntent != null) {
        contextProvider.getCurrentContext()
                .registerReceiver(shareReceiver, new IntentFilter(Intent.ACTION_SEND));
        contextProvider.getCurrentContext().startActivity(targetIntent);
      }
    } catch (Exception e) {
      Timber.tag("RecipeActivity").e(e);
      // Show friendly error message
      errorSupport.pushError(UiErrorEvent.create()
          .displayType(UiErrorEvent.DisplayType.Snackbar)
          .text(resources.string(R.string.error_share_recipe)));
    }
  }

  /**
   * Saves the bitmap as a PNG in a new temporary attachment file.
   *
   * @param bitmap the bitmap to save
   * @return the uri of the saved image (provided by the FileProvider)
   * @throws IOException if saving failed
   */
  private Uri saveTempImage(Bitmap bitmap) throws IOException {
    // A null bitmap yields a null URI, so no attachment is added.
    if (bitmap == null) {
      return null;
    }

    final File image = EmailAttachmentUtils.findNewAttachmentFile(contextProvider.getCurrentContext(), "rezept", ".png");
    // The stream is closed in finally even if compress throws. A failed close is logged and
    // rethrown, so no URI is returned.
    final OutputStream os = new BufferedOutputStream(new FileOutputStream(image));
    try {
      // PNG is lossless, so the quality value 100 is ignored by compress.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    } finally {
      try {
        os.close();
      } catch (IOException e) {
        Timber.e(e);
        throw e;
      }
    }

    // The authority must match the FileProvider declared for the app, or getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(contextProvider.getCurrentContext(), "de.zendenia.tellero.fileprovider", image);
  }
}
