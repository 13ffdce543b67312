/*
 * Describes the partner-buttons section of the recipe detail screen: two optional button models,
 * an impression callback, and the section's margin and key.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.component.partnerbutton.ui.PartnerButtonDisplayModel

data class RdsPartnerButtonsDisplayModel(
    private val recipeId: String,
    val bringButton: PartnerButtonDisplayModel?,
    val reweButton: PartnerButtonDisplayModel?,
    val onTrackImpression: () -> Unit,
) : IRdsSection {

    /**
     * Phones get 16.dp above this section and other devices 24.dp.
     */
    override fun topMargin(isPhone: Boolean): Dp = if (isPhone) 16.dp else 24.dp

    /**
     * The key depends only on recipeId, so recipe "1" gives "partner-buttons-1".
     */
    override val key: String
        get() = "partner-buttons-$recipeId"
}
