/*
 * Shows a dismissible dialog whose title and description come from the view model's state, with an
 * OK button at the bottom. The state is collected in the public composable and passed down to a
 * private content composable. The caller's onClose callback handles every way of leaving the
 * dialog. A preview builds the view model from a fresh store.
 */
package de.zendenia.tellero.app.screen.outofsupport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.modifier.splitmotion.disableSplitMotionEvents
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews

import org.obratra.createStore

@Composable
fun OutOfSupportDialog(
    viewModel: OutOfSupportDialogViewModel,
    onClose: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers a
    // recomposition of the dialog content.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Back press, a tap outside the dialog and the OK button all call onClose, and the dialog
    // stays visible until the caller stops composing it. Turning off the platform default width
    // leaves the sizing to ckDialogModifier.
    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        Surface(
            modifier = Modifier
                .disableSplitMotionEvents()
                .ckDialogModifier(),
            shape = MaterialTheme.shapes.large,
            elevation = Dimens.overlayElevation,
        ) {
            OutOfSupportDialogContent(
                onClose = onClose,
                viewState = viewState,
            )
        }
    }
}

/**
 * Title, the description with the device's Android version, and a button that closes the dialog.
 */
@Composable
private fun OutOfSupportDialogContent(
    onClose: () -> Unit,
    viewState: OutOfSupportDialogViewModel.ViewState,
) {
    Column(modifier = Modifier.padding(Dimens.defaultPadding)) {
        Text(text = stringResource(viewState.title), style = MaterialTheme.typography.h6)
        // The description resource is a format string, and androidVersion fills its argument.
        Text(
            text = stringResource(viewState.description, viewState.androidVersion),
            modifier = Modifier.padding(vertical = Dimens.defaultPadding),
        )
        CkPrimaryButton(text = stringResource(R.string.common_ok), onClick = onClose, modifier = Modifier.fillMaxWidth())
    }
}

@CkBackgroundPreviews
@Composable
private fun OutOfSupportDialogPreview() {
    // The preview uses a new store with the default AppState and an empty SavedStateHandle, so it
    // shows the view model's initial state. Its onClose does nothing.
    val store = createStore(appReducer, AppState())
    val viewModel = OutOfSupportDialogViewModel(store, SavedStateHandle())
    AppTheme {
        OutOfSupportDialog(viewModel) {}
    }
}
