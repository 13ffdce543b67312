/*
 * Renders a single text field with a confirm icon button beside it and supporting text beneath it,
 * laid out in a ConstraintLayout. The caller owns the text: each accepted edit goes out through
 * onValueChanged, and the new TextFieldValue has to be passed back in. The validator's showError
 * state drives the error styling of both the field and the supporting text. A trigger derived from
 * the same validator feeds the field's wiggle animation.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.elements

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import de.tellero.foundation.dsy.animation.wiggleAnimation
import de.tellero.foundation.dsy.element.button.CkPrimaryIconButton
import de.tellero.foundation.dsy.element.textinput.CkTextInputBase
import de.tellero.foundation.dsy.element.textinput.CkTextInputSupportingText
import de.tellero.foundation.dsy.element.textinput.ckTextInputErrorTrigger
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysErrorValidator
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens

@Composable
internal fun IngredientsAndInstructionsInput(
    textFieldValue: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    onConfirm: () -> Unit,
    isEdit: Boolean,
    placeholder: String,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    isLoading: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
    ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textValidator: CkTextInputValidator = rememberCkTextInputValidator(AlwaysValidValidator()),
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (input, button, supportingText) = createRefs()

        // errorTrigger and isError both come from the one textValidator, so the wiggle, the
        // field's error state and the supporting text stay in step.
        val errorTrigger = ckTextInputErrorTrigger(textValidator)
        val isError by textValidator.showError

        // While isLoading is true, edits are dropped and onValueChanged is never called, so the
        // field keeps showing the caller's textFieldValue.
        CkTextInputBase(
            value = textFieldValue,
            onValueChange = { if (!isLoading) onValueChanged(it) },
            modifier = Modifier
                .constrainAs(input) {
                    start.linkTo(parent.start)
                    // The field ends 8 padding units before the button and fills that span, so its
                    // width is whatever the fixed 40-unit button leaves free.
                    end.linkTo(button.start, margin = Dimens.padding_8)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
                .wiggleAnimation(errorTrigger)
                .focusRequester(focusRequester),
            placeholder = placeholder,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = 6,
        )

        // isEdit only switches the icon between Check and Add; onConfirm is passed through
        // unchanged either way.
        CkPrimaryIconButton(
            imageVector = if (isEdit) Icons.Rounded.Check else Icons.Rounded.Add,
            modifier = Modifier
                .constrainAs(button) {
                    end.linkTo(parent.end)
                    // Aligning the button's bottom to the field's bottom keeps it beside the last
                    // line as the field grows, up to maxLines = 6.
                    bottom.linkTo(input.bottom)
                }
                .requiredSize(Dimens.size_40),
            enabled = !textFieldValue.text.isBlank(),
            isLoading = isLoading,
            onClick = onConfirm,
        )

        // The supporting text is constrained to the field's edges rather than the parent's, so it
        // never runs under the button.
        CkTextInputSupportingText(
            modifier = Modifier.constrainAs(supportingText) {
                start.linkTo(input.start)
                end.linkTo(input.end)
                top.linkTo(input.bottom)
                width = Dimension.fillToConstraints
            },
            errorMessage = textValidator.errorMessageId(),
            isError = isError,
        )
    }
}

/**
 * AlwaysErrorValidator with the text "Du" shows the error state alongside an enabled Add button,
 * since isEdit is false.
 */
@Preview
@Composable
private fun IngredientsAndInstructionsInputPreview() {
    AppTheme {
        IngredientsAndInstructionsInput(
            textFieldValue = TextFieldValue("Du"),
            onValueChanged = {},
            onConfirm = {},
            isEdit = false,
            placeholder = "Hint",
            textValidator = rememberCkTextInputValidator(AlwaysErrorValidator()),
            focusRequester = remember { FocusRequester() },
        )
    }
}
