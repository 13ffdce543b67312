package de.zendenia.tellero.app.screen.compose.composables.compositionlocal

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.cookbook.CookbookUndoDeleteTrackingPayload

/**
 * Callbacks for a recipe tile.
 *
 * @property onToggleQuickSave callback that is called to trigger a toggle for 'add to cookbook'
 * @property onRecipeTileClicked callback triggered when clicking on recipe tile
 */
data class CkRecipeTileCallbacks(
    val onToggleQuickSave: (
        RecipeBase,
        Boolean,
        Origin,
        CookbookUndoDeleteTrackingPayload?,
    ) -> Unit = { _, _, _, _ ->
        FirebaseCrashlytics.getInstance().recordException(
            CkRecipeTileProviderNotInitializedException(),
        )
    },
    val onRecipeTileClicked: (RecipeTileDisplayModel) -> Unit = {
        FirebaseCrashlytics.getInstance().recordException(
            CkRecipeTileProviderNotInitializedException(),
        )
    },
)

/**
 * Only recorded, never thrown, by both default callbacks, so a tile outside
 * CkRecipeTileCallbacksProvider does nothing on tap except send this report to Crashlytics.
 */
private class CkRecipeTileProviderNotInitializedException :
    Exception("recipe tile provider was not correctly initialized")
