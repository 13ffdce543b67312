package de.tellero.foundation.dsy.element.textinput.validators

/**
 * TextInput validator to support combining validations.
 *
 * @param validators list of validators which are validated thought this combined validator
 */
class CombinedValidator(
    val validators: List<CkTextInputValidator>,
) : CkTextInputValidator() {

    override fun updateValue(value: String?): Unit = validators.forEach { it.updateValue(value) }
    /**
     * Valid if all contained validators are valid.
     */
    override val isValid: Boolean get() = validators.all { it.isValid }

    /**
     * Valid while typing if all contained validators that were marked as valid while typing are valid.
     */
    private val isValidWhileTyping: Boolean get() = validators.all { !it.validateWhileTyping || it.isValid }

    override fun updateAndValidate(value: String?) {
        validators.forEach { it.updateValue(value) }
        // Children with validateWhileTyping false are skipped, so an empty NotBlankValidator shows
        // no error while typing.
        showError(!isValidWhileTyping)
    }

    /**
     * The first invalid child in list order supplies the message, even one skipped while typing.
     */
    override fun errorMessageId(): Int? = validators.firstOrNull { !it.isValid }?.errorMessageId()

    /**
     * Appends to a copy, so the validators stay in one flat list instead of nesting.
     */
    override operator fun plus(validator: CkTextInputValidator): CombinedValidator =
        validators.toMutableList()
            .apply { add(validator) }
            .let(::CombinedValidator)
}
