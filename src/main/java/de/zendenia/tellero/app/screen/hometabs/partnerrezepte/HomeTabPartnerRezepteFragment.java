/*
 * Shows the partner recipe tab as a grid of recipe tiles plus a full-width info text row. Once the
 * view model exists, the fragment builds the adapter and the grid layout, then binds the view
 * model's item list to the adapter so that each emission replaces all rows. Visibility changes of
 * this lazily shown fragment are forwarded to the view model's onVisible command as true or false.
 * setupRecipesGrid must run before the binding, because the binding targets the adapter field it
 * creates.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.RecipeGridItemDecoration;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.infotext.InfoTextDisplayModel;
import de.zendenia.tellero.app.views.infotext.InfoTextView;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.HometabPartnerrezepteFragmentBinding;

@Bind(layoutResource = R.layout.hometab_partnerrezepte_fragment, viewModel = HomeTabPartnerRezepteViewModel.class)
public class HomeTabPartnerRezepteFragment extends BaseLazyFragment<HomeTabPartnerRezepteViewModel, HometabPartnerrezepteFragmentBinding> {

    /**
     * Holds two kinds of rows, recipe tiles and info text; the span lookup and the item decoration
     * below both tell them apart.
     */
    private MultiCustomViewAdapter<ListItem2<RecipeBase, InfoTextDisplayModel>> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        setupRecipesGrid();

        // toSetAll swaps in the whole list on every emission rather than appending to it.
        rxViewBinder().bindCollection(viewModel().items()).toSetAll(adapter);

    }

    @Override
    protected void onVisibleViewModelSafe() {
        viewModel().onVisible.call(true);
    }

    @Override
    protected void onInvisibleViewModelSafe() {
        viewModel().onVisible.call(false);
    }


    private void setupRecipesGrid() {
        // The first factory builds the view for recipe items and the second the view for info
        // items; the span lookup treats view type 1 as the info text row.
        adapter = MultiCustomViewAdapter.create(ListItem2.adapterConfig(
                () -> RecipeTile.create(getActivityContext(), RecipeTileSettings.create().setScreenContext(ScreenContext.HOMETAB_PARTNERREZEPTE)),
                () -> new InfoTextView(getContext()))
        );

        // The column count comes from a resource, so it can differ between screen configurations.
        final int spanCount = getResources().getInteger(R.integer.search_result_columns);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // the info text spans the whole row
                if (adapter.getItemViewType(position) == 1) {
                    // With three columns the info text takes all three spans while each recipe
                    // tile takes one.
                    return spanCount;
                }
                return 1;
            }
        });
        binding().list.setLayoutManager(gridLayoutManager);
        binding().list.setHasFixedSize(true);
        // Grid spacing applies to recipe tiles only.
        binding().list.addItemDecoration(new RecipeGridItemDecoration(getActivityContext()) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Info text rows get only a right and bottom margin added instead of the grid tile
                // offsets.
                if (view instanceof InfoTextView) {
                    outRect.right += margin;
                    outRect.bottom += margin;
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }

            }
        });
        binding().list.setAdapter(adapter);

    }

}
