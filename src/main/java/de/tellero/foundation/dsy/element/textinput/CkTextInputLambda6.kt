/*
 * Stores the arguments for a ckTextInputSimple call, a shorter list than the ckTextInput one with
 * no icons, error flag or line counts. It reruns that call with them each time it is invoked as a
 * Function2<Composer, Int, Unit>. Only the composer and one integer come from the caller per run;
 * the rest stays as constructed.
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
 * to call the internal "ckTextInputSimple" function (without icon and
 * line parameters) with the captured values
 */
internal class CkTextInputLambda6(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val innerModifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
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
     * The changed parameter hides the field of that name, so the captured value has to be read
     * through this.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The captured field goes in as this.changed ahead of changed1 and changed2, and the
        // caller's integer goes last after the composer. The order is positional and has to follow
        // ckTextInputSimple's signature.
        ckTextInputSimple(
            value,
            onValueChange,
            modifier,
            innerModifier,
            label,
            enabled,
            readOnly,
            keyboardOptions,
            keyboardActions,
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
