/*
 * Custom view for choosing included and excluded ingredients. Once the view model exists, taps on
 * either chip group are forwarded to the matching view-model command, and each viewState emission
 * redraws both chip groups and the expandable excluded section. The chip subscriptions end with
 * the view's lifecycle through bindToLifecycle, while the state subscription goes through
 * rxViewBinder.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompIngredientsSelectionBinding;

@Bind(layoutResource = R.layout.comp_ingredients_selection,
    viewModel = de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel.class)
public class IngredientsSelectionView
    extends
      BaseUpdatableCustomView<de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionDisplayModel, de.zendenia.tellero.app.screen.zutatensuche.IngredientsSelectionViewModel, CompIngredientsSelectionBinding> {

  public IngredientsSelectionView(Context context) {
    super(context);
  }

  public IngredientsSelectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public IngredientsSelectionView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onViewModelCreated() {
    super.onViewModelCreated();

    // A tapped chip in the included group calls includeSelected with the pressed ingredient; the
    // excluded group below does the same with excludeSelected.
    binding().includedIngredientsChips.getDefaultChipClickCommand()
        .asObservable()
        .compose(bindToLifecycle())
        .subscribe(pressedIngredient -> viewModel().includeSelected.call(pressedIngredient));

    binding().excludedIngredientsChips.getDefaultChipClickCommand()
        .asObservable()
        .compose(bindToLifecycle())
        .subscribe(pressedIngredient -> viewModel().excludeSelected.call(pressedIngredient));

    // Each ViewState replaces the chips of both groups in full, then sets the excluded section
    // from isExcludedExpanded().
    rxViewBinder().bind(viewModel().viewState)
        .to(new SubscriberAdapter<IngredientsSelectionViewModel.ViewState>() {
          @Override
          public void onNext(IngredientsSelectionViewModel.ViewState viewState) {
            binding().includedIngredientsChips.update(viewState.included);
            binding().excludedIngredientsChips.update(viewState.excluded);

            // Title color and toggle enabled state are set again on every emission, not only once.
            binding().exkludedTitle.setTextColor(getResources().getColor(R.color.text));
            binding().excludedToogle.setEnabled(true);

            // Expanded shows the filter, checkbox row and excluded chips with the collapse icon;
            // collapsed hides all three with GONE, so they take no layout space, and shows the
            // expand icon.
            if (viewState.isExcludedExpanded()) {
              binding().excludedFilter.setVisibility(VISIBLE);
              binding().checkboxLayout.setVisibility(VISIBLE);
              binding().excludedIngredientsChips.setVisibility(VISIBLE);
              binding().excludedToogle.setImageResource(R.drawable.ic_expand_less_24dp);
            } else {
              binding().excludedFilter.setVisibility(GONE);
              binding().checkboxLayout.setVisibility(GONE);
              binding().excludedIngredientsChips.setVisibility(GONE);
              binding().excludedToogle.setImageResource(R.drawable.ic_expand_more_24dp);
            }
          }
        });

  }
}
