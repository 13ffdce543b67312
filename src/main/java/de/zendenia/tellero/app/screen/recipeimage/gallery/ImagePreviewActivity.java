/*
 * Declares the image preview screen: the Bind annotation ties the image_preview_activity layout to
 * ImagePreviewViewModel, and the base class does the work, so the body stays empty.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.ImagePreviewActivityBinding;

@Bind(layoutResource = R.layout.image_preview_activity, viewModel = ImagePreviewViewModel.class)
public class ImagePreviewActivity extends BaseActivity<ImagePreviewViewModel, ImagePreviewActivityBinding> {

}
