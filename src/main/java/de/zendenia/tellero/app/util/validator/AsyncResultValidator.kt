/*
 * Text-input validator whose isValid is always true and whose error message is the
 * constructor-supplied resource.
 */
package de.zendenia.tellero.app.util.validator

import androidx.annotation.StringRes
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

class AsyncResultValidator(
    @StringRes val errorMessageId: Int?
) : CkTextInputValidator() {

    override val isValid: Boolean = true

    @StringRes
    override fun errorMessageId() = errorMessageId
}
