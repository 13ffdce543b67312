/*
 * Renders the bottom sheet for adding cookbook recipes inside the shared bottom-sheet container,
 * which receives the hide callback. It has two context-menu rows, one to create a new recipe and
 * one to open the recipe import. The caller supplies all three callbacks, and a light/dark preview
 * shows the sheet with no-op handlers.
 */
package de.zendenia.tellero.app.screen.cookbook.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.contextmenu.CkContextMenuListItem
import de.tellero.foundation.dsy.R as DsyR

/**
 * Neither row calls onHide itself, so closing the sheet after a choice depends on the callbacks
 * that are passed in.
 */
@Composable
fun CookbookBottomSheetAddRecipes(
    onHide: () -> Unit,
    onCreateNewRecipe: () -> Unit,
    onOpenRecipeImport: () -> Unit,
) {
    CkBottomSheetContent(onHide) {
        // Navigation-bar padding keeps the last row above the system navigation bar. The rows sit
        // below a 16 dp top gap and are spaced 8 dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CkContextMenuListItem(
                buttonText = stringResource(R.string.cookbook_create_recipe),
                icon = Icons.Rounded.Add,
                onClick = onCreateNewRecipe,
            )
            CkContextMenuListItem(
                buttonText = stringResource(R.string.cookbook_import_recipe),
                icon = ImageVector.vectorResource(DsyR.drawable.ic_download_text),
                onClick = onOpenRecipeImport,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun CookbookBottomSheetAddRecipesPreview() {
    AppTheme {
        CookbookBottomSheetAddRecipes(
            onCreateNewRecipe = { },
            onOpenRecipeImport = { },
            onHide = { },
        )
    }
}
