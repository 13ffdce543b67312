/*
 * Tablet version of the import form. It passes status, URL field, validator and callbacks straight
 * to RecipeImportContent and, unlike the phone variant, adds neither a size modifier nor a loading
 * spinner.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

internal class RecipeImportTabletContent(
    private val requestStatus: AsyncResult<*>,
    private val url: TextFieldValue,
    private val validator: CkTextInputValidator,
    private val onTextFieldValueChanged: ((TextFieldValue) -> Unit),
    private val onImportRecipe: ((String) -> Unit),
    private val onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The modifier is left out here, so RecipeImportContent uses its own default instead of
        // the full-size, grid-padded modifier the phone layout passes. Any loading feedback must
        // come from the content itself.
        RecipeImportContent(
            requestStatus = requestStatus,
            url = url,
            validator = validator,
            onValueChanged = onTextFieldValueChanged,
            onImportRecipe = onImportRecipe,
            onNavigateToPRDS = onNavigateToPRDS,
        )
    }
}
