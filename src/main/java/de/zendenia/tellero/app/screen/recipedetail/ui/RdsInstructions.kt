/*
 * Renders a recipe detail's instructions section from one display model: a header, optional
 * preparation times, an instruction body, an optional cook view button and a recipe note area,
 * stacked in a single column. The body is picked by whether the model has instruction steps and
 * old free text, and with neither it shows either an edit card or a plain illustration. User
 * actions are not handled here; they are forwarded through the callback parameters, filled with
 * the recipe id and flags read from the model. Two private buttons share one width rule, and two
 * previews render a filled model and an empty one.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.StickyNote2
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.Blender
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.card.CkActionCard
import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.element.divider.CkDivider
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDefaultContainer
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesSmallContainer
import de.tellero.foundation.dsy.element.tables.CkTableSectionHeadline
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMark

/**
 * The padding argument is applied horizontally to the whole column and is reused to compute the
 * illustration width on non-phone devices. Every callback is invoked only from click handlers,
 * with values taken from the model.
 */
@Composable
fun RdsInstructions(
    rdsInstructionsDisplayModel: RdsInstructionsDisplayModel,
    padding: Dp,
    onOpenCookView: (recipeId: String) -> Unit,
    onShowRecipeNoteEditDialog: (recipeId: String, isInCookbook: Boolean, isPlus: Boolean, isPrivate: Boolean) -> Unit,
    onEditRecipe: (recipeId: String, hasRecipeDraft: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ContentHeader(stringResource(R.string.recipe_instructions))
        // Phones get a tighter gap below the header (16dp) than other devices (24dp).
        Spacer(modifier = Modifier.height(if (isPhone()) 16.dp else 24.dp))

        // The whole times block, including its trailing spacer, is skipped when preparationTimes
        // is null. The default container needs both a tablet and landscape orientation; any other
        // combination falls back to the small container.
        rdsInstructionsDisplayModel.preparationTimes?.let { preparationTimes ->
            if (isTablet() && isLandscape()) {
                CkPreparationTimesDefaultContainer(times = preparationTimes)
            } else {
                CkPreparationTimesSmallContainer(times = preparationTimes)
            }
            Spacer(modifier = Modifier.height(if (isPhone()) Dimens.padding_32 else Dimens.padding_24))
        }

        // Read once into a local so the null-or-empty checks below and the final let all see the
        // same value.
        val oldInstructionText = rdsInstructionsDisplayModel.oldInstructionText

        // Neither steps nor old text: offer to add instructions or show an illustration
        if (rdsInstructionsDisplayModel.recipeInstructionSteps.isEmpty() && oldInstructionText.isNullOrEmpty()) {
            // With the feature flag on, the card calls onEditRecipe with the recipe id and draft
            // flag; with it off, only a static picture is shown and nothing is clickable.
            if (rdsInstructionsDisplayModel.editOldPrivateRecipeFeatureEnabled) {
                CkActionCard(
                    textId = R.string.cookbook_private_recipe_add_instructions,
                    imageId = R.drawable.illu_recipe_instructions,
                ) {
                    onEditRecipe(rdsInstructionsDisplayModel.recipeId, rdsInstructionsDisplayModel.hasRecipeDraft)
                }
            } else {
                // The picture is decorative, so it has no content description. On a phone it takes
                // half the column width; otherwise it takes half the width of a grid tile spanning
                // Dimens.rdsLeftColumnsTablet columns, given the same padding.
                Image(
                    painterResource(id = R.drawable.illu_recipe_instructions),
                    contentDescription = null,
                    modifier = if (isPhone()) {
                        Modifier.fillMaxWidth(fraction = 0.5f)
                    } else {
                        Modifier.width(getGridTileWidth(Dimens.rdsLeftColumnsTablet, padding) / 2)
                    }.align(Alignment.CenterHorizontally),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.FillWidth,
                )
            }
        } else if (rdsInstructionsDisplayModel.recipeInstructionSteps.isEmpty()) {
            // This branch is reached only when there are no steps and oldInstructionText is
            // neither null nor empty, so the text below always renders. Tapping the coach mark
            // hides it first and then opens the editor, while its close action only hides it.
            if (rdsInstructionsDisplayModel.showInstructionsCoachMark) {
                CkCoachMark(
                    text = stringResource(R.string.cookbook_private_recipe_edit_instructions),
                    modifier = Modifier.noRippleClickable {
                        rdsInstructionsDisplayModel.onHideInstructionsCoachMark()
                        onEditRecipe(rdsInstructionsDisplayModel.recipeId, rdsInstructionsDisplayModel.hasRecipeDraft)
                    },
                    arrowOffset = 44.dp,
                    onClose = rdsInstructionsDisplayModel.onHideInstructionsCoachMark,
                )
                // Keeps a small gap between the coach mark and the old text.
                Spacer(modifier = Modifier.height(2.dp))
            }
            oldInstructionText?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.body1,
                )
            }
        } else {
            // Steps are numbered from one: the step at index 0 gets a headline formatted with 1,
            // index 1 with 2, and so on. Each step's text is whatever its toString() returns, and
            // each step ends with a 32dp gap.
            rdsInstructionsDisplayModel.recipeInstructionSteps.forEachIndexed { index, instruction ->
                CkTableSectionHeadline(title = stringResource(R.string.cookbook_create_recipe_instructions_step, index + 1))
                Spacer(modifier = Modifier.height(Dimens.padding_16))
                Text(
                    text = instruction.toString(),
                    style = MaterialTheme.typography.body1,
                )
                Spacer(modifier = Modifier.height(Dimens.padding_32))
            }
        }

        // The cook view button appears only when the model allows it, with a device-dependent gap
        // above it, and passes only the recipe id.
        if (rdsInstructionsDisplayModel.showCookView) {
            Spacer(modifier = Modifier.height(if (isPhone()) Dimens.padding_16 else Dimens.padding_24))
            RdsCookViewButton {
                onOpenCookView(rdsInstructionsDisplayModel.recipeId)
            }
        }

        // A null or empty note shows a button to add one; a non-empty note shows its own section
        // with an edit icon. Both paths open the same dialog with the same four arguments, so a
        // change to that call must be made in both places.
        if (rdsInstructionsDisplayModel.recipeNote.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(Dimens.padding_16))

            RdsRecipeNoteButton {
                onShowRecipeNoteEditDialog(
                    rdsInstructionsDisplayModel.recipeId,
                    rdsInstructionsDisplayModel.isInCookbook,
                    rdsInstructionsDisplayModel.isPlus,
                    rdsInstructionsDisplayModel.isPrivate
                )
            }
        } else {
            // Dividers with 24dp spacing frame the note section above and below.
            Spacer(modifier = Modifier.height(Dimens.padding_24))
            CkDivider()
            Spacer(modifier = Modifier.height(Dimens.padding_24))

            ContentHeader(
                stringResource(R.string.cookbook_recipe_notes_section_title),
                buttonIcon = Icons.Outlined.Edit,
                onButtonClick = {
                    onShowRecipeNoteEditDialog(
                        rdsInstructionsDisplayModel.recipeId,
                        rdsInstructionsDisplayModel.isInCookbook,
                        rdsInstructionsDisplayModel.isPlus,
                        rdsInstructionsDisplayModel.isPrivate
                    )
                },
                buttonDescription = stringResource(R.string.cookbook_recipe_note_edit_content_description),
            )
            Spacer(modifier = Modifier.height(Dimens.padding_8))
            // recipeNote can be passed as non-null text here because the isNullOrEmpty check above
            // ruled out null in this branch.
            Text(
                text = rdsInstructionsDisplayModel.recipeNote,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(Dimens.padding_24))
            CkDivider()
        }

        // Bottom spacing closes the section: 24 on phones, 40 on other devices.
        Spacer(modifier = Modifier.height(if (isPhone()) Dimens.padding_24 else Dimens.padding_40))
    }
}

/**
 * Secondary button that opens the cook view; it stretches to full width on phones and keeps its
 * own width on other devices.
 */
@Composable
private fun RdsCookViewButton(onClick: () -> Unit) {
    val modifier =
        if (isPhone()) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
        }
    CkSecondaryButton(
        text = stringResource(R.string.recipeCook_open),
        imageVector = Icons.Rounded.Blender,
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Secondary button for adding a recipe note, with the same phone-only full-width rule as the cook
 * view button.
 */
@Composable
private fun RdsRecipeNoteButton(onClick: () -> Unit) {
    val modifier =
        if (isPhone()) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
        }
    CkSecondaryButton(
        text = stringResource(R.string.cookbook_recipe_note_title),
        imageVector = Icons.AutoMirrored.Rounded.StickyNote2,
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Preview with two steps and a note but no times, so it shows the numbered step list and the note
 * section with its dividers.
 */
@Preview
@Composable
private fun RdsInstructionsPreview() {
    AppTheme {
        Surface(color = MaterialTheme.colors.surface) {
            RdsInstructions(
                rdsInstructionsDisplayModel =
                RdsInstructionsDisplayModel(
                    recipeId = "",
                    recipeInstructionSteps =
                    persistentListOf(
                        "Ofen mit Backofenfolienbeutel auf 150 Grad vorheizen.",
                        "Namen heißen: Vanillewaffeln",
                    ),
                    oldInstructionText = null,
                    preparationTimes = null,
                    showCookView = false,
                    editOldPrivateRecipeFeatureEnabled = false,
                    isPlus = false,
                    recipeNote = "Meine Oma hat immer gesagt, man solle nicht so viele Namen in den Ofen schieben.",
                    isInCookbook = true,
                    onHideInstructionsCoachMark = {},
                    hasRecipeDraft = false,
                    showInstructionsCoachMark = false,
                    isPrivate = false,
                ),
                padding = Dimens.padding_Grid,
                onOpenCookView = {},
                onShowRecipeNoteEditDialog = { _, _, _, _ -> },
                onEditRecipe = { _, _ -> },
            )
        }
    }
}

/**
 * Preview with no steps, no old text and the edit flag off, so it shows the illustration branch
 * and, since the note is null, the add-note button.
 */
@Preview
@Composable
private fun RdsInstructionsEmptyPreview() {
    AppTheme {
        Surface(color = MaterialTheme.colors.surface) {
            RdsInstructions(
                rdsInstructionsDisplayModel =
                RdsInstructionsDisplayModel(
                    recipeId = "",
                    recipeInstructionSteps = persistentListOf(),
                    oldInstructionText = null,
                    preparationTimes = null,
                    showCookView = false,
                    editOldPrivateRecipeFeatureEnabled = false,
                    isPlus = false,
                    recipeNote = null,
                    isInCookbook = true,
                    onHideInstructionsCoachMark = {},
                    hasRecipeDraft = false,
                    showInstructionsCoachMark = false,
                    isPrivate = false,
                ),
                padding = Dimens.padding_Grid,
                onOpenCookView = {},
                onShowRecipeNoteEditDialog = { _, _, _, _ -> },
                onEditRecipe = { _, _ -> },
            )
        }
    }
}
