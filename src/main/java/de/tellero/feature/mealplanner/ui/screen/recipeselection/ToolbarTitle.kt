/*
 * Toolbar title of the recipe selection screen, faded through a graphics layer by the caller's
 * alpha.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import de.tellero.feature.mealplanner.R

// Single-line toolbar title drawn with the given alpha.
@Composable
internal fun ToolbarTitle(titleAlpha: Float) {
    // The block is remembered per titleAlpha, so the modifier gets a new block only when the alpha
    // changes; alpha in a graphics layer fades the drawing but keeps the text's size and place.
    val alphaModifier = Modifier.graphicsLayer(
        block = remember(titleAlpha) {
            { graphicsLayerScope: GraphicsLayerScope ->
                graphicsLayerScope.alpha = titleAlpha
            }
        }
    )
    Text(
        text = stringResource(R.string.mealplanner_nav_recipe_selection),
        modifier = alphaModifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
