/*
 * Describes a section: a required key, with a default top margin and an empty recipe-id list.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens

interface IRdsSection {
    fun topMargin(isPhone: Boolean): Dp = Dimens.screenSectionSpace
    val key: String
    fun getRecipeIds(): List<String?> = emptyList()
}
