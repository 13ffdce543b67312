/*
 * A custom view for the recipe's smartlist promotion section, paired with
 * RecipeSmartlistPromoViewModel by @Bind. setDisplayModel forwards the offline flag to the view
 * model's update when it exists. Otherwise it puts the flag in a Bundle for setParams, under the
 * key RecipeSmartlistPromoParams reads. Once the view model is created, the promotion child is
 * told it sits in the recipe screen context.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.RecipeSmartlistPromoBinding;

@Bind(layoutResource = R.layout.recipe_smartlist_promo, viewModel = RecipeSmartlistPromoViewModel.class)
public class RecipeSmartlistPromo extends BaseUpdatableCustomView<RecipeSmartlistPromo.RecipeSmartlistPromoDisplayModel, RecipeSmartlistPromoViewModel, RecipeSmartlistPromoBinding> {

    public RecipeSmartlistPromo(Context context) {
        super(context);
    }

    public RecipeSmartlistPromo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeSmartlistPromo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDisplayModel(RecipeSmartlistPromoDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("isOfflineMode", displayModel.isOfflineMode);
            setParams(bundle);
        }
    }

    @Override
    protected void onViewModelCreated() {
        // Tags the promotion child with ScreenContext.RECIPE each time a view model is created.
        binding().promotion.setScreenContext(ScreenContext.RECIPE);
    }

    public static class RecipeSmartlistPromoDisplayModel {

        final boolean isOfflineMode;

        public RecipeSmartlistPromoDisplayModel(boolean isOfflineMode) {
            this.isOfflineMode = isOfflineMode;
        }
    }
}
