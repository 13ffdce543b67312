/*
 * Shows the recipes of the day as one vertical list of large recipe tiles followed by a single
 * text button. Once the view model exists, the fragment builds an adapter with one view factory
 * per item kind and then binds the view model's item stream to it. Both the tiles and the button
 * carry the same screen context, which the view model uses to pick out their click events on the
 * shared event bus.
 */
package de.zendenia.tellero.app.screen.hometabs.recipesoftheday;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.hometabs.tips.VerticalListItemDecoration;
import de.zendenia.tellero.app.util.ResourceUtil;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonView;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileView;
import de.zendenia.databinding.HometabRezeptdestagesFragmentBinding;

@Bind(layoutResource = R.layout.hometab_rezeptdestages_fragment, viewModel = HomeTabRezeptDesTagesViewModel.class)
public class HomeTabRezeptDesTagesFragment extends BaseFragment<HomeTabRezeptDesTagesViewModel, HometabRezeptdestagesFragmentBinding> {


    @Override
    protected void onViewModelCreated() {
        final RecyclerView list = binding().list;
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The two factories line up with the two item kinds of ListItem2: the first one builds a
        // tile for each recipe entry, with a large image format and an aspect ratio read from
        // resources, and the second builds the button for the trailing entry.
        final MultiCustomViewAdapter adapter = MultiCustomViewAdapter.create(ListItem2.adapterConfig(() -> RecipeOfTheDayTileView.create(getContext(),
                RecipeTileSettings.create()
                        .setScreenContext(ScreenContext.HOMETAB_REZEPTEDESTAGES)
                        .setImageFormat(getString(R.string.imageformat_recipe_tile_large))
                        .setAspectRatio(ResourceUtil.getFloat(getContext(), R.dimen.recipe_large_aspectratio))),
                () -> new SimpleTextButtonView(getContext())
                        .setScreenContext(ScreenContext.HOMETAB_REZEPTEDESTAGES)
        ));
        list.setAdapter(adapter);
        // This one-span grid is the layout manager set last, so it is the one the list uses; with
        // one span every item takes a full row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new VerticalListItemDecoration(getContext()));

        // Each emission of the item list replaces the adapter's whole contents rather than merging
        // with what it already holds.
        rxViewBinder().bindCollection(viewModel().getListItems()).toSetAll(adapter);
    }


}
