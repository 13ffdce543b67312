/*
 * Custom view that shows an ad banner on the recipe detail screen. The @Bind annotation pairs it
 * with the recipe_ad layout and with RecipeAdViewModel. Callers pass in a RecipeAdDisplayModel. If
 * no view model exists yet, the data travels as a Bundle; otherwise it goes straight to the view
 * model's update. After the view model is created, its banner value is bound to the banner view in
 * the generated binding.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.RecipeAdBinding;

@Bind(layoutResource = R.layout.recipe_ad,
      viewModel = RecipeAdViewModel.class)
public class RecipeAd extends BaseUpdatableCustomView<RecipeAd.RecipeAdDisplayModel, RecipeAdViewModel, RecipeAdBinding> {

    public RecipeAd(final Context context) {
        super(context);
    }

    public RecipeAd(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeAd(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        // From here on, each value set on the view model's banner is pushed to the banner view.
        rxViewBinder()
                .bind(viewModel().banner).to(binding().banner);
    }

    /**
     * There are two paths. With a live view model, the model is updated in place. Without one, the
     * fields are packed into a Bundle whose keys match those RecipeAdParams reads, and handed to
     * setParams. A null displayModel throws NullPointerException on both paths.
     */
    public void setDisplayModel(RecipeAdDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("recipe", displayModel.recipe);
            params.putSerializable("campaign", displayModel.campaign);
            params.putSerializable("adapterConfig", displayModel.adapterConfig);
            setParams(params);
        }
    }

    /**
     * Immutable holder for the data one ad slot needs. adapterConfig picks the slot, and
     * RecipeAdViewModel acts only on "top" and "mid".
     */
    public static class RecipeAdDisplayModel {
        final Recipe recipe;
        final Campaign campaign;
        final String adapterConfig;

        public RecipeAdDisplayModel(Recipe recipe, Campaign campaign, final String adapterConfig) {
            this.recipe = recipe;
            this.campaign = campaign;
            this.adapterConfig = adapterConfig;
        }
    }
}
