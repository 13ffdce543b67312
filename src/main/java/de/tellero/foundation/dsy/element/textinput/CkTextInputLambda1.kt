/*
 * Holds every argument of one ckTextInputBase call, including the four changed integers, and
 * replays that call each time it is invoked with a Composer and an Int. As a Function2<Composer,
 * Int, Unit> it can be stored and run later, and the holder supplies only the composer and the
 * trailing integer. All captured values are fixed at construction, so only p1 and p2 can differ
 * between runs.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * This `Function2.invoke` overridden (lambda) function is responsible
 * to call the internal "ckTextInputBase" function
 * with the captured values
 */
internal class CkTextInputLambda1(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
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
    private val shape: Shape?,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val changed3: Int
) : Function2<Composer, Int, Unit> {
    /**
     * p1 is the composer to render into and p2 is the caller's integer; both go last, after the
     * captured changed values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments are positional in ckTextInputBase's parameter order. Adding, removing or
        // reordering a field must be mirrored here. Otherwise values of the same type, such as the
        // Boolean flags or the Int counts, would compile but silently land in the wrong parameter.
        ckTextInputBase(
            value,
            onValueChange,
            modifier,
            label,
            enabled,
            readOnly,
            singleLine,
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
            shape,
            changed,
            changed1,
            changed2,
            changed3,
            p1,
            p2
        )
    }
}
