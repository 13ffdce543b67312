/*
 * Installs quick-save callbacks for descendant composables. Each toggle goes to the given toggle
 * action, or to the login screen for signed-out users.
 */
package de.tellero.foundation.dsy.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.model.DsyAlgoliaTrackingProperties

val LocalCkQuickSaveCallbacks = compositionLocalOf { CkQuickSaveCallbacks() }

@Composable
fun CkQuickSaveCallbacksProvider(
    isLoggedIn: Boolean,
    toggleQuickSave: (
        viewId: String,
        isSpecialRecipe: Boolean,
        isSaved: Boolean,
        origin: IQuickSaveOrigin,
        onSuccess: ((String, Boolean) -> Unit)?,
        properties: DsyAlgoliaTrackingProperties?,
    ) -> Unit,
    onNavigateToLoginScreen: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Rebuilt only when isLoggedIn changes, so the toggle and navigation lambdas captured at that
    // point stay in use across recompositions until the login state flips.
    val callbacks = remember(isLoggedIn) {
        CkQuickSaveCallbacks(
            onToggleQuickSave = { recipeId, isSpecialRecipe, isSaved, origin, onSuccess, properties ->
                if (isLoggedIn) {
                    toggleQuickSave(recipeId, isSpecialRecipe, isSaved, origin, onSuccess, properties)
                } else {
                    // Signed-out taps never reach toggleQuickSave, so onSuccess is not invoked on
                    // this path.
                    onNavigateToLoginScreen()
                }
            }
        )
    }

    CompositionLocalProvider(
        LocalCkQuickSaveCallbacks provides callbacks,
        content = content
    )
}
