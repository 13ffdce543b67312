/*
 * Holds the sixteen arguments of the inner text field, including value, change handler, keyboard
 * settings, icon and container slots and validator, so they can be replayed later. Invoking it
 * forwards them in fixed order to ckSearchViewLambda8 with the composer and changed value passed
 * in.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

// Holds the captured arguments and forwards the composable call to CkSearchView.kt.
class CkSearchViewExternalSyntheticLambda8(
    val value: TextFieldValue,
    val onValueChange: Function1<*, *>,
    val modifier: Modifier,
    val innerModifier: Modifier,
    val label: Function2<*, *, *>,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val leadingIcon: Function2<*, *, *>,
    val trailingIcon: Function2<*, *, *>,
    val container: Function3<*, *, *>,
    val interactionSource: MutableInteractionSource,
    val validator: CkTextInputValidator,
    val isError: Boolean,
    val flags: Int,
    val flags1: Int,
    val flags2: Int,
) : Function2<Any, Any, Any> {
    /**
     * The Any parameters come from Function2<Any, Any, Any>; casting them to Composer and Int
     * throws ClassCastException if other types arrive.
     */
    override fun invoke(composer: Any, changed: Any): Any {
        // The order must mirror ckSearchViewLambda8, because modifier and innerModifier, or label,
        // leadingIcon and trailingIcon, share a type and would swap silently if the fields were
        // reordered.
        return ckSearchViewLambda8(
            this.value, this.onValueChange, this.modifier, this.innerModifier,
            this.label, this.keyboardOptions, this.keyboardActions,
            this.leadingIcon, this.trailingIcon, this.container,
            this.interactionSource, this.validator, this.isError,
            this.flags, this.flags1, this.flags2,
            composer as Composer, changed as Int,
        )
    }
}
