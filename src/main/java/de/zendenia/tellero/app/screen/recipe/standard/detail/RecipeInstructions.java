/*
 * A custom view that shows a recipe's instruction section, paired with RecipeInstructionsViewModel
 * through the @Bind layout and view-model mapping. Data arrives through setDisplayModel. Once the
 * view model exists, the display model goes straight to its update method. Before that, the values
 * are packed into a Bundle for setParams, under the keys RecipeInstructionsParams reads. After the
 * view model is created, the view subscribes to its note text stream and shows or hides the
 * personal note block to match.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RecipeInstructionsBinding;

@Bind(layoutResource = R.layout.recipe_instructions, viewModel = RecipeInstructionsViewModel.class)
public class RecipeInstructions extends BaseUpdatableCustomView<RecipeInstructions.RecipeInstructionsDisplayModel, RecipeInstructionsViewModel, RecipeInstructionsBinding> {

    public RecipeInstructions(Context context) {
        super(context);
    }

    public RecipeInstructions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeInstructions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        // Null or whitespace-only text counts as no note, so "  " hides the block while "less
        // salt" shows it. Hiding sets both the note and its header to GONE and also clears the old
        // text, so a hidden note never shows stale text when it appears again.
        rxViewBinder().bind(viewModel().noteText()).to(new SubscriberAdapter<String>() {
            @Override
            public void onNext(String noteText) {
                if (noteText == null || noteText.trim().isEmpty()) {
                    binding().meineNotiz.setVisibility(View.GONE);
                    binding().meineNotizHeader.setVisibility(View.GONE);
                    binding().meineNotiz.setText(null);
                } else {
                    binding().meineNotiz.setVisibility(View.VISIBLE);
                    binding().meineNotizHeader.setVisibility(View.VISIBLE);
                    binding().meineNotiz.setText(noteText);
                }
            }
        });

    }

    /**
     * The Bundle keys must match those RecipeInstructionsParams reads. Servings are stored boxed,
     * so a null value goes in as null and is later read back as 0 by getInt.
     */
    public void setDisplayModel(RecipeInstructionsDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", displayModel.recipe);
            bundle.putSerializable("isOfflineMode", displayModel.isOfflineMode);
            bundle.putSerializable("servings", displayModel.servings);
            setParams(bundle);
        }
    }

    /**
     * Holds the three inputs that the view model's update copies in. The outer view reads the
     * fields directly when it builds the Bundle, and the setters allow one instance to be changed
     * and sent again.
     */
    public static class RecipeInstructionsDisplayModel {

        private de.tellero.api.model.recipe.Recipe recipe;
        private boolean isOfflineMode;
        private Integer servings;

        public RecipeInstructionsDisplayModel(Recipe recipe, boolean isOfflineMode, Integer servings) {
            this.recipe = recipe;
            this.isOfflineMode = isOfflineMode;
            this.servings = servings;
        }

        public Integer getServings() {
            return servings;
        }

        public void setServings(Integer servings) {
            this.servings = servings;
        }

        public Recipe getRecipe() {
            return recipe;
        }

        public void setRecipe(Recipe recipe) {
            this.recipe = recipe;
        }

        public boolean isOfflineMode() {
            return isOfflineMode;
        }

        public void setOfflineMode(boolean offlineMode) {
            isOfflineMode = offlineMode;
        }
    }
}
