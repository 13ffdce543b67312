/*
 * Renders the body of a text-editing dialog: a heading, a multi-line text area pre-filled with the
 * given text, and a row with a dismiss button and a confirm button. The edited value lives in
 * saveable local state that is seeded once from textToEdit, and only its plain text is handed to
 * onSave. On first composition a launched effect moves focus into the text area. Saving can be
 * triggered from the keyboard's done action or from the confirm button, and the button checks the
 * validator first.
 */
package de.tellero.feature.mealplanner.ui.element

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.textinput.CkTextArea
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.modifier.splitmotion.disableSplitMotionEvents
import de.tellero.foundation.dsy.modifier.splitmotion.hideKeyboardOnTap
import de.tellero.foundation.dsy.res.Dimens

/**
 * Inhaltsbereich für einen Dialog mit einem Textfeld.
 *
 * Umfasst:
 *  - Überschrift
 *  - Textfeld mit initialtem Text
 *  - Abbrechen- und Speichern-Button
 *
 * @param title Der Titel des Dialogs.
 * @param textToEdit Der zu bearbeitende Text.
 * @param confirmText Der Text für den Bestätigungs-Button.
 * @param dismissText Der Text für den Abbrechen-Button.
 * @param onSave Callback-Funktion, die beim Speichern des Textes aufgerufen wird.
 * @param onDismiss Callback-Funktion, die beim Schließen des Dialogs aufgerufen wird.
 * @param placeholder Placeholder-Text für das Textfeld.
 * @param isLoading Ob der Bestätigungs-Button einen Ladezustand anzeigt.
 * @param textValidator Optionaler Validator für das Textfeld.
 *
 * @see CkTextArea
 */
@OptIn(ExperimentalLayoutApi::class)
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
    // TextFieldValue.Saver lets both the text and the cursor survive recreation. The initializer
    // runs only once, so a later change to textToEdit does not reset the field while it stays in
    // composition.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // TextRange with a single offset is a collapsed selection. For "Pasta" it is 5..5, so the
        // cursor sits after the last letter and nothing is highlighted.
        mutableStateOf(
            TextFieldValue(
                text = textToEdit,
                // Cursor an Ende platzieren
                selection = TextRange(textToEdit.length)
            )
        )
    }

    // The same FocusRequester must be kept across recompositions, because requestFocus only works
    // on a requester attached to the field through the focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }

    // Fokus auf Textfeld setzen, wenn Dialog geöffnet wird
    LaunchedEffect(Unit) {
        // The Unit key makes this run once each time the dialog enters composition, not on every
        // recomposition. It runs after composition is applied, so the requester is already
        // attached.
        focusRequester.requestFocus()
    }

    // The design-system modifiers together with the large shape and overlay elevation give the
    // content the look of a dialog card.
    Surface(
        modifier = Modifier
            .ckDialogModifier()
            .hideKeyboardOnTap(false)
            .disableSplitMotionEvents(),
        shape = MaterialTheme.shapes.large,
        elevation = Dimens.overlayElevation
    ) {
        // verticalScroll lets the heading, the fixed-height text area and the buttons scroll when
        // the keyboard or a small screen leaves too little height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.dialogContentPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Überschrift
            CkTextInputLabel(title)

            // Textfeld
            CkTextArea(
                value = textFieldValue,
                onValueChange = { textFieldValue = it },
                modifier = Modifier.fillMaxWidth(),
                Modifier
                    .focusRequester(focusRequester)
                    .height(Dimens.size_128),
                placeholder = placeholder,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { onSave(textFieldValue.text) }
                ),
                validator = textValidator
            )
            // Separates the text area from the button row.
            Spacer(Modifier.height(Dimens.padding_24))

            // Buttons
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    Dimens.padding_16,
                    Alignment.End
                ),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)
            ) {
                // The buttons are right-aligned in the order dismiss, then confirm. If their
                // labels do not fit on one line, FlowRow wraps the confirm button onto a new row.
                // Dismissing calls onDismiss directly and the edited text is dropped.
                CkSecondaryButton(text = dismissText, onClick = onDismiss)
                // isValid is read at click time. When it is false, showError(true) is called
                // instead of onSave, so an error can first appear on a save attempt. Only the text
                // is passed on, not the selection.
                CkPrimaryButton(
                    text = confirmText,
                    onClick = { if (textValidator.isValid) onSave(textFieldValue.text) else textValidator.showError(true) },
                    isLoading = isLoading
                )
            }
        }
    }
}
