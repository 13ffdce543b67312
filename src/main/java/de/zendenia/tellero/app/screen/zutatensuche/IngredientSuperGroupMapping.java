package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.ingredientsearch.Ingredient;
import de.tellero.ingredientsearch.mapping.Ingredients;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of ingredients that the search excludes at once. The groups follow the food keys of the
 * ingredient mapping: fish keys start with T (and the fish dishes Y69...), meat keys with U
 * (meat), V (poultry) or W (sausage).
 */
public enum IngredientSuperGroupMapping {
    Fish("T", "Y69"),
    Meat("U", "V", "W");

    private final String[] keyPrefixes;

    IngredientSuperGroupMapping(String... keyPrefixes) {
        this.keyPrefixes = keyPrefixes;
    }

    public List<String> getIngredientsIdsAsList() {
        final List<String> ids = new ArrayList<>();
        for (Ingredient ingredient : Ingredients.all()) {
            for (String prefix : keyPrefixes) {
                if (ingredient.getId().startsWith(prefix)) {
                    ids.add(ingredient.getId());
                    break;
                }
            }
        }
        return ids;
    }
}
