package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.tabs.CkTabItem

@Composable
internal fun IngredientsTextFieldTabs(selectedTab: IngredientsTextFieldInputType, onTabSelected: (IngredientsTextFieldInputType) -> Unit): Unit {
	// Each tab reports its input type; what a switch does to the text and the error flag is up to
	// the caller.
	CkTabItem(text = stringResource(id = R.string.cookbook_create_recipe_ingredients_tab_ingredient), selected = selectedTab.isIngredient, onClick = {
		onTabSelected(IngredientsTextFieldInputType.Ingredient)
	})
	CkTabItem(text = stringResource(id = R.string.cookbook_create_recipe_ingredients_tab_section), selected = selectedTab.isSection, onClick = {
		onTabSelected(IngredientsTextFieldInputType.Section)
	})
}
