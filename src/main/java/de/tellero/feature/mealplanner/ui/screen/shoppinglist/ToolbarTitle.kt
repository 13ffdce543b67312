/*
 * Toolbar title of the shopping list screen: a one-line heading from CkToolbarTitle, faded by the
 * caller's alpha in a graphics layer without changing its layout.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.toolbar.CkToolbarTitle

@Composable
internal fun ToolbarTitle(
    titleAlpha: Float,
) {
    CkToolbarTitle(
        text = stringResource(R.string.mealplanner_nav_shopping_list),
        modifier = Modifier.graphicsLayer { alpha = titleAlpha },
    )
}
