package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

/**
 * Each subtype needs its own tab index, because the saver stores only that number and restores the
 * subtype from it.
 */
sealed class IngredientsTextFieldInputType(val tabIndex: Int) {
    data object Ingredient : IngredientsTextFieldInputType(tabIndex = 0)

    data object Section : IngredientsTextFieldInputType(tabIndex = 1)

    val isIngredient get() = this is Ingredient
    val isSection get() = this is Section

    companion object {
        // Stores the tab index; anything other than the section's index restores as an ingredient
        val saver = androidx.compose.runtime.saveable.Saver<IngredientsTextFieldInputType, Any>(
            save = { it.tabIndex },
            restore = { if (it as? Int == Section.tabIndex) Section else Ingredient },
        )
    }
}
