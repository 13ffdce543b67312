/*
 * Holds the subtitle and description for a section whose top margin is screenSectionSpaceSmall
 * whatever the device, keyed by recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.dsy.res.Dimens

data class RdsAdditionalInfoDisplayModel(
    val recipeId: String,
    val subtitle: String,
    val additionalDescription: String
) : IRdsSection {
    override fun topMargin(isPhone: Boolean) = Dimens.screenSectionSpaceSmall
    override val key get() = "additional-info-$recipeId"
}
