/*
 * A custom view that inflates comp_new_recipes_images and pairs with
 * NeueRezeptBilderTeaserViewModel through the @Bind annotation. The three constructors forward to
 * the base class for creation from code or from XML with attributes and a style.
 * onViewModelCreated binds nothing.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompNewRecipesImagesBinding;

@Bind(layoutResource = R.layout.comp_new_recipes_images, viewModel = NeueRezeptBilderTeaserViewModel.class)
public class NeueRezeptBilderTeaserView extends BaseCustomView<NeueRezeptBilderTeaserViewModel,
    CompNewRecipesImagesBinding> {

  public NeueRezeptBilderTeaserView(Context context) {
    super(context);
  }

  public NeueRezeptBilderTeaserView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NeueRezeptBilderTeaserView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Left empty, so no view model values reach the layout from here.
   */
  @Override
  protected void onViewModelCreated() {

  }
}
