/*
 * Lays out the body of a bottom sheet with two actions for a recipe: a save action and a delete
 * action. The caller passes three callbacks. onHide goes to CkBottomSheetContent, and each list
 * item forwards its click to its own callback. The composable holds no state of its own. A preview
 * renders it with no-op callbacks.
 */
package de.zendenia.tellero.app.screen.recipedetail.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteForever
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.R as CR
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.dividerDefault
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.contextmenu.CkContextMenuListItem

@Composable
internal fun RdsCookbookActionsBottomSheetContent(
    onHide: () -> Unit,
    onClickSave: () -> Unit,
    onClickDelete: () -> Unit
) {
    CkBottomSheetContent(onHide) {
        // navigationBarsPadding keeps the items clear of the system navigation bar. spacedBy(8.dp)
        // puts 8dp between each of the three children, the divider included.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // This label comes from the design-system resources (CR), while the delete label comes
            // from the app's own R.
            CkContextMenuListItem(
                buttonText = stringResource(CR.string.cookbook_recipe_add_to_collections),
                icon = ImageVector.vectorResource(R.drawable.ic_duplicate),
                onClick = onClickSave
            )
            // A 16dp horizontal inset keeps the divider short of the sheet edges, separating save
            // from the destructive action.
            Divider(
                Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colors.dividerDefault
            )
            // The error color marks removal as destructive. The click goes straight to
            // onClickDelete, and nothing here asks for confirmation.
            CkContextMenuListItem(
                buttonText = stringResource(R.string.cookbook_recipe_remove),
                icon = Icons.Outlined.DeleteForever,
                onClick = onClickDelete,
                color = MaterialTheme.colors.error
            )
        }
    }
}

/**
 * The preview wraps the content in AppTheme, so the MaterialTheme colors it reads resolve under
 * that theme.
 */
@Preview
@Composable
private fun RecipeBottomSheetPreview() {
    AppTheme {
        RdsCookbookActionsBottomSheetContent(
            onHide = {},
            onClickSave = {},
            onClickDelete = {}
        )
    }
}
