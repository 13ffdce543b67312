/*
 * Dispatches a parsed ingredient list to the store and picks the action from the edit mode given
 * when the collector is built.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ParseIngredientTextCollector(
    private val editMode: WizardEditMode,
    private val store: TypedStore<AppState, CkAction>,
) : FlowCollector<List<RecipeDraft.Ingredient.Item>> {

    override suspend fun emit(value: List<RecipeDraft.Ingredient.Item>) {
        // In active edit mode the list is dispatched as an Update together with editMode.index;
        // otherwise it is dispatched as an Add.
        if (editMode.isActive) {
            store.dispatch(RecipeCreate.DraftSet.Ingredients.Update(editMode.index, value))
        } else {
            store.dispatch(RecipeCreate.DraftSet.Ingredients.Add(value))
        }
    }
}
