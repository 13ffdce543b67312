/*
 * Custom view for the recipe brand box, inflating recipe_brandbox and bound to
 * RecipeBrandboxViewModel through @Bind. Data enters through setDisplayModel. Once the view model
 * exists, the data is forwarded to its update. Before that, it is packed into a Bundle under the
 * recipe and campaign keys that RecipeBrandboxParams reads, and passed to setParams.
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
import de.zendenia.databinding.RecipeBrandboxBinding;

@Bind(layoutResource = R.layout.recipe_brandbox,
      viewModel = RecipeBrandboxViewModel.class)
public class RecipeBrandbox
        extends BaseUpdatableCustomView<RecipeBrandbox.RecipeBrandboxDisplayModel, RecipeBrandboxViewModel, RecipeBrandboxBinding> {

    public RecipeBrandbox(final Context context) {
        super(context);
    }

    public RecipeBrandbox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeBrandbox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null displayModel throws NullPointerException on either branch.
     */
    public void setDisplayModel(RecipeBrandboxDisplayModel displayModel) {
        if(viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("recipe", displayModel.recipe);
            params.putSerializable("campaign", displayModel.campaign);
            setParams(params);
        }
    }

    public static class RecipeBrandboxDisplayModel {
        final Recipe recipe;
        final Campaign campaign;

        /**
         * The constructor is package-private, so only code in this package can create brand box
         * display models, unlike the ad and author models.
         */
        RecipeBrandboxDisplayModel(final Recipe recipe, final Campaign campaign) {
            this.recipe = recipe;
            this.campaign = campaign;
        }
    }

}
