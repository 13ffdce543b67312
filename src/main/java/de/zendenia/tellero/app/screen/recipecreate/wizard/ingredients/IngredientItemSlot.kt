/*
 * Renders one row of the recipe wizard's ingredient list. The class holds the row's index, edit
 * flag, callbacks, shared drag-and-drop state and draft ingredient, and invoking it as a
 * composable hands them to IngredientItem, which chooses the row body by whether the ingredient is
 * an item or a section.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

import de.tellero.foundation.dsy.element.dragdrop.CkDragDropStateForList
import de.tellero.foundation.dsy.element.tables.CkTableSectionHeadline
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft

/**
 * Callers build one slot per row and then call it like a function; index travels with the onDelete
 * and onEdit callbacks.
 */
class IngredientItemSlot(
    private val index: Int,
    private val editEnabled: Boolean,
    private val onDelete: (Int) -> Unit,
    private val onEdit: (Int) -> Unit,
    private val dragDropState: CkDragDropStateForList,
    private val item: RecipeDraft.Ingredient
) {

    @Composable
    operator fun invoke() {
        IngredientItem(
            index = index,
            editEnabled = editEnabled,
            onDelete = onDelete,
            onEdit = onEdit,
            dragHandle = IngredientItemHandle(editEnabled, dragDropState),
            content = {
                when (val ingredient = item) {
                    is RecipeDraft.Ingredient.Item -> {
                        // Item rows replace the text's semantics with
                        // IngredientItemSemantics(item), and remember(item) keeps that value
                        // across recompositions until the item changes.
                        val contentModifier = Modifier
                            .weight(1f)
                            .clearAndSetSemantics(remember(item) { IngredientItemSemantics(item) })
                        Text(text = ingredient.displayText, modifier = contentModifier)
                    }

                    is RecipeDraft.Ingredient.Section -> {
                        // Section rows keep the headline's own semantics and only share the
                        // weight(1f) used for items.
                        val contentModifier = Modifier.weight(1f)
                        CkTableSectionHeadline(ingredient.displayText.text, contentModifier)
                    }
                }
            }
        )
    }
}
