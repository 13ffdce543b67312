@file:JvmName("CkRecipeTileKt")

package de.zendenia.tellero.app.screen.compose.composables.compositionlocal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.cookbook.CookbookUndoDeleteTrackingPayload

/**
 * Default instance for readers with no CkRecipeTileCallbacksProvider above; its callbacks only
 * record an exception.
 */
val LocalCkRecipeTileCallbacks = compositionLocalOf { CkRecipeTileCallbacks() }

/**
 * Provides [CkRecipeTileCallbacks] to the composable hierarchy.
 *
 * @param isLoggedIn true if user is logged in
 * @param toggleQuickSave callback that is called to trigger a toggle for 'add to cookbook'
 * @param onNavigateToLoginScreen callback to login screen
 * @param onRecipeTileClicked callback triggered when clicking on recipe tile
 * @param content content which will be displayed
 */
@Composable
fun CkRecipeTileCallbacksProvider(
    isLoggedIn: Boolean,
    toggleQuickSave: (RecipeBase, Boolean, Origin, CookbookUndoDeleteTrackingPayload?) -> Unit,
    onNavigateToLoginScreen: (origin: Origin) -> Unit,
    onRecipeTileClicked: (RecipeTileDisplayModel) -> Unit,
    content: @Composable () -> Unit,
) {

    CompositionLocalProvider(
        LocalCkRecipeTileCallbacks provides remember(
            isLoggedIn, toggleQuickSave, onNavigateToLoginScreen, onRecipeTileClicked,
        ) {
            // Rebuilt when isLoggedIn or one of the callbacks passed in changes.
            CkRecipeTileCallbacks(
                onToggleQuickSave = { recipeBase, wasQuickSaveSet, origin, trackingPayload ->
                    if (isLoggedIn) {
                        toggleQuickSave(
                            recipeBase,
                            wasQuickSaveSet,
                            origin,
                            trackingPayload,
                        )
                    } else {
                        // Logged-out users go to login instead of saving; only the origin is
                        // passed on, and the recipe and toggle state are dropped.
                        onNavigateToLoginScreen(origin)
                    }
                },
                onRecipeTileClicked = onRecipeTileClicked,
            )
        },
        content = content,
    )
}
