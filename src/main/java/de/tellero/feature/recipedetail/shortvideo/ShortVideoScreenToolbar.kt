/*
 * Shows a toolbar with an empty title whose only control is a back button that calls onBack.
 */
package de.tellero.feature.recipedetail.shortvideo

import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar

@Composable
internal fun ShortVideoScreenToolbar(onBack: () -> Unit) {
    CkToolbar(
        title = "",
        navigationIcon = {
            CkBackButton(onClick = onBack)
        },
    )
}
