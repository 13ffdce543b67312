/*
 * Binds "/imageGallery" to ImageGalleryActivity as an activity target taking ImageGalleryParams.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import de.tellero.raclette.routing.Route;

public final class ImageGallery$Route extends Route<ImageGalleryParams> {
  public static final String Path = "/imageGallery";
  
  public ImageGallery$Route() {
    super(Path, ImageGalleryActivity.class, TargetType.Activity);
  }
}
