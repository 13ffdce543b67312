/*
 * Dispatches an action that adds the given image URI to the recipe draft.
 */
package de.zendenia.tellero.app.redux.recipecreate

import android.net.Uri
import de.zendenia.tellero.app.redux.app.AppState
import org.obratra.TypedStore

internal fun addImageToDraft(
    store: TypedStore<AppState, Any>,
    uri: Uri,
) = store.dispatch(RecipeCreate.DraftSet.Image.Add(uri))
