/*
 * Draws the call-to-action layer over a short video. It shows an optional title at the bottom left
 * and, only when the video has a recipe, a right-aligned column of share, quick-save and
 * open-recipe buttons. ShortVideoCtaOverlay lays out the row and wires each button to a callback.
 * ShareButton builds the share strings from string resources and passes them to onShare. The
 * quick-save callbacks come from a composition local, not from parameters, and nothing here holds
 * state of its own.
 */
package de.tellero.feature.recipedetail.shortvideo.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.tellero.feature.recipedetail.R
import de.tellero.feature.recipedetail.shortvideo.ShortVideoViewModel
import de.tellero.foundation.dsy.compositionlocal.LocalCkQuickSaveCallbacks
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkPrimaryIconButton
import de.tellero.foundation.dsy.element.button.CkQuickSaveButton
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.LightAppTheme
import de.tellero.foundation.dsy.res.interactionDefault
import de.tellero.foundation.dsy.res.interactionPressed

@Composable
internal fun ShortVideoCtaOverlay(
    video: ShortVideoViewModel.UiShortVideo,
    onShare: (String, String, String) -> Unit,
    onOpenRecipe: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read during composition so the toggle lambda below can capture it. The quick-save button
    // itself only receives that lambda.
    val quickSaveCallbacks = LocalCkQuickSaveCallbacks.current
    // Padding is applied twice, first horizontally (24dp start, 12dp end) and then 12dp
    // vertically, so the content sits 12dp above the bottom edge.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 12.dp)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (video.title != null) {
                Arrangement.SpaceBetween
            } else {
                Arrangement.End
            },
            verticalAlignment = Alignment.Bottom,
        ) {
            video.title?.let {
                // weight(1f) gives the title only the width left after the buttons and spacer, so
                // a long title is cut to two lines with an ellipsis instead of crowding the
                // buttons out.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 8.dp),
                    text = it,
                    style = CkTextStyle.H2.Sans.style,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The 16dp gap exists only when there is a title to separate from the buttons.
                Spacer(Modifier.width(16.dp))
            }

            // Without a recipe no buttons are drawn, so a video with neither title nor recipe
            // shows an empty row.
            video.recipe?.let { recipe ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // The buttons are wrapped in the light theme whatever theme surrounds the
                    // overlay.
                    LightAppTheme {
                        ShareButton(recipe, onShare)
                        // The five values the button hands to toggleQuickSave are forwarded
                        // unchanged to the shared callbacks, with null added as the sixth
                        // argument.
                        CkQuickSaveButton(
                            recipeId = recipe.id,
                            isInCookbook = recipe.isInCookbook,
                            isPlus = recipe.isPlus,
                            origin = IQuickSaveOrigin.Undefined,
                            toggleQuickSave = { recipeId, isInCookbook, isPlus, origin, onResult ->
                                quickSaveCallbacks.onToggleQuickSave(recipeId, isInCookbook, isPlus, origin, onResult, null)
                            },
                            null,
                        )

                        CkPrimaryButton(
                            text = stringResource(R.string.cta_open_recipe),
                            onClick = { onOpenRecipe(recipe.id) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a white icon button with theme interaction colours for its icon and pressed state.
 */
@Composable
private fun ShareButton(
    recipe: ShortVideoViewModel.UiShortVideoRecipe,
    onShare: (String, String, String) -> Unit,
) {
    // The context is captured during composition and used inside the click lambda, so the strings
    // are resolved at click time.
    val context = LocalContext.current
    CkPrimaryIconButton(
        imageVector = Icons.Outlined.Share,
        onClick = {
            val text = if (recipe.subtitle.isNullOrBlank()) {
                // A null or blank subtitle picks the template with only the title and site URL.
                // Otherwise the subtitle goes between the two.
                context.getString(R.string.share_text, recipe.title, recipe.siteUrl)
            } else {
                // onShare then gets three strings in this order: the share_recipe string, this
                // text, and share_subject formatted with the title.
                context.getString(
                    R.string.share_text_with_body,
                    recipe.title,
                    recipe.subtitle,
                    recipe.siteUrl
                )
            }
            onShare(
                context.getString(R.string.share_recipe),
                text,
                context.getString(R.string.share_subject, recipe.title),
            )
        },
        modifier = Modifier.size(Dimens.contextButtonSize),
        contentDescription = stringResource(R.string.cta_share_recipe_content_description),
        colors = CkButtonDefaults.primaryColors(
            backgroundColor = Color.White,
            pressedBackgroundColor = MaterialTheme.colors.interactionDefault,
            contentColor = MaterialTheme.colors.interactionDefault,
            pressedContentColor = MaterialTheme.colors.interactionPressed
        )
    )
}
