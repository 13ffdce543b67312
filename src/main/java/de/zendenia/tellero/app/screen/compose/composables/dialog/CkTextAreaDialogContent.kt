/*
 * Renders the body of a dialog for editing multi-line text, with a title label, a text area, and
 * dismiss and save buttons. The text and cursor live in saveable state seeded from textToEdit, and
 * the text area is focused once when the content first appears. Typing updates that state. The
 * save button and the keyboard's Done action both pass the current text to onSave. The save button
 * is enabled only while textValidator reports valid input, and the dismiss button calls onDismiss.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.compose.composables.dialog

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.textinput.CkTextArea
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.modifier.splitmotion.disableSplitMotionEvents
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.screen.compose.composables.gestures.hideKeyBoardOnTap

/**
 * The caller owns closing the dialog and the loading state, since this content only reports saves
 * and dismissals through the callbacks.
 */
@Composable
fun CkTextAreaDialogContent(
    title: String,
    textToEdit: String,
    confirmText: String,
    dismissText: String,
    onSave: (String) -> Unit,
    onDismiss: () -> Unit,
    placeholder: String = "",
    isLoading: Boolean = false,
    textValidator: CkTextInputValidator = rememberCkTextInputValidator(AlwaysValidValidator())
) {

    // TextFieldValue.Saver keeps both text and selection across recreation. The cursor starts at
    // the end, so "Text to edit" (length 12) gets TextRange(12). With no keys, textToEdit is read
    // only on first composition, and later changes to it do not reset the field.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = textToEdit,
                selection = TextRange(textToEdit.length)
            )
        )
    }
    // Remembered so the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once on entering composition, after the focusRequester modifier
    // below has been attached during composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Surface(
        modifier = Modifier
            .ckDialogModifier()
            .hideKeyBoardOnTap(false)
            .disableSplitMotionEvents(),
        shape = MaterialTheme.shapes.large,
        elevation = Dimens.overlayElevation
    ) {
        // Vertical scrolling keeps the buttons reachable when the dialog is taller than the space
        // it is given.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.dialogContentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CkTextInputLabel(text = title)
            // Outer modifier fills the width, the text field itself gets the focus and fixed height
            CkTextArea(
                textFieldValue,
                {
                    // Stores the whole value, so the cursor position is kept along with the text.
                    textFieldValue = it
                },
                Modifier.fillMaxWidth(),
                Modifier
                    .focusRequester(focusRequester)
                    .height(Dimens.size_128),
                validator = textValidator,
                placeholder = placeholder,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                keyboardActions = KeyboardActions(onDone = {
                    onSave(textFieldValue.text)
                })
            )

            // Separates the text area from the button row.
            Spacer(modifier = Modifier.height(Dimens.padding_24))
            // Alignment.End packs the buttons to the right with 16 between them, and if they do
            // not fit in one row they wrap with 8 between rows.
            FlowRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16, Alignment.End),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)
            ) {
                CkSecondaryButton(
                    text = dismissText,
                    onClick = onDismiss,
                )
                // Reading the validator's state here lets the button's enabled flag recompose as
                // validity changes.
                val isValid = textValidator.isValid
                CkPrimaryButton(
                    text = confirmText,
                    onClick = { onSave(textFieldValue.text) },
                    enabled = isValid,
                    isLoading = isLoading
                )
            }
        }
    }
}

/**
 * Shows the dialog in light and dark themes with the default placeholder, loading flag and
 * always-valid validator.
 */
@Preview
@PreviewLightDark
@Composable
private fun EditTextDialogPreview() {
    AppTheme {
        CkTextAreaDialogContent(
            title = "Label",
            textToEdit = "Text to edit",
            confirmText = "Save",
            dismissText = "Close",
            onSave = {},
            onDismiss = {}
        )
    }
}
