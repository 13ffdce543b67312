package de.tellero.foundation.dsy.element.textinput.validators

import androidx.annotation.StringRes

/**
 * Marks a constraint on the given [maxCharacters].
 */
data class MaxCharactersValidator(
    val maxCharacters: Int,
    @StringRes private val errorMessageId: Int? = null,
) : CkTextInputValidator() {

    /**
     * This validator always validates while typing.
     */
    override val isValid: Boolean
        get() = (value?.length ?: 0) <= maxCharacters

    /**
     * The limit is inclusive: for maxCharacters 10, length 10 passes and 11 fails.
     */
    override fun errorMessageId(): Int? = errorMessageId
}
