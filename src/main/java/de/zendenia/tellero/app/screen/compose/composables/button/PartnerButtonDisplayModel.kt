/*
 * Holds what a partner button needs to render: its drawable and string resource ids, its loading
 * and enabled flags, and its click action.
 */
package de.zendenia.tellero.app.screen.compose.composables.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PartnerButtonDisplayModel(
    @DrawableRes val icon: Int,
    @StringRes val iconContentDescription: Int,
    @StringRes val text: Int,
    val isLoading: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit
)
