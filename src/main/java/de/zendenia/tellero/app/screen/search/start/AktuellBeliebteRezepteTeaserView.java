/*
 * Shows the popular-recipes teaser as a four-tile block. The Bind annotation ties the view to its
 * layout and view model, and once the view model exists, the tile block is fed from its items()
 * stream.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompAktuellBeliebteRezepteGridBinding;

@Bind(
        layoutResource = R.layout.comp_aktuell_beliebte_rezepte_grid,
        viewModel = AktuellBeliebteRezepteTeaserViewModel.class
)
public class AktuellBeliebteRezepteTeaserView extends BaseCustomView<AktuellBeliebteRezepteTeaserViewModel, CompAktuellBeliebteRezepteGridBinding> {
    /**
     * The three constructors mirror the standard Android view constructors for creation in code
     * and for XML inflation.
     */
    public AktuellBeliebteRezepteTeaserView(final Context context) {
        super(context);
    }

    public AktuellBeliebteRezepteTeaserView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AktuellBeliebteRezepteTeaserView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // Runs only after the view model is created, since items() needs it. The tile block is
        // updated on every emission.
        rxViewBinder().bind(viewModel().items()).to(binding().fourTileBlockAktuellBeliebte);
    }
}
