/*
 * Holds all fourteen arguments of the RecipeImport call, fixed at construction and forwarded
 * without checks or changes. Because of this, new input reaches the screen only through a new
 * instance, and each invoke repeats exactly the same call.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator

// Runs RecipeImportScreen again with the captured arguments when its scope recomposes.
internal class RecipeImportScreenRecompose(
    private val screen: IntroScreen,
    private val isUserLoggedIn: Boolean,
    private val requestStatus: AsyncResult<*>,
    private val url: TextFieldValue,
    private val validator: CkTextInputValidator,
    private val welcomeText: String,
    private val onTextFieldValueChanged: ((TextFieldValue) -> Unit),
    private val onOpenShop: () -> Unit,
    private val onOpenLandingPage: () -> Unit,
    private val onLogin: () -> Unit,
    private val onOpenRecipeImport: () -> Unit,
    private val onImportRecipe: ((String) -> Unit),
    private val onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, so their order must follow RecipeImport's parameter list
        // rather than the constructor's order. Several of them are () -> Unit, so swapping
        // onDismiss, onOpenShop, onOpenLandingPage, onLogin or onOpenRecipeImport with one another
        // would still compile.
        RecipeImport(
            screen, isUserLoggedIn, requestStatus, url, validator, welcomeText, onImportRecipe, onDismiss, onOpenShop,
            onOpenLandingPage, onLogin, onTextFieldValueChanged, onNavigateToPRDS, onOpenRecipeImport,
        )
    }
}
