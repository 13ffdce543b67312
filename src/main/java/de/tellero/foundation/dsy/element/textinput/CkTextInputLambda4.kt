/*
 * Captures the full argument list of a ckTextInput call, with modifier and innerModifier, an
 * optional validator and three changed integers. It replays that call whenever it is invoked as a
 * Function2<Composer, Int, Unit>. On each run the caller supplies only the composer and one
 * integer. Every other value is fixed at construction, so repeated invocations render the same
 * input until a new instance is made.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

/**
 * This `Function2.invoke` overridden (lambda) function is responsible
 * to call the internal "ckTextInput" function
 * with the captured values
 */
internal class CkTextInputLambda4(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val innerModifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val isError: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val interactionSource: MutableInteractionSource?,
    private val colors: TextFieldColors?,
    private val validator: CkTextInputValidator?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The parameter named changed shadows the captured field of the same name, so inside this body
     * a bare changed means the integer passed in by the caller.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // this.changed selects the captured field and is passed before changed1 and changed2,
        // while the bare changed passed last is the invoke parameter. Swapping the two would feed
        // the caller's integer into the captured slot. Arguments are positional, so their order
        // must track ckTextInput's parameter list.
        ckTextInput(
            value,
            onValueChange,
            modifier,
            innerModifier,
            label,
            enabled,
            readOnly,
            keyboardOptions,
            keyboardActions,
            leadingIcon,
            trailingIcon,
            isError,
            maxLines,
            minLines,
            visualTransformation,
            onTextLayout,
            interactionSource,
            colors,
            validator,
            this.changed,
            changed1,
            changed2,
            composer,
            changed
        )
    }
}
