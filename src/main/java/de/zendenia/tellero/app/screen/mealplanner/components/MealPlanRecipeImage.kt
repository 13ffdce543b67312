/*
 * Renders a recipe's preview image for the meal planner as a rounded 4:3 tile, optionally in
 * greyscale, with overlays for private and plus recipes. The image URL is built from the recipe's
 * id and preview-image fields in a 420x280 crop format and passed to an async image loader, with a
 * placeholder chosen by privacy. The overlays are added to a Box after the image, so they draw on
 * top of it.
 */
package de.zendenia.tellero.app.screen.mealplanner.components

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
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.imageDarkenerDefault
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipe
import de.zendenia.tellero.app.model.recipe.IRecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.compose.composables.extensions.getGridTileWidth

@Composable
fun MealPlanRecipeImage(
    recipeBase: IRecipeBase,
    modifier: Modifier = Modifier,
    colored: Boolean = true,
) {
    // Private recipes get the empty placeholder. The same resource is passed as placeholder, error
    // and fallback, so loading, failure and a missing URL all show the same picture.
    val placeholderRes =
        if (recipeBase.isPrivateRecipe) R.drawable.recipe_placeholder_empty
        else R.drawable.recipe_placeholder_4x3

    val recipeImageRequest = getCkRecipeImageRequest(
        url = ImageProcessorUtil.getRecipeImageUrl(
            recipeId = recipeBase.id,
            previewImageUrl = recipeBase.previewImageUrlTemplate,
            recipePreviewImageId = recipeBase.previewImageId,
            format = ImageCropFormat.IMAGE_FORMAT_CROP_420X280,
        ),
        placeholder = placeholderRes,
        error = placeholderRes,
        fallback = placeholderRes,
    )

    // The width matches one grid tile, and aspectRatio derives the height; for example, a 120dp
    // tile gives a 90dp-tall image.
    val imageWidth = getGridTileWidth(itemSpan = 1, horizontalPadding = Dimens.padding_Grid)
    // Greyscale filter, applied when the image is not shown colored
    val colorMatrix = ColorMatrix().apply { setToSaturation(0f) }

    Box(modifier = modifier) {
        // ContentScale.Crop fills the 4:3 box from a 3:2 source by trimming the sides: once the
        // 280px height is scaled to fit the box, about 373 of the 420px width stays visible. When
        // colored is false, the zero-saturation matrix turns the image grey.
        AsyncImage(
            model = recipeImageRequest,
            contentDescription = stringResource(R.string.mealplanner_content_description_recipe_image),
            modifier = Modifier
                .width(imageWidth)
                .aspectRatio(4f / 3f)
                .clip(RoundedCornerShape(Dimens.size_8)),
            contentScale = ContentScale.Crop,
            colorFilter = if (colored) null else ColorFilter.colorMatrix(colorMatrix),
        )

        if (recipeBase.isPrivateRecipe) {
            // A centred lock badge for private recipes. External recipes use the brandPlus colour,
            // and all others use the darkener colour.
            Surface(
                modifier = Modifier
                    .size(Dimens.size_32)
                    .align(Alignment.Center),
                shape = CircleShape,
                color =
                    if (recipeBase.isExternalRecipe) MaterialTheme.colors.brandPlus
                    else MaterialTheme.colors.imageDarkenerDefault,
                contentColor = MaterialTheme.colors.textContrast,
            ) {
                // The 4dp padding on each side plus the 24dp icon fill the 32dp circle exactly.
                Icon(
                    modifier = Modifier
                        .padding(Dimens.padding_4)
                        .align(Alignment.Center)
                        .size(Dimens.size_24),
                    imageVector = Icons.Outlined.Lock,
                    contentDescription = stringResource(R.string.recipe_private),
                    tint = MaterialTheme.colors.textContrast,
                )
            }
        }

        // This badge does not depend on privacy, so a recipe can show both badges. With no
        // alignment set, it sits at the Box's top-start corner, and the Unspecified tint keeps the
        // drawable's own colours.
        if (recipeBase.isPlus) {
            Icon(
                modifier = Modifier.padding(Dimens.padding_4),
                painter = painterResource(R.drawable.ic_plus_badge_small),
                contentDescription = stringResource(R.string.contentDescription_plus_badge),
                tint = Color.Unspecified,
            )
        }
    }
}

@Preview
@Composable
private fun MealPlanRecipeImagePreview() {
    MealPlanRecipeImage(MealPlannerRecipe.fromRecipeBase(RecipeBase.dummy).asRecipeBase())
}
