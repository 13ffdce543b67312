/*
 * Carries the image Uri to the preview screen. A caller fills it with create().injectedUri(uri),
 * and toBundle() stores the Uri under the "injectedUri" key. The receiving side rebuilds it with
 * from(bundle), and inject() copies it into the view model's public field. The key string must
 * match in the Bundle constructor and toBundle().
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import android.net.Uri;
import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class ImagePreviewParams extends NavParams implements NavParams.Injector<ImagePreviewViewModel>  {
  private Uri injectedUri;

  public ImagePreviewParams(Bundle bundle) {
    // getParcelable returns null when the key is absent, so the view model then receives a null
    // Uri and shows no image.
    injectedUri = bundle.getParcelable("injectedUri");
  }

  public ImagePreviewParams() {
  }

  public static ImagePreviewParams from(Bundle bundle) {
    return new ImagePreviewParams(bundle);
  }

  public static ImagePreviewParams create() {
    return new ImagePreviewParams();
  }

  @Override
  public void inject(ImagePreviewViewModel viewModel) {
    viewModel.injectedUri = injectedUri;
  }

  public ImagePreviewParams injectedUri(Uri injectedUri) {
    this.injectedUri = injectedUri;
    return this;
  }

  public Uri injectedUri() {
    return injectedUri;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("injectedUri", injectedUri);
    return bundle;
  }
}
