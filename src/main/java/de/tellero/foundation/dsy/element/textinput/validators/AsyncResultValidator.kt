package de.tellero.foundation.dsy.element.textinput.validators

/**
 * Validator which validates input and error results from async sources like e.g. backend responses.
 *
 * @param errorMessageId possible error message id for this validator
 * @param isValid callback to validate whether input is valid
 */
class AsyncResultValidator(
    private val errorMessageId: Int?,
    isValid: () -> Boolean = { true },
) : CkTextInputValidator() {

    // Kept as a function, not a value, so each isValid read calls it again.
    private val validate: () -> Boolean = isValid

    // Re-evaluated on every read, so the result follows the async source without a new updateValue
    // call.
    override val isValid: Boolean
        get() = validate()

    override fun errorMessageId(): Int? = errorMessageId
}
