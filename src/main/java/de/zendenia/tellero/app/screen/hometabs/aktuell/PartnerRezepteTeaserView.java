/*
 * Inflates comp_partner_recipes_grid bound to PartnerRezepteTeaserViewModel, and after the view
 * model is created, renders its items() stream into the partner four-tile block. The three
 * constructors only forward to the base class, covering creation from code and from XML.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompPartnerRecipesGridBinding;

@Bind(layoutResource = R.layout.comp_partner_recipes_grid, viewModel = PartnerRezepteTeaserViewModel.class)
public class PartnerRezepteTeaserView extends BaseCustomView<PartnerRezepteTeaserViewModel, CompPartnerRecipesGridBinding> {

    public PartnerRezepteTeaserView(Context context) {
        super(context);
    }

    public PartnerRezepteTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerRezepteTeaserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // Bound here because viewModel() is only available once the view model has been created.
        // Each emission from items() is pushed into fourTileBlockPartnerRezepte.
        rxViewBinder().bind(viewModel().items())
                .to(binding().fourTileBlockPartnerRezepte);
    }
}
