/*
 * Contract for handling an add-to-meal-planner request from a recipe tile.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

interface ICookbookRecipeTileDelegate {
    fun onAddToMealplanner(displayModel: RecipeTileDisplayModel, hasMealPlanAccess: Boolean)
}
