/*
 * Custom view for the recipe author block, inflating recipe_author and paired with
 * RecipeAuthorViewModel via @Bind. setDisplayModel routes a RecipeAuthorDisplayModel either
 * directly into the live view model or, before one exists, into a Bundle for setParams. The
 * Bundle's keys match what RecipeAuthorParams reads.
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
import de.zendenia.databinding.RecipeAuthorBinding;

@Bind(layoutResource = R.layout.recipe_author,
      viewModel = RecipeAuthorViewModel.class)
public class RecipeAuthor extends BaseUpdatableCustomView<RecipeAuthor.RecipeAuthorDisplayModel, RecipeAuthorViewModel, RecipeAuthorBinding> {

    public RecipeAuthor(final Context context) {
        super(context);
    }

    public RecipeAuthor(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeAuthor(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A null displayModel throws NullPointerException on both branches.
     */
    public void setDisplayModel(RecipeAuthorDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("recipe", displayModel.recipe);
            params.putSerializable("campaign", displayModel.campaign);
            params.putSerializable("isOfflineMode", displayModel.isOfflineMode);
            setParams(params);
        }
    }

    /**
     * Immutable data for the author block. When isOfflineMode is true, the view model shows a
     * toast instead of navigating when the author is tapped.
     */
    public static class RecipeAuthorDisplayModel {
        final boolean isOfflineMode;
        final Recipe recipe;
        final Campaign campaign;

        public RecipeAuthorDisplayModel(boolean isOfflineMode, Recipe recipe, Campaign campaign) {
            this.isOfflineMode = isOfflineMode;
            this.recipe = recipe;
            this.campaign = campaign;
        }
    }
}
