/*
 * Describes a paywall section in the recipe detail list that wraps the section it hides.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel

data class RdsPlusPaywallDisplayModel(
    private val recipeId: String,
    val plusCardDisplayModel: PlusCardDisplayModel,
    val contentBehindPaywall: IRdsSection,
    val isLoggedIn: Boolean,
    val onLoginClick: () -> Unit,
) : IRdsSection {
    /**
     * Keeps keys unique per recipe, for example recipeId "42" gives "plus-paywall-42".
     */
    override val key: String
        get() = "plus-paywall-$recipeId"
}
