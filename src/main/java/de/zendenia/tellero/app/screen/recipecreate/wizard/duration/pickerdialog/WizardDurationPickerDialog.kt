/*
 * Shows a dialog surface where the user picks a duration in minutes and then either confirms or
 * closes. The title, the picker type and the starting minutes come from the view model's state,
 * which is collected while the lifecycle is active. The chosen value is held in local state that
 * only the picker updates. Confirming, through the check button or the picker's own done action,
 * saves that value through the view model and then calls onReturnAction, while closing calls
 * onReturnAction without saving.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.ckButtonPaddingHorizontal
import de.tellero.foundation.dsy.element.button.ckButtonPaddingVertical
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.durationpicker.CkDurationPicker
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R

@Composable
fun WizardDurationPickerDialog(viewModel: WizardDurationPickerDialogViewModel, onReturnAction: () -> Unit) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Starts at 0 and is written only by the picker's onDurationChanged callback, so this is the
    // value that onSave receives.
    var minutes by remember { mutableIntStateOf(0) }
    // Keyed only on viewModel and onReturnAction because minutes is read through its state when the lambda
    // runs, so the saved value is the latest pick, not the one at composition.
    val onDone = remember(viewModel, onReturnAction) {
        {
            // Save runs before onReturnAction so the value is handed over before the dialog is left.
            viewModel.onSave(minutes)
            onReturnAction()
        }
    }
    // Both the check button and the picker receive this delegate, so the two confirm paths run the
    // same save-then-return sequence.
    val onDoneCallback by rememberUpdatedState(onDone)

    Surface(
        modifier = Modifier
            .widthIn(max = if (isTablet()) Dimens.tabletDialogWidth else Dp.Unspecified)
            .navigationBarsPadding(),
        // Large shape with square bottom corners
        shape = MaterialTheme.shapes.large.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0)),
    ) {
        Column(
            Modifier
                .padding(horizontal = Dimens.padding_Grid)
                .padding(top = ckButtonPaddingVertical, bottom = Dimens.defaultPadding),
            Arrangement.spacedBy(Dimens.padding_32),
            Alignment.CenterHorizontally,
        ) {
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically,
            ) {
                // Close calls onReturnAction directly, so picks made since opening are not saved.
                CkIconButton(
                    Icons.Rounded.Close,
                    onReturnAction,
                    Modifier.offset(x = -ckButtonPaddingHorizontal),
                    stringResource(R.string.common_close),
                    tint = MaterialTheme.colors.onBackground,
                )
                // SpaceBetween puts the title between the two buttons, and Ellipsis truncates a
                // long title on a single line.
                Text(
                    stringResource(viewState.titleRes),
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.h5,
                )
                CkIconButton(
                    Icons.Rounded.Check,
                    onDoneCallback,
                    Modifier.offset(x = ckButtonPaddingHorizontal),
                    stringResource(R.string.common_next),
                )
            }
            CkDurationPicker(
                viewState.durationPickerType,
                viewState.initialMinutes,
                onDurationChanged = remember { { value: Int -> minutes = value } },
                onDone = onDoneCallback,
            )
        }
    }
}
