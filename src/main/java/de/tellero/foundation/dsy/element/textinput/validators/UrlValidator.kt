package de.tellero.foundation.dsy.element.textinput.validators

import android.util.Patterns

/**
 * TextInput validator to check on valid url patterns.
 *
 * @param errorMessageId possible error message id for this validator
 * @param validateWhileTyping states whether the validator validates while user is typing, default is false
 */
data class UrlValidator(
    private val errorMessageId: Int? = null,
    override val validateWhileTyping: Boolean = false,
) : CkTextInputValidator() {

    /**
     * The whole input must match WEB_URL, not merely contain a URL; null is checked as an empty
     * string.
     */
    override val isValid: Boolean
        get() = Patterns.WEB_URL.matcher(value.orEmpty()).matches()

    override fun errorMessageId(): Int? = errorMessageId
}
