/*
 * A custom view for the recipe's offline feedback section, paired with
 * RecipeOfflineFeedbackViewModel by @Bind. It takes only the offline flag. setDisplayModel
 * forwards it to the view model's update once that exists, and before that stores it in a Bundle
 * under the key RecipeOfflineFeedbackParams reads.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.RecipeOfflineFeedbackBinding;

@Bind(layoutResource = R.layout.recipe_offline_feedback, viewModel = RecipeOfflineFeedbackViewModel.class)
public class RecipeOfflineFeedback extends BaseUpdatableCustomView<RecipeOfflineFeedback.RecipeOfflineFeedbackDisplayModel, RecipeOfflineFeedbackViewModel, RecipeOfflineFeedbackBinding> {

    public RecipeOfflineFeedback(Context context) {
        super(context);
    }

    public RecipeOfflineFeedback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeOfflineFeedback(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The flag is stored boxed with putSerializable. The params class can still read it with
     * getBoolean, because the Bundle keeps the Boolean object as stored.
     */
    public void setDisplayModel(RecipeOfflineFeedbackDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("isOfflineMode", displayModel.isOfflineMode);
            setParams(bundle);
        }
    }

    public static class RecipeOfflineFeedbackDisplayModel {

        final boolean isOfflineMode;

        public RecipeOfflineFeedbackDisplayModel(boolean isOfflineMode) {
            this.isOfflineMode = isOfflineMode;
        }
    }
}
