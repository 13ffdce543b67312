/*
 * Pairs an optional header with the ingredient rows shown beneath it, and RecipeIngredientsView
 * renders these groups one after another.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import java.util.List;

public class IngredientGroupDisplayModel {

    private String header;
    private List<IngredientDisplayModel> ingredients;

    public IngredientGroupDisplayModel(String header, List<IngredientDisplayModel> ingredients) {
        this.header = header;
        this.ingredients = ingredients;
    }

    public String getHeader() {
        return header;
    }

    public List<IngredientDisplayModel> getIngredients() {
        return ingredients;
    }

    /**
     * A null or whitespace-only header counts as absent, so the header row is skipped while the
     * group's ingredients are still drawn.
     */
    public Boolean hasHeader() {
        return header != null && !header.trim().isEmpty();
    }
}
