/*
 * Renders one row of the ingredient editor list. IngredientRow passes the row index, the edit flag
 * and the delete and edit callbacks to IngredientItem, along with two composable slots: a drag
 * handle and a body. The body's layout depends on the ingredient's type. The drag handle draws
 * nothing unless editing is enabled.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.element.dragdrop.CkDragDropStateForList
import de.tellero.foundation.dsy.element.tables.CkTableSectionHeadline
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft

/** One row of the ingredient list: drag handle plus the item or section body. */
@Composable
internal fun IngredientRow(
    index: Int,
    item: RecipeDraft.Ingredient,
    editEnabled: Boolean,
    onDelete: (Int) -> Unit,
    onEdit: (Int) -> Unit,
    dragDropState: CkDragDropStateForList,
) {
    IngredientItem(
        index,
        editEnabled,
        onDelete,
        onEdit,
        { WizardIngredientDragHandle(editEnabled, dragDropState) },
    ) {
        // This trailing lambda must have a RowScope receiver, because IngredientItemBody is a
        // RowScope extension that relies on weight.
        IngredientItemBody(item)
    }
}

/** Row body: an item's text or a section headline. */
@Composable
private fun RowScope.IngredientItemBody(item: RecipeDraft.Ingredient) {
    // Both branches use weight(1f), so the body fills whatever width the row leaves. An Item swaps
    // its text semantics for the display's accessibility label, so screen readers announce the
    // label rather than the display text.
    when (item) {
        is RecipeDraft.Ingredient.Item -> Text(
            text = item.displayText,
            modifier = Modifier
                .weight(1f)
                .clearAndSetSemantics { contentDescription = item.display.accessibilityLabel }
        )
        is RecipeDraft.Ingredient.Section -> CkTableSectionHeadline(
            title = item.displayText.text,
            modifier = Modifier.weight(1f)
        )
    }
}

/** Drag handle for reordering; shown only while editing is enabled. */
@Composable
private fun IngredientDragHandle(
    editMode: Boolean,
    dragDropState: CkDragDropStateForList,
) {
    // The early return emits nothing, so outside edit mode no space is reserved for a handle.
    if (!editMode) return
    Box {
        // The null content description marks this 24 dp icon as decorative for accessibility.
        Icon(
            imageVector = Icons.Default.DragHandle,
            contentDescription = null,
            tint = MaterialTheme.colors.onSurface,
            modifier = Modifier.size(24.dp)
        )
    }
}
