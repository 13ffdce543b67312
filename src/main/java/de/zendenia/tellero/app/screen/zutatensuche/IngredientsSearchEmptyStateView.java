/*
 * Custom view for the empty ingredient-search state: @Bind names the layout to inflate and the
 * view model class to pair with it, and the base class links display model, view model and binding
 * given as type arguments. The three constructors only forward to the base class, covering
 * creation from code and inflation from XML with or without a default style.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompIngredientsSearchEmptyStateBinding;

@Bind(layoutResource = R.layout.comp_ingredients_search_empty_state,
    viewModel = de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel.class)
public class IngredientsSearchEmptyStateView
    extends
      BaseUpdatableCustomView<de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateDisplayModel, de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel, CompIngredientsSearchEmptyStateBinding> {

  public IngredientsSearchEmptyStateView(Context context) {
    super(context);
  }

  public IngredientsSearchEmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IngredientsSearchEmptyStateView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
