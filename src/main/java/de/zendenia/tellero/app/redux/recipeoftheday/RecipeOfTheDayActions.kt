/*
 * Holds two enums: nutrition forms carrying integer codes, and the kinds of user interaction.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

class RecipeOfTheDayActions {

    enum class NutritionForm(val value: Int) {
        Classic(1),
        Veggie(2),
        Vegan(3)
    }

    enum class Interaction {
        SWIPE,
        CHEVRON,
        SPINNER,
        INITIAL;
    }
}
