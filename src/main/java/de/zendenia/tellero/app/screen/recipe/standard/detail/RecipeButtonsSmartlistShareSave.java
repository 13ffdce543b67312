/*
 * Custom view that hosts the shopping-list, share and cookbook buttons on the recipe detail
 * screen, bound through the annotation to its view model and layout. Callers hand it a display
 * model. Before the view model exists, the values travel as a Bundle of params. Afterwards they go
 * straight to the view model's update().
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.RecipeButtonsSmartlistShareSaveBinding;

@Bind(viewModel = RecipeButtonsSmartlistShareSaveViewModel.class,
      layoutResource = R.layout.recipe_buttons_smartlist_share_save)
public class RecipeButtonsSmartlistShareSave extends BaseUpdatableCustomView<RecipeButtonsSmartlistShareSave.RecipeButtonsSmartlistShareSaveDisplayModel,
        RecipeButtonsSmartlistShareSaveViewModel,
        RecipeButtonsSmartlistShareSaveBinding> {
    public RecipeButtonsSmartlistShareSave(Context context) {
        super(context);
    }

    public RecipeButtonsSmartlistShareSave(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeButtonsSmartlistShareSave(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Two paths keep the data flowing whatever the lifecycle state. If the view model already
     * exists it is updated in place; otherwise the values are queued as params for when it is
     * created.
     */
    public void setDisplayModel(RecipeButtonsSmartlistShareSaveDisplayModel displayModel) {
        if(viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            // These keys must match the ones RecipeButtonsSmartlistShareSaveParams reads. A
            // renamed key would leave the view model with false, null or 0.
            Bundle params = new Bundle();
            params.putSerializable("isOfflineMode", displayModel.isOfflineMode());
            params.putSerializable("recipeScreenResponse", displayModel.getRecipeScreenResponse());
            params.putSerializable("servings", displayModel.getServings());
            setParams(params);
        }
    }


    /**
     * Mutable holder for the three inputs; the package-private constructor means only code in this
     * package can create one.
     */
    public static class RecipeButtonsSmartlistShareSaveDisplayModel {
        private boolean isOfflineMode;
        private RecipeScreenResponse recipeScreenResponse;
        private int servings;

        RecipeButtonsSmartlistShareSaveDisplayModel(boolean isOfflineMode, RecipeScreenResponse recipeScreenResponse, int servings) {
            this.isOfflineMode = isOfflineMode;
            this.recipeScreenResponse = recipeScreenResponse;
            this.servings = servings;
        }

        public void setOfflineMode(boolean isOfflineMode) {
            this.isOfflineMode = isOfflineMode;
        }

        public void setRecipeScreenResponse(RecipeScreenResponse recipeScreenResponse) {
            this.recipeScreenResponse = recipeScreenResponse;
        }

        public void setServings(int servings) {
            this.servings = servings;
        }

        public boolean isOfflineMode() {
            return isOfflineMode;
        }

        public RecipeScreenResponse getRecipeScreenResponse() {
            return recipeScreenResponse;
        }

        public int getServings() {
            return servings;
        }
    }
}
