/*
 * Builds the design system's text inputs in layers. CkTextInputBase wraps BasicTextField in the
 * Material outlined decoration, using the colours, shape and padding of CkTextInputDefaults.
 * CkTextInput adds validation: it feeds every edit to the validator before the caller, reads the
 * validator's error state for the border and shows supporting text below. It also wiggles when the
 * trigger from ckTextInputErrorTrigger fires. CkTextArea and CkContextSearch are presets: the
 * first builds on CkTextInput, and the second goes straight to the base field without any
 * validation.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import de.tellero.foundation.dsy.animation.Trigger
import de.tellero.foundation.dsy.animation.rememberTrigger
import de.tellero.foundation.dsy.animation.wiggleAnimation
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.inputBorder
import de.tellero.foundation.dsy.res.inputFill
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.secondaryText

/**
 * Holds the shared styling for CkTextInputBase and everything built on it. The colours and the
 * shape read the current theme, so they can only be taken inside composition.
 */
object CkTextInputDefaults {

    /**
     * Outlined colours of the design system; each argument overrides one slot.
     */
    @Composable
    fun outlinedColors(
        textColor: Color = MaterialTheme.colors.onSurface,
        backgroundColor: Color = MaterialTheme.colors.inputFill,
        focusedBorderColor: Color = MaterialTheme.colors.primary,
        unfocusedBorderColor: Color = MaterialTheme.colors.inputBorder,
        errorBorderColor: Color = MaterialTheme.colors.error,
        placeholderColor: Color = MaterialTheme.colors.secondaryText,
    ): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        backgroundColor = backgroundColor,
        cursorColor = MaterialTheme.colors.primary,
        focusedBorderColor = focusedBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        errorBorderColor = errorBorderColor,
        placeholderColor = placeholderColor,
    )

    /**
     * This is a getter rather than a stored value because MaterialTheme can only be read in a
     * composable.
     */
    val shape: Shape
        @Composable get() = MaterialTheme.shapes.small

    /**
     * Sets the inner padding between the border and the text, which is handed to the decoration
     * box.
     */
    val contentPadding = PaddingValues(horizontal = Dimens.padding_12, vertical = Dimens.padding_10)
}

/**
 * The label above a text input.
 */
@Composable
fun CkTextInputLabel(text: String, modifier: Modifier = Modifier) {
    // The 4dp bottom padding is the gap between the label and a field placed below it.
    Text(
        text = text,
        modifier = modifier.padding(bottom = Dimens.padding_4),
        style = MaterialTheme.typography.subtitle2,
    )
}

/**
 * The bordered input field itself, without validation or supporting text. The placeholder shows
 * while the text is empty.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkTextInputBase(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = CkTextInputDefaults.outlinedColors(),
    shape: Shape = CkTextInputDefaults.shape,
) {
    // The text colour depends on enabled and the cursor colour on isError. Both are State values
    // read by delegation, so a change recomposes this function.
    val textColor by colors.textColor(enabled)
    val cursorColor by colors.cursorColor(isError)
    // The field keeps a minimum height of 44dp however few lines it shows. The decoration box gets
    // value.text so it can tell when the field is empty and show the placeholder. The placeholder
    // lambda is only built when a placeholder string exists, so null leaves that slot empty. The
    // same interactionSource goes to both the field and the decoration, which lets the border
    // follow focus.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(minHeight = Dimens.size_44),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = MaterialTheme.typography.body1.merge(TextStyle(color = textColor, textAlign = textAlign)),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                placeholder = placeholder?.let { text -> { CkTextInputBaseTextStyle(text, textAlign)() } },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = CkTextInputDefaults.contentPadding,
                border = { CkTextInputBaseBorder(enabled, isError, interactionSource, colors, shape)() },
            )
        },
    )
}

/**
 * Single line input with validation: every change goes through [validator], its error is shown
 * below the field and the field wiggles when the error appears.
 */
@Composable
fun CkTextInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = CkTextInputDefaults.outlinedColors(),
    validator: CkTextInputValidator = remember { AlwaysValidValidator() },
) {
    // The validator owns the error state, and reading it here makes the border follow every change
    // of it.
    val isError by validator.showError
    // The trigger is fed by a coroutine that watches the same error state the border reads.
    val errorTrigger = ckTextInputErrorTrigger(validator)
    // The wiggle is applied to the whole column, so the field and the supporting text move
    // together.
    Column(modifier = modifier.wiggleAnimation(errorTrigger)) {
        // Each edit is validated first and only then handed to the caller, so the error state
        // already matches the new text when the caller sees it. The label is passed as the
        // placeholder, so it shows inside the field and only while the field is empty.
        CkTextInputBase(
            value = value,
            onValueChange = {
                validator.updateAndValidate(it.text)
                onValueChange(it)
            },
            modifier = textFieldModifier.fillMaxWidth(),
            placeholder = label,
            enabled = enabled,
            readOnly = readOnly,
            singleLine = singleLine,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            colors = colors,
        )
        // A null maximum turns off the counter: currentCharacterCount is then null too, because it
        // is only computed when a maximum exists. For example, a maximum of 50 with 12 characters
        // typed passes 12 and 50.
        val maxCharacters = validator.maxAllowedCharacterCount()
        CkTextInputSupportingText(
            errorMessage = validator.errorMessageId(),
            isError = isError,
            currentCharacterCount = maxCharacters?.let { value.text.length },
            maxAllowedCharacters = maxCharacters,
        )
    }
}

/**
 * Multi line input with validation, at least three lines high; [contentModifier] goes to the field.
 */
@Composable
fun CkTextArea(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 3,
    validator: CkTextInputValidator = remember { AlwaysValidValidator() },
) {
    // Delegates to CkTextInput with singleLine set to false. KeyboardOptions.Default is passed
    // unless the caller overrides it, so CkTextInput's Done default does not apply. Arguments not
    // listed here, such as icons, keep CkTextInput's defaults.
    CkTextInput(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        textFieldModifier = contentModifier,
        label = placeholder,
        enabled = enabled,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        minLines = minLines,
        validator = validator,
    )
}

/**
 * Search field with a search icon; a clear button empties it while it holds text.
 */
@Composable
fun CkContextSearch(
    value: TextFieldValue,
    onValueChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
) {
    // Goes straight to the base field, so there is no validator, error state or supporting text.
    // The keyboard offers a search action.
    CkTextInputBase(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier.fillMaxWidth(),
        placeholder = placeholder,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
        trailingIcon = if (value.text.isEmpty()) null else {
            {
                // Clearing hands the caller an empty TextFieldValue with the selection at its
                // start. Once the caller stores it, the text is empty and the clear button is left
                // out on the next composition.
                CkIconButton(
                    imageVector = Icons.Rounded.Close,
                    onClick = { onValueChanged(TextFieldValue()) },
                    tint = MaterialTheme.colors.interactionMonochrome,
                )
            }
        },
    )
}

/**
 * A trigger that fires each time [validator] starts showing an error, e.g. for wiggleAnimation.
 */
@Composable
fun ckTextInputErrorTrigger(validator: CkTextInputValidator): Trigger {
    // The trigger is remembered, so the same instance survives recomposition.
    val trigger = rememberTrigger()
    // The effect is keyed on the validator, so passing a new validator cancels the old collection
    // and starts watching the new one. snapshotFlow emits the current error state and each later
    // change; the filter and the collector decide which of these fire the trigger.
    LaunchedEffect(validator) {
        CkTextInputErrorTriggerFilter(snapshotFlow { validator.showError.value })
            .collect(CkTextInputErrorTriggerCollector(trigger))
    }
    return trigger
}
