@file:JvmName("CkTextInputValidatorKt")

package de.tellero.foundation.dsy.element.textinput.validators

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remember [CkTextInputValidator] used in composition with [CkTextInput].
 *
 * @param validator to remember
 * @param value value to validate over time
 * @param validateWhenUpdated flag to validate when value changes
 * @param key to reset state
 */
@Composable
fun rememberCkTextInputValidator(
    validator: CkTextInputValidator,
    value: String? = null,
    validateWhenUpdated: Boolean = false,
    key: Any? = null,
) = remember(key) {
    // Runs only when key changes; later changes to value are not applied by this block.
    validator.updateValue(value)
    // The error starts visible only if validateWhenUpdated is set and the initial value is
    // invalid.
    validator.showError(!validator.isValid && validateWhenUpdated)
    validator
}
