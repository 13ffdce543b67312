/*
 * Registers the /imagePreview path with the routing library, mapping it to ImagePreviewActivity as
 * an Activity target whose parameters are ImagePreviewParams.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import de.tellero.raclette.routing.Route;

public final class ImagePreview$Route extends Route<ImagePreviewParams> {
  public static final String Path = "/imagePreview";

  public ImagePreview$Route() {
    super(Path, ImagePreviewActivity.class, Route.TargetType.Activity);
  }
}
