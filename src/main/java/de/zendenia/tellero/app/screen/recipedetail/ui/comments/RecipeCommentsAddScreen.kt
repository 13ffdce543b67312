/*
 * Shows a screen for writing a new comment, sends the text through the view model and closes once
 * the view model reports success. The draft text lives only in this composable, while the send
 * progress comes from viewState.commentStatus. That status drives the back handling, which buttons
 * are enabled and the loading indicator. Exits go to onCancel when non-blank text is still unsent,
 * and to onBack otherwise.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.textinput.CkTextArea
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun RecipeCommentsAddScreen(viewModel: RecipeCommentsAddViewModel, onCancel: () -> Unit, onBack: () -> Unit) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // TextFieldValue.Saver keeps the text and its selection across recreation; the view model only
    // receives the text when Send is pressed.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    BackHandler(
        onBack = {
            when {
                // While the save is loading or has succeeded, the system back press does nothing;
                // after success, the effect keyed on commentStatus below calls onBack.
                viewState.commentStatus.isLoading() || viewState.commentStatus.isSuccess() -> {}
                // Whitespace-only text counts as empty, so it exits through onBack rather than
                // onCancel.
                textFieldValue.text.isNotBlank() -> onCancel()
                else -> onBack()
            }
        }
    )

    // The Unit key runs this once when the screen enters composition, focusing the text area that
    // the same requester is attached to through its modifier.
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
    }
    // Keyed on the status, so it reruns on each change; for example, going from loading to success
    // calls onBack when success arrives.
    LaunchedEffect(key1 = viewState.commentStatus) {
        if (viewState.commentStatus is AsyncResult.Success<*>) {
            onBack()
        }
    }

    Scaffold(topBar = {
        CkToolbar(
            title = stringResource(R.string.comments_add_new),
            navigationIcon = {
                CkCloseButton(
                    onClick = {
                        keyboardController?.hide()
                        when {
                            // This follows the same draft rule as the system back, but the button
                            // is disabled while loading, and the keyboard is hidden first.
                            textFieldValue.text.isNotBlank() -> onCancel()
                            else -> onBack()
                        }
                    },
                    enabled = !viewState.commentStatus.isLoading()
                )
            },
            actions = {
                CkTertiaryButton(
                    text = stringResource(R.string.send),
                    onClick = {
                        keyboardController?.hide()
                        viewModel.onSave(textFieldValue.text)
                    },
                    enabled = textFieldValue.text.isNotBlank(),
                    isLoading = viewState.commentStatus.isLoading()
                )
            }
        )
    }, content = { paddingValues ->
        CkTextArea(
            modifier = Modifier
                .padding(paddingValues)
                .padding(Dimens.padding_Grid, Dimens.defaultPadding)
                .imePadding()
                .focusRequester(focusRequester),
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            placeholder = stringResource(R.string.comments_add_new_placeholder)
        )
    })
}
