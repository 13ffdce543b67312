package de.tellero.foundation.dsy.element.textinput.validators

/**
 * Validator to check on non blank text input.
 *
 * @param errorMessageId possible error message id for this validator
 * @param validateWhileTyping states whether the validator validates while user is typing, default is false
 */
data class NotBlankValidator(
    private val errorMessageId: Int? = null,
    override val validateWhileTyping: Boolean = false,
) : CkTextInputValidator() {

    /**
     * Null, empty and whitespace-only input are invalid, e.g. "   " fails while " a " passes.
     */
    override val isValid: Boolean
        get() = !value.isNullOrBlank()

    override fun errorMessageId(): Int? = errorMessageId
}
