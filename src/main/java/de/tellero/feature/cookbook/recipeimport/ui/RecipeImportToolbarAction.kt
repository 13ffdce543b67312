/*
 * Toolbar button that submits the entered URL. It stays disabled until the selected intro screen
 * reports itself dismissed, and on click it sends the URL field's text to onImportRecipe.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.feature.cookbook.R
import de.tellero.foundation.dsy.element.button.CkTertiaryButton

internal class RecipeImportToolbarAction(
    private val selectedIntroScreen: IntroScreen,
    private val onImportRecipe: ((String) -> Unit),
    private val url: TextFieldValue,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The click lambda is remembered with onImportRecipe and url as keys, so a new URL value
        // rebuilds it. For example, if url changes from "a" to "ab", the next click sends "ab",
        // not "a".
        CkTertiaryButton(
            text = stringResource(id = R.string.cookbook_recipe_import_toolbar_action),
            enabled = selectedIntroScreen.isDismissed(),
            onClick = remember(onImportRecipe, url) { { onImportRecipe.invoke(url.text) } },
        )
    }
}
