package de.tellero.foundation.dsy.element.textinput.validators

/**
 * Reports an error for any value, since isValid is constant; for previews of the error state.
 */
class AlwaysErrorValidator : CkTextInputValidator() {
    override val isValid: Boolean = false
}
