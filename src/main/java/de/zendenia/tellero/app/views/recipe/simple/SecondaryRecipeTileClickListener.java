/*
 * Callback a RecipeTile invokes with its current recipe when selected.
 */
package de.zendenia.tellero.app.views.recipe.simple;

import de.tellero.api.model.recipe.RecipeBase;

public interface SecondaryRecipeTileClickListener {

    void onClick(RecipeBase recipe);
}
