/*
 * Provides a ready-made composable that shows the collection edit dialog for a new collection,
 * with an initial result and save and dismiss callbacks that do nothing.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit

import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

/**
 * Composable lambdas without captured state, kept as singletons.
 */
object ComposableSingletonsCookbookEditCollectionDialogKt {
  /**
   * Stored as a property, so every read returns the same lambda instance.
   */
  internal val newCollectionDialogContent: @Composable () -> Unit = {
      CookbookEditCollectionDialog(
          result = AsyncResult.Init<Unit>(),
          onSave = {},
          collection = CookbookCollection.new(),
          onDismiss = {}
      )
  }
}
