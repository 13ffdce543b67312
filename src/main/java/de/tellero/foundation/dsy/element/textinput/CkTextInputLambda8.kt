/*
 * Keeps the arguments of a ckTextInputWithoutIcons call, which drops the icon slots and the error
 * flag but keeps singleLine, maxLines and minLines. It replays that call each time it is invoked
 * as a Function2<Composer, Int, Unit>. The caller provides the composer and one integer per run;
 * everything else is fixed when the instance is built.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

/**
 * This `Function2.invoke` overridden (lambda) function is responsible
 * to call the internal "ckTextInputWithoutIcons" function
 * (without any icon parameters) with the captured values
 */
internal class CkTextInputLambda8(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val innerModifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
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
     * The changed parameter shadows the captured changed field, so a bare changed here is the
     * caller's integer, not the stored one.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // this.changed passes the stored value in the slot before changed1 and changed2, and the
        // bare changed goes last with the composer. maxLines and minLines sit next to each other
        // and share the type Int, so a reorder here would still compile yet swap the two limits.
        ckTextInputWithoutIcons(
            value,
            onValueChange,
            modifier,
            innerModifier,
            label,
            enabled,
            readOnly,
            keyboardOptions,
            keyboardActions,
            singleLine,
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
