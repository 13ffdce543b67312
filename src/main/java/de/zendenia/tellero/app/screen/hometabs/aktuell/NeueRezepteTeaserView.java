/*
 * Inflates comp_new_recipes_grid bound to NeueRezepteTeaserViewModel, and once the view model
 * exists, connects its getItems() stream to the grid's four-tile block. The three constructors
 * only forward to the base class, covering creation from code and from XML.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompNewRecipesGridBinding;

@Bind(layoutResource = R.layout.comp_new_recipes_grid, viewModel = NeueRezepteTeaserViewModel.class)
public class NeueRezepteTeaserView extends BaseCustomView<NeueRezepteTeaserViewModel, CompNewRecipesGridBinding> {

    public NeueRezepteTeaserView(Context context) {
        super(context);
    }

    public NeueRezepteTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeueRezepteTeaserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // Done here rather than in a constructor because viewModel() has to exist before its items
        // can be bound.
        rxViewBinder().bind(viewModel().getItems())
                .to(binding().fourTileBlockNeueRezepte);
    }
}
