/*
 * Draws a recipe thumbnail one grid tile wide at a 4:3 ratio, loaded asynchronously through Coil,
 * cropped and clipped to rounded corners. A private flag picks the placeholder and adds a centered
 * lock badge, whose color depends on the external flag. The image can be shown in grayscale, and a
 * plus badge can be overlaid in the top-left corner. All layers stack inside one Box, in the order
 * they are declared.
 */
package de.tellero.feature.mealplanner.ui.element

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.foundation.dsy.R as foundationR
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.imageDarkenerDefault
import de.tellero.foundation.dsy.res.textContrast

/**
 * The caller's modifier is applied to the outer Box, while the image sets its own size. Passing
 * isColored = false renders the picture desaturated.
 */
@Composable
fun MealPlanRecipeImage(
    displayModel: MealPlannerRecipeDisplayModel,
    modifier: Modifier = Modifier,
    isColored: Boolean = true,
) {
    // The same drawable is passed as placeholder, error and fallback below. As a result, loading,
    // a failed load and a null URL all look alike.
    val placeholderImageId = if (displayModel.isPrivate) {
        foundationR.drawable.recipe_placeholder_empty
    } else {
        foundationR.drawable.recipe_placeholder_4x3
    }
    val imageRequest = getCkRecipeImageRequest(
        url = displayModel.imageUrl,
        placeholder = placeholderImageId,
        error = placeholderImageId,
        fallback = placeholderImageId,
    )
    // Inside run, Dimens is the receiver, so padding_Grid resolves against it. The result is the
    // width of a single grid tile.
    val imageSize = Dimens.run { getGridTileWidth(1, padding_Grid) }
    // A saturation of 0 turns the matrix into a grayscale transform. It is built on every
    // composition but used only when isColored is false.
    val colorFilter = ColorMatrix().apply {
        setToSaturation(0f)
    }
    // TopStart is the default slot, which is where the plus badge ends up. The lock badge
    // overrides this with its own Center alignment.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(id = R.string.mealplanner_content_description_recipe_image),
            modifier = Modifier
                .width(imageSize)
                .aspectRatio(4f / 3f)
                .clip(shape = RoundedCornerShape(size = Dimens.size_8)),
            contentScale = ContentScale.Crop,
            colorFilter = if (!isColored) {
                ColorFilter.colorMatrix(
                    colorFilter,
                )
            } else {
                // Null means no filter, so the image keeps its original colors.
                null
            },
        )
        if (displayModel.isPrivate) {
            // This color fills the whole lock circle, not just an outline.
            val borderColor = if (displayModel.isExternal) {
                MaterialTheme.colors.brandPlus
            } else {
                MaterialTheme.colors.imageDarkenerDefault
            }
            // The Surface is declared after the image, so it is drawn on top of the picture's
            // center.
            Surface(
                modifier = Modifier
                    .size(size = Dimens.size_32)
                    .align(alignment = Alignment.Center),
                shape = CircleShape,
                color = borderColor,
                contentColor = MaterialTheme.colors.textContrast,
                content = {
                    Icon(
                        imageVector = Icons.Outlined.Lock,
                        contentDescription = stringResource(R.string.mealplanner_private_recipe),
                        modifier = Modifier
                            .padding(Dimens.padding_4)
                            .align(Alignment.Center)
                            .size(Dimens.size_24),
                        tint = MaterialTheme.colors.textContrast,
                    )
                },
            )
        }
        // This check is independent of the private branch, so a recipe can show both badges.
        // Color.Unspecified keeps the drawable's own colors instead of tinting them.
        if (displayModel.isPlus) {
            Icon(
                painter = painterResource(foundationR.drawable.logo_plus_badge_small),
                contentDescription = stringResource(id = foundationR.string.contentDescription_plus_badge),
                tint = Color.Unspecified,
                modifier = Modifier.padding(Dimens.padding_4),
            )
        }
    }
}
