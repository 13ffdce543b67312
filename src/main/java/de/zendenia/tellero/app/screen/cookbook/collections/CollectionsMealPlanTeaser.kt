/*
 * Shows the meal-planner teaser image centered in a full-width box; the image scales on click and
 * opens the meal plan through the callback. On tablets its width is capped at the width of a grid
 * tile, while on other devices it fills the row.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.widthIn

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R

@Composable
internal fun CollectionsMealPlanTeaser(
    onOpenMealPlan: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The tablet cap spans 8 grid columns in landscape and 6 in portrait, computed with the
        // grid padding.
        val sizeModifier =
            if (isTablet()) {
                Modifier.widthIn(
                    max = getGridTileWidth(
                        if (isLandscape()) 8 else 6,
                        Dimens.padding_Grid,
                    ),
                )
            } else {
                Modifier.fillMaxWidth()
            }
        // Coil's AsyncImage loads the local drawable, and the size modifier is chained after the
        // click scaling.
        AsyncImage(
            model = R.drawable.cookbook_mealplanner_teaser,
            contentDescription = stringResource(R.string.cookbook_content_description_mealplanner_teaser),
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .clickableScale(onOpenMealPlan)
                .then(sizeModifier),
        )
    }
}
