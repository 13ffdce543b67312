/*
 * Bundles an asynchronously loaded list of cookbook collections with a private-recipe flag and two
 * click callbacks, and derives the button's saved state and label from them. The label logic reads
 * only a successful, non-empty list. Loading, failed or empty lists give a count of zero and an
 * empty label. The `!!` calls assume that `result` is set whenever `isSuccess()` is true.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState

data class RdsKochbuchButtonDisplayModel(
    val categories: AsyncValue<List<KochbuchState.Sammlung>>,
    val isPrivateRecipe: Boolean,
    val saveToCookbook: () -> Unit,
    val interactWithCookbook: () -> Unit
) {
    companion object {
        /**
         * Takes the flag before the list but passes them to the constructor in its declared order,
         * list first.
         */
        fun from(
            privateRecipe: Boolean,
            categories: AsyncValue<List<KochbuchState.Sammlung>>,
            saveToCookbook: () -> Unit,
            interactWithCookbook: () -> Unit
        ): RdsKochbuchButtonDisplayModel {
            return RdsKochbuchButtonDisplayModel(
                categories,
                privateRecipe,
                saveToCookbook,
                interactWithCookbook
            )
        }
    }

    val isRecipeInCookbook: Boolean
        get() = categories.isSuccess() && categories.result!!.isNotEmpty()

    fun categoriesCount(): Int = if (categories.isSuccess()) categories.result!!.size else 0

    fun categoriesCountWithoutFirst(): Int = if (categories.isSuccess()) categories.result!!.size - 1 else 0

    /**
     * Picks the label by collection count. With four collections, the else branch names
     * `firstCategory()` and 4 - 1 = 3 others, so `categoriesCountWithoutFirst()` is reached here
     * only when the count is at least three.
     */
    fun buttonString() = when (categoriesCount()) {
        0 -> ""
        1 -> "In Sammlung ${firstCategory()} gespeichert"
        2 -> "In ${firstCategory()} und einer weiteren Sammlung gespeichert"
        else -> "In ${firstCategory()} und ${categoriesCountWithoutFirst()} weiteren Sammlungen gespeichert"
    }

    // Prefers the main category, otherwise falls back to the first one
    fun firstCategory(): String {
        if (categories.isSuccess()) {
            val sammlungen = categories.result!!
            if (sammlungen.isNotEmpty()) {
                return sammlungen.firstOrNull() { it.isHauptkategorie }?.name ?: sammlungen.first().name
            }
        }
        // Reached while the list is loading or has failed, and when it is empty.
        return ""
    }
}
