/*
 * Renders the duration step of the recipe-creation wizard. It reads view state from the view model
 * and shows a description followed by three sections: preparation, cooking and resting time. Each
 * section shows an add button when its time is null, or else the time text with an edit icon.
 * Every add or edit action calls the same caller-supplied callback, tagged with that section's
 * WizardDurationType, so opening the picker dialog is left to the caller. Section is private and
 * stateless, and gets its data and click handler from the screen.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.button.ckButtonPaddingHorizontal
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardStepDescription

/**
 * The model defaults to a Hilt-provided instance, so tests or previews can pass their own. This
 * screen only reads the model's state and never writes durations itself.
 */
@Composable
fun WizardDurationScreen(
    model: WizardDurationViewModel = hiltViewModel(),
    onOpenDurationPickerDialog: (WizardDurationType) -> Unit,
) {
    // The flow is collected only while the lifecycle is at least STARTED. Every new emission
    // recomposes the three sections with the current times.
    val state by model.viewState.collectAsStateWithLifecycle()
    // Vertical scrolling keeps all three sections reachable when they do not fit the height, such
    // as with large font scales.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
    ) {
        WizardStepDescription(
            text = stringResource(id = R.string.cookbook_create_recipe_duration_description),
            color = MaterialTheme.colors.onBackground
        )

        // A null preparationTime counts as not set yet, and the section shows the add button
        // instead of a value.
        Section(
            icon = { WizardDurationPreparationTimeIcon() },
            title = stringResource(id = R.string.cookbook_create_recipe_duration_preparation_time_title),
            subTitle = stringResource(id = R.string.cookbook_create_recipe_duration_preparation_time_subtitle),
            time = state.preparationTime,
            onEdit = { onOpenDurationPickerDialog(WizardDurationType.Preparation) }
        )

        Section(
            icon = { WizardDurationCookingTimeIcon() },
            title = stringResource(id = R.string.cookbook_create_recipe_duration_cooking_time_title),
            subTitle = stringResource(id = R.string.cookbook_create_recipe_duration_cooking_time_subtitle),
            time = state.cookingTime,
            onEdit = { onOpenDurationPickerDialog(WizardDurationType.Cooking) }
        )

        Section(
            icon = { WizardDurationRestingTimeIcon() },
            title = stringResource(id = R.string.cookbook_create_recipe_duration_resting_time_title),
            subTitle = stringResource(id = R.string.cookbook_create_recipe_duration_resting_time_subtitle),
            time = state.restingTime,
            onEdit = { onOpenDurationPickerDialog(WizardDurationType.Resting) }
        )
    }
}

/**
 * Lays out one duration row: an icon and title on the left, the add button or time plus edit icon
 * on the right, and the subtitle beneath. Both buttons and the time text run the same onEdit.
 */
@Composable
private fun Section(
    icon: @Composable () -> Unit,
    title: String,
    subTitle: String,
    time: String?,
    onEdit: () -> Unit
) {
    // The constraints are read only to get maxWidth for capping the title row when a time is
    // shown.
    BoxWithConstraints {
        // The whole section is read as a single accessibility node.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no time, the title row and the add button both carry weight 1 without fill,
                // so each may take up to half the width and shrink to its content. With a time,
                // the title row is unweighted and capped at half of maxWidth, so it is measured
                // first. On a 360dp width it gets at most 180dp, and the time row takes the rest.
                Row(
                    modifier = Modifier
                        .then(if (time == null) Modifier.weight(1f, fill = false) else Modifier.widthIn(max = this@BoxWithConstraints.maxWidth / 2)),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    icon()
                    Text(text = title, style = MaterialTheme.typography.h5)
                }
                if (time == null) {
                    CkTertiaryButton(
                        text = stringResource(id = R.string.common_add),
                        imageVector = Icons.Rounded.Add,
                        onClick = onEdit,
                        modifier = Modifier.weight(1f, fill = false),
                        offset = CkTertiaryButtonOffset.End
                    )
                } else {
                    // The positive x offset shifts the whole time-and-icon row right by the
                    // button's horizontal padding.
                    Row(
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .offset(x = ckButtonPaddingHorizontal),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weighted text shrinks or wraps before the edit icon is squeezed out.
                        // Tapping the text also runs onEdit, announced as a button and drawn
                        // without a ripple.
                        Text(
                            text = time,
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .noRippleClickable(role = Role.Button, onClick = onEdit),
                            style = MaterialTheme.typography.body1,
                            textAlign = TextAlign.End
                        )
                        CkIconButton(
                            imageVector = Icons.Outlined.Edit,
                            onClick = onEdit,
                            contentDescription = stringResource(id = R.string.common_edit),
                        )
                    }
                }
            }
            // The subtitle is part of the merged semantics node, so it is read together with the
            // title and time.
            Text(text = subTitle, style = MaterialTheme.typography.caption)
        }
    }
}

/**
 * Renders the set-time layout in both light and dark themes; the subtitle is left empty.
 */
@PreviewLightDark
@Composable
private fun SectionWithTimePreview() {
    AppTheme {
        Section(
            icon = { WizardDurationCookingTimeIcon() },
            title = "Cooking time",
            subTitle = "",
            time = "30min",
            onEdit = {},
        )
    }
}
