package de.tellero.foundation.dsy.element.textinput.validators

import androidx.annotation.StringRes
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Text input validator base class.
 * Use this class to create validators for text input components e.g. [CkTextInput]
 */
abstract class CkTextInputValidator {

    /**
     * Is set whether the validator validates while user is typing. Default is true, but can be overwritten in subclasses.
     */
    open val validateWhileTyping: Boolean = true

    /**
     * Get validation state from validator.
     */
    abstract val isValid: Boolean

    /**
     * Null until the first updateValue; the subclasses here treat null like empty input.
     */
    protected var value: String? = null

    /**
     * Compose state, so composables reading showError recompose when it changes.
     */
    private val _showError = mutableStateOf(false)

    /**
     * Max allowed character count from [MaxCharactersValidator] if it is included in validator list.
     * If not contained it returns null.
     */
    fun maxAllowedCharacterCount(): Int? = when (this) {
        is MaxCharactersValidator -> maxCharacters
        is CombinedValidator -> validators
            .filterIsInstance<MaxCharactersValidator>()
            .firstOrNull()?.maxCharacters
        else -> null
    }

    /**
     * Get error message res id for validator.
     * null if no error message is set.
     */
    @StringRes
    open fun errorMessageId(): Int? = null

    /**
     * Get state if error should be shown.
     */
    open val showError: State<Boolean>
        get() = _showError

    /**
     * Update state to show error if error is present.
     */
    open fun showError(show: Boolean) {
        _showError.value = show
    }

    /**
     * Update validator with new input.
     *
     * @param value the input to validate
     */
    open fun updateValue(value: String?) {
        // Only stores the input; the current error state is left unchanged.
        this.value = value
    }

    /**
     * Combine validator with another one to a [CombinedValidator].
     *
     * @param validator the validator to combine with this one
     */
    open operator fun plus(validator: CkTextInputValidator): CombinedValidator = CombinedValidator(listOf(this, validator))

    /**
     * Update validator with new input and perform validation.
     * Shows error if value is invalid.
     *
     * @param value the input to validate
     */
    open fun updateAndValidate(value: String?) {
        // The value must be stored before isValid is read, because subclasses compute validity
        // from it.
        updateValue(value)
        // With validateWhileTyping false this always hides the error, even for invalid input;
        // showing it needs a separate showError(true) call.
        showError(validateWhileTyping && !isValid)
    }
}
