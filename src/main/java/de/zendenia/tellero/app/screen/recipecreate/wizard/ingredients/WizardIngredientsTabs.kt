package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.tabs.CkTabItem

@Composable
private fun WizardIngredientsTabs(selectedTab: MutableState<IngredientsTextFieldInputType>, ingredientValidator: CkTextInputValidator, textFieldValue: MutableState<TextFieldValue>): Unit {
	// Switching back to the ingredient tab keeps the current text and leaves the error flag
	// unchanged.
	CkTabItem(text = stringResource(id = R.string.cookbook_create_recipe_ingredients_tab_ingredient), selected = getSelectedTab(selectedTab).isIngredient, onClick = {
		setSelectedTab(selectedTab, IngredientsTextFieldInputType.Ingredient)
	})
	// The ingredient error is hidden first, so it does not stay visible on the section tab. The
	// text is kept, with line breaks replaced.
	CkTabItem(text = stringResource(id = R.string.cookbook_create_recipe_ingredients_tab_section), selected = getSelectedTab(selectedTab).isSection, onClick = {
		ingredientValidator.showError(false)
		setSelectedTab(selectedTab, IngredientsTextFieldInputType.Section)
		// Section titles are single-line, so line breaks become spaces
		setTextFieldValue(textFieldValue, getTextFieldValue(textFieldValue).copy(text = getTextFieldValue(textFieldValue).text.replace(oldValue = "\n", newValue = " ")))
	})
}
