/*
 * Updates the ingredient input after an add attempt. The validator's error display follows the
 * result's failure flag, and a success also empties the text field.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

private fun onIngredientResult(ingredientValidator: CkTextInputValidator, textFieldValue: MutableState<TextFieldValue>, result: AsyncResult<*>) {
	// Called with false as well as true, so every result sets the error display, not only
	// failures.
	ingredientValidator.showError(result.isFailure)
	// A successfully added ingredient clears the input field
	if (result.isSuccess) {
		setTextFieldValue(textFieldValue, TextFieldValue())
	}
}
