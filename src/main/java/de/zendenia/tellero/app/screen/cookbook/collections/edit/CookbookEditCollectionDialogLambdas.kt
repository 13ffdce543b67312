/*
 * Builds a composable lambda showing the edit-collection dialog for a freshly created collection,
 * initial progress state and callbacks that do nothing.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit

import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

private val lambda1: @Composable () -> Unit = {CookbookEditCollectionDialog(collection = CookbookCollection.new(), progress = AsyncResult.Init(), onCancel = {}, onCollectionEdited = {})}
