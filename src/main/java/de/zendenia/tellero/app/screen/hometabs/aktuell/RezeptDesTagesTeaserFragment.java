/*
 * Shows the recipe of the day teaser. Each time the view model's recipe value emits, the fragment
 * builds a large recipe tile tagged with the HOME_TEASER_RECIPE_OF_THE_DAY screen context and
 * swaps it into the container. The tile's clicks can then be matched by that context in the view
 * model.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.view.View;

import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.ResourceUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.CompRezeptdestagesTeaserViewBinding;

@Bind(layoutResource = R.layout.comp_rezeptdestages_teaser_view, viewModel = RezeptDesTagesTeaserViewModel.class)
public class RezeptDesTagesTeaserFragment extends BaseFragment<RezeptDesTagesTeaserViewModel, CompRezeptdestagesTeaserViewBinding> {

    @Override
    protected void onViewModelCreated() {
        rxViewBinder().bind(viewModel().recipe).to(new SubscriberAdapter<RecipeOfTheDay>() {
            @Override
            public void onNext(RecipeOfTheDay recipeOfTheDay) {
                // The screen context set here is the one the view model filters tile click events
                // by, so changing it would stop those clicks from opening the recipe.
                UpdatableCustomView recipeTile = RecipeTile.create(getActivityContext(), RecipeTileSettings.create().setScreenContext(ScreenContext.HOME_TEASER_RECIPE_OF_THE_DAY)
                        .setImageFormat(getString(R.string.imageformat_recipe_tile_large)).setAspectRatio(ResourceUtil.getFloat(getContext(), R.dimen.recipe_large_aspectratio)));

                // Clearing the container first keeps exactly one tile when the recipe value emits
                // again.
                binding().container.removeAllViews();
                binding().container.addView((View) recipeTile);
                // The tile is filled only after it is attached, using the RecipeBase inside the
                // recipe of the day.
                recipeTile.update(recipeOfTheDay.getRecipe());
            }
        });
    }
}
