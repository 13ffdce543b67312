/*
 * Renders a tappable ingredient suggestion tile with an image box on top and the suggestion's name
 * centered below it. A 64-unit box holds the image, and a small add badge sits in its bottom-end
 * corner. Tapping anywhere on the column calls the caller's callback with the suggestion and its
 * list position. Accessibility services see the whole tile as one button with a formatted
 * description. The image loads asynchronously, and if loading fails a carrot icon on a highlighted
 * circle is shown instead.
 */
package de.zendenia.tellero.app.screen.search.components

import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.onBackgroundHighlight
import de.tellero.foundation.dsy.res.secondaryText
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.util.extensions.processedImage

@Composable
fun CkIngredientItemWithImage(
    ingredient: IngredientSearchSuggestion,
    position: Int,
    addToSelectedIngredients: (ingredient: IngredientSearchSuggestion, position: Int) -> Unit,
) {
    // The display name is formatted into a localized string here because this description replaces
    // all child semantics below, so it is the only text a screen reader announces for the tile.
    val description =
        stringResource(
            R.string.ingredient_suggestion_content_description,
            ingredient.displayName.toString(),
        )

    Column(
        modifier =
            Modifier
                .clickableScale(
                    onClick = { addToSelectedIngredients(ingredient, position) },
                    role = Role.Button,
                ).clearAndSetSemantics {
                    // The role is set again inside the replaced semantics so the tile is still
                    // announced as a button after the block overrides the semantics.
                    role = Role.Button
                    contentDescription = description
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IngredientPreviewImage(ingredient)
        Spacer(modifier = Modifier.height(Dimens.size_8))
        // Long names are cut after three lines with an ellipsis. Tablets use the larger h5 style
        // and other devices use caption.
        Text(
            text = ingredient.displayName.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = if (isTablet()) MaterialTheme.typography.h5 else MaterialTheme.typography.caption,
        )
    }
}

@Composable
private fun IngredientPreviewImage(ingredient: IngredientSearchSuggestion) {
    val ing = ingredient.ingredient
    // Reading the painter's state during composition makes this function recompose as the load
    // moves from Loading to Success or Error.
    val imagePainter: AsyncImagePainter = rememberAsyncImagePainter(ing.processedImage())
    val imagePainterState = imagePainter.state
    // Only an Error state switches to the fallback icon. While the image is loading, empty or
    // loaded, the painter itself is drawn, so nothing is visible until the bitmap arrives.
    val showImage = imagePainterState !is AsyncImagePainter.State.Error

    Box(
        modifier = Modifier.requiredSize(Dimens.size_64),
        contentAlignment = Alignment.TopStart,
    ) {
        if (showImage) {
            Image(
                painter = imagePainter,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
            )
        } else {
            val backgroundColor = MaterialTheme.colors.backgroundHighlight
            Icon(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(Dimens.size_32)
                        .drawBehind {
                            // The radius equals the icon's smaller side, so the circle's diameter
                            // is twice the icon size. For a 32-unit icon that gives a 64-unit
                            // circle, which drawBehind paints beyond the icon's own bounds because
                            // it does not clip.
                            drawCircle(backgroundColor, radius = size.minDimension)
                        },
                painter = painterResource(R.drawable.ic_carrot),
                contentDescription = null,
                tint = MaterialTheme.colors.onBackgroundHighlight,
            )
        }

        // The badge is aligned to the box's bottom-end corner and drawn after the image, so it
        // overlaps the image's corner. Its icon has no description because the tile's semantics
        // are already cleared and replaced.
        Surface(
            modifier =
                Modifier
                    .align(Alignment.BottomEnd),
            shape = CircleShape,
            color = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primary,
            border = BorderStroke(Dimens.size_1, MaterialTheme.colors.primary),
            elevation = Dimens.controlFillElevation,
        ) {
            Icon(
                imageVector = Icons.Rounded.Add,
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_20),
            )
        }
    }
}

/**
 * Shows one mock suggestion inside AppTheme with a no-op callback. It has no image URL, so the
 * fallback path is likely to render.
 */
@CkBackgroundPreviews
@Composable
private fun CkIngredientItemWithPreviewPreview() {
    AppTheme {
        CkIngredientItemWithImage(
            ingredient = IngredientSearchSuggestion(
                SuggestedSearchIngredient("bls", "food", "tomato mock", null, "tomato mock", 0)),
            position = 1,
            addToSelectedIngredients = { _, _ -> },
        )
    }
}
