/*
 * Holds one recipe in the shape sent to the transfer service and builds it from an app Recipe. All
 * ingredient groups are flattened into one list of AvocandoIngredient entries, whose amounts are
 * scaled to a single serving.
 */
package de.zendenia.tellero.app.avocando.model;

import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;

import java.util.ArrayList;

public class AvocandoRecipe {

    private String id;
    private String name;
    private Integer servings;
    private ArrayList<AvocandoIngredient> ingredients;

    public AvocandoRecipe () {
    }

    public AvocandoRecipe(Recipe recipe) {
        this.id = recipe.getId();
        this.name = recipe.getTitle();
        this.servings = recipe.getServings();
        // This must stay after the servings assignment, because the conversion divides each
        // ingredient amount by servings.
        this.ingredients = convertIngredients(recipe.getIngredientGroups());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getServings() {
        return servings;
    }

    public void setServings(Integer servings) {
        this.servings = servings;
    }

    public ArrayList<AvocandoIngredient> getIngredients() {
        return ingredients;
    }

    public void setIngredients(ArrayList<AvocandoIngredient> ingredients) {
        this.ingredients = ingredients;
    }

    private ArrayList<AvocandoIngredient> convertIngredients(ArrayList<IngredientGroup> ingredientGroups) {
        final ArrayList<AvocandoIngredient> avocandoIngredients = new ArrayList<>();

        // A null group list yields an empty list rather than null, so the serialized recipe still
        // carries an ingredients array.
        if (ingredientGroups == null)
            return avocandoIngredients;

        for (IngredientGroup ig : ingredientGroups) {
            // Null groups and groups without ingredients are skipped. Ingredients keep their order
            // within and across groups.
            if (ig != null && ig.getIngredients() != null) {
                for (Ingredient i : ig.getIngredients()) {
                    AvocandoIngredient ai = new AvocandoIngredient();
                    ai.setId(i.getFoodId());
                    ai.setName(i.getName());
                    if (i.getUsageInfo() != null)
                        ai.setSuffix(i.getUsageInfo());
                    ai.setAmount_unit(i.getUnit());
                    // Per-serving amount as text, computed as a double: an amount of 400 with
                    // servings 4 gives "100.0".
                    ai.setBase_amount(String.valueOf(i.getAmount() / (double) servings));
                    avocandoIngredients.add(ai);
                }
            }
        }

        return avocandoIngredients;
    }
}
