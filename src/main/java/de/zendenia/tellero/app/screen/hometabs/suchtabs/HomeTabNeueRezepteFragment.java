/*
 * Shows the new-recipes search tab: the @Bind annotation ties the shared search layout to
 * HomeTabNeueRezepteViewModel, and the base fragment gets its list from the generated binding.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import androidx.recyclerview.widget.RecyclerView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.HometabBaseSearchFragmentBinding;

@Bind(layoutResource = R.layout.hometab_base_search_fragment, viewModel = HomeTabNeueRezepteViewModel.class)
public class HomeTabNeueRezepteFragment extends BaseHomeSearchTabFragment<HomeTabNeueRezepteViewModel, HometabBaseSearchFragmentBinding> {

    @Override
    protected RecyclerView getList() {
        return binding().list;
    }

    /**
     * Tiles are tagged with the view model's screen context and show the user name, while the
     * other tab fragments in this package leave tile creation to the base class.
     */
    @Override
    protected RecipeTile createTile() {
        return RecipeTile.create(
                getActivityContext(),
                RecipeTileSettings.create()
                        .setScreenContext(viewModel().getScreenContext())
                        .setShowUserName(true)
        );
    }

}
