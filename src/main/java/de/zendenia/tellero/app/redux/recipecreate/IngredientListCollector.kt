/*
 * Turns each emitted ingredient list into a store action: while the wizard's edit mode is active
 * it replaces the ingredients at the edit index, otherwise it adds them as new ingredients.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class IngredientListCollector(
    private val editMode: WizardEditMode,
    private val store: TypedStore<*, Any>
) : FlowCollector<List<RecipeDraft.Ingredient.Item>> {
    override suspend fun emit(it: List<RecipeDraft.Ingredient.Item>) {
        if (editMode.isActive) {
            store.dispatch(RecipeCreate.DraftSet.Ingredients.Update(editMode.index, it))
        } else {
            store.dispatch(RecipeCreate.DraftSet.Ingredients.Add(it))
        }
    }
}
