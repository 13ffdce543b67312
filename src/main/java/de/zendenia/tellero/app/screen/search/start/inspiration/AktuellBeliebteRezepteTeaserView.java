/*
 * Custom view for the teaser of currently popular recipes. The @Bind annotation ties it to its
 * grid layout and view model, and it feeds the view model's item stream into the four-tile block
 * of that layout.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompAktuellBeliebteRezepteGridBinding;

@Bind(layoutResource = R.layout.comp_aktuell_beliebte_rezepte_grid, viewModel = AktuellBeliebteRezepteTeaserViewModel.class)
public class AktuellBeliebteRezepteTeaserView extends BaseCustomView<AktuellBeliebteRezepteTeaserViewModel, CompAktuellBeliebteRezepteGridBinding> {

    public AktuellBeliebteRezepteTeaserView(Context context) {
        super(context);
    }

    public AktuellBeliebteRezepteTeaserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AktuellBeliebteRezepteTeaserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // Each display model that items() emits is pushed into the four-tile block, so new recipes
        // or a change in ad state redraw the tiles.
        rxViewBinder().bind(viewModel().items())
                .to(binding().fourTileBlockAktuellBeliebte);
    }
}
