/*
 * Lists the five Plus landing page variants; the view model subclasses each pick one through type.
 */
package de.tellero.feature.shop.plus.landingpage

enum class PlusLandingPageType {
    Plus,
    IngredientSearch,
    IngredientSearchMatch,
    MealPlanner,
    RecipeImport
}
