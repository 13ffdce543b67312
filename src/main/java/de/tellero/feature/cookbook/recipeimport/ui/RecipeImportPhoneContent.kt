/*
 * Renders the phone version of the recipe import form, then a progress indicator in the same
 * caller layout that appears only while the request is loading. Status, URL field, validator and
 * callbacks are all fixed at construction and handed unchanged to RecipeImportContent. The object
 * keeps no state of its own, so a new status or URL needs a new instance.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.res.Dimens

internal class RecipeImportPhoneContent(
    private val requestStatus: AsyncResult<*>,
    private val url: TextFieldValue,
    private val validator: CkTextInputValidator,
    private val onTextFieldValueChanged: ((TextFieldValue) -> Unit),
    private val onImportRecipe: ((String) -> Unit),
    private val onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // fillMaxSize comes first in the chain, so the form takes the whole available space and
        // its content is then inset by the grid padding.
        val modifier = Modifier.fillMaxSize().padding(Dimens.padding_Grid)

        RecipeImportContent(
            requestStatus = requestStatus,
            url = url,
            validator = validator,
            onValueChanged = onTextFieldValueChanged,
            onImportRecipe = onImportRecipe,
            onNavigateToPRDS = onNavigateToPRDS,
            modifier = modifier,
        )
        // Uses the same requestStatus as the form, so the spinner shows only while isLoading is
        // true and animates away once the result stops loading.
        CkAnimatedVisibility(
            visible = requestStatus.isLoading,
            content = {
                CircularProgressIndicator()
            },
        )
    }
}
