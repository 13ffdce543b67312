/*
 * Accepts an ingredient-search submit only when something is selected, and otherwise reports the
 * empty-submit error.
 */
package de.zendenia.tellero.app.screen.search

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.zendenia.R

class IngredientSearchSubmitValidator(
    val getSelectedSuggestions: () -> Collection<Any?>
) : CkTextInputValidator() {

    /**
     * The lambda runs on every read, so the result follows the current selection.
     */
    override val isValid: Boolean
        get() = getSelectedSuggestions().isNotEmpty()

    override fun errorMessageId(): Int {
        return R.string.ingredients_search_error_empty_submit
    }
}
