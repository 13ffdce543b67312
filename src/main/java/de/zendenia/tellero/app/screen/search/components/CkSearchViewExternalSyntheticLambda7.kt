/*
 * Captures the nineteen values the search input needs, from callbacks and focus handling through
 * the validator and icon slots, in one invocable object. When invoked with a composer and a
 * changed value, it forwards everything in fixed order to ckSearchViewLambda7 and returns that
 * call's result.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

// Holds the captured arguments and forwards the composable call to CkSearchView.kt.
class CkSearchViewExternalSyntheticLambda7(
    val callbacks: CkSearchViewCallbacks,
    val focusManager: FocusManager,
    val text: String,
    val value: TextFieldValue,
    val focusRequester: FocusRequester,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val onClear: Function0<*>,
    val onValueChange: Function1<*, *>,
    val onFocusChanged: Function1<*, *>,
    val validator: CkTextInputValidator,
    val content: Function2<*, *, *>,
    val leadingIcon: Function3<*, *, *>,
    val trailingIcon: Function3<*, *, *>,
    val suffix: Function3<*, *, *>,
    val modifier: Modifier,
    val flags: Int,
    val flags1: Int,
    val flags2: Int,
) : Function2<Any, Any, Any> {
    /**
     * Only a Composer and an Int may be passed: both arguments arrive as Any and are cast, so a
     * wrong type fails with ClassCastException.
     */
    override fun invoke(composer: Any, changed: Any): Any {
        // Keep this order in step with ckSearchViewLambda7, since isEnabled and isReadOnly,
        // onValueChange and onFocusChanged, or leadingIcon, trailingIcon and suffix share types
        // and would swap without a compile error.
        return ckSearchViewLambda7(
            this.callbacks, this.focusManager, this.text, this.value,
            this.focusRequester, this.isEnabled, this.isReadOnly, this.onClear,
            this.onValueChange, this.onFocusChanged, this.validator, this.content,
            this.leadingIcon, this.trailingIcon, this.suffix, this.modifier,
            this.flags, this.flags1, this.flags2,
            composer as Composer, changed as Int,
        )
    }
}
