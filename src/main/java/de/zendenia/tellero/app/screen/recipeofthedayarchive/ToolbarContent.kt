/*
 * Draws the archive screen's toolbar with a localized title, a back button that calls the held
 * onBack callback, no elevation, and a left window inset of zero.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

internal class ToolbarContent(
    val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CkToolbar(
            title = stringResource(id = R.string.recipe_of_the_day_archive),
            windowInsets = WindowInsets(left = 0),
            navigationIcon = {
                CkBackButton(onClick = onBack)
            },
            elevation = Dimens.noElevation,
        )
    }
}
