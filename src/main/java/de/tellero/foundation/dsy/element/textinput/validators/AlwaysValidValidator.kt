/*
 * Validator that accepts every input, since isValid is always true.
 */
package de.tellero.foundation.dsy.element.textinput.validators

class AlwaysValidValidator : CkTextInputValidator() {
    /**
     * So updateAndValidate always sets showError to false.
     */
    override val isValid: Boolean = true
}
