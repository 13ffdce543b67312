/*
 * Renders the recipe-detail cookbook button, choosing its colors, border, click action,
 * accessibility label and content from the display model's isInCookbook and isLoading flags. One
 * remembered interaction source is handed to the Button and also read here, so the button's own
 * press state drives the color choice. While loading, the button is disabled and shows only a
 * progress indicator. Otherwise it shows a heart icon with a label, plus a trailing more icon once
 * the recipe is saved.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Button
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import de.tellero.foundation.dsy.R as RClean
import de.tellero.feature.cookbook.R as RCookbook
import de.tellero.foundation.dsy.element.button.CkButtonText
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.ckButtonContentPadding
import de.tellero.foundation.dsy.element.button.buttonShape
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionConversionDefault
import de.tellero.foundation.dsy.animation.CookbookStateProgressIndicator
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R as RApp

/**
 * The opt-in covers the experimental ripple configuration local provided further down.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RdsCookbookButton(
    displayModel: RdsCookbookButtonDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit
) {
    // Remembered so the same source survives recomposition; the Button reports presses into it and
    // collectIsPressedAsState reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Recomputed on every recomposition, so a press or a change of isInCookbook swaps the color
    // set immediately; saved recipes use the secondary conversion colors, unsaved ones the
    // primary.
    val buttonColors = rememberUpdatedState(
        newValue = if (displayModel.isInCookbook) {
            CkButtonDefaults.conversionSecondaryColors().buttonColors(isPressed)
        } else {
            CkButtonDefaults.conversionPrimaryColors().buttonColors(isPressed)
        }
    )

    // Only saved recipes get an outline, colored with the enabled content color so it matches the
    // label and icons; unsaved recipes pass null and draw no border.
    val borderColors = if (displayModel.isInCookbook) {
        BorderStroke(
            width = Dimens.size_2,
            color = buttonColors.value.contentColor(enabled = true).value
        )
    } else null

    // Disabling during loading keeps a second tap from firing another save or interaction before
    // the first finishes.
    val isEnabled = !displayModel.isLoading

    // The same button routes saved recipes to interactWithCookbook and unsaved ones to
    // saveToCookbook.
    val clickAction = if (displayModel.isInCookbook) {
        interactWithCookbook
    } else {
        saveToCookbook
    }

    // Loading wins over saved state: with isLoading and isInCookbook both true, the loading
    // description is announced.
    val a11yLabel = if (displayModel.isLoading) {
        stringResource(id = RClean.string.cookbook_loading_indicator_content_description)
    } else {
        if (displayModel.isInCookbook) {
            stringResource(id = RCookbook.string.recipe_saved_in_cookbook_rds_button_content_description)
        } else {
            // The unsaved description reuses the visible call-to-action text.
            stringResource(id = RApp.string.recipeDetail_saveRecipe_cta_long_text)
        }
    }

    // With the ripple turned off, press feedback comes only from the isPressed-dependent colors.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = clickAction,
            modifier = Modifier
                .sizeIn(minWidth = Dimens.size_44, minHeight = Dimens.size_44)
                .fillMaxWidth()
                .clearAndSetSemantics {
                    contentDescription = a11yLabel
                    role = Role.Button
                },
            enabled = isEnabled,
            interactionSource = interactionSource,
            elevation = CkButtonDefaults.elevation(),
            shape = MaterialTheme.shapes.buttonShape,
            border = borderColors,
            colors = buttonColors.value,
            contentPadding = ckButtonContentPadding,
        ) {

            // The indicator replaces the whole row, so no icon or label shows while loading.
            if (displayModel.isLoading) {
                CookbookStateProgressIndicator(modifier = Modifier.size(Dimens.size_32))
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tablets get wider spacing; this value feeds both the start padding and the
                    // gap before the trailing icon.
                    val iconSpacing = if (isTablet()) Dimens.padding_16 else Dimens.padding_8

                    // weight with fill = false lets this row take only the width it needs, never
                    // more than what remains, so the trailing icon keeps its room.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = if (displayModel.isInCookbook) {
                                    // This padding visually centers the label in the button,
                                    // balancing the 'more' icon on the right
                                    Dimens.size_24 + iconSpacing
                                } else {
                                    // With no trailing icon there is nothing to balance, so the
                                    // label group stays centered without an offset.
                                    Dimens.padding_0
                                }
                            )
                            .weight(weight = 1f, fill = false),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = RClean.drawable.ic_heart),
                            contentDescription = null,
                            modifier = Modifier.size(Dimens.size_24)
                        )
                        Spacer(modifier = Modifier.width(Dimens.padding_8))

                        val label = if (displayModel.isInCookbook) {
                            stringResource(id = RApp.string.recipe_saved_in_cookbook)
                        } else {
                            stringResource(id = RApp.string.recipeDetail_saveRecipe_cta_long_text)
                        }
                        CkButtonText(text = label)
                    }

                    // The trailing icon takes its default 24dp plus iconSpacing, which equals the
                    // start padding above, e.g. 24 + 8 on a phone, so the label stays centered.
                    if (displayModel.isInCookbook) {
                        Spacer(modifier = Modifier.width(iconSpacing))
                        Icon(
                            Icons.Filled.MoreHoriz,
                            contentDescription = null,
                            tint = MaterialTheme.colors.interactionConversionDefault
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun RdsCookbookButtonPreview() = AppTheme {
}
