/*
 * Distinguishes the two UI elements from which a recipe add starts.
 */
package de.tellero.feature.cookbook.redux

enum class CookbookRecipeAddSourceElement {
    FabPlusButton,
    CtaButton;
}
