/*
 * Shows an edit icon button that stays disabled until the collection result is a Success, and on
 * click reports that loaded collection's id.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

/**
 * Edit button in the top app bar. Enabled once the collection has loaded
 * and passes the collection id to [onEdit].
 */
@Composable
internal fun AnimatedVisibilityScope.CookbookRecipesEditButton(
    collection: AsyncResult<CookbookCollection>,
    onEdit: (String) -> Unit,
) {
    // The click handler checks for Success again with a safe cast instead of relying on enabled,
    // so a click on any non-success result simply does nothing rather than failing on a cast.
    CkIconButton(
        imageVector = Icons.Rounded.Edit,
        onClick = {
            (collection as? AsyncResult.Success)?.let { result ->
                onEdit(result.result.id)
            }
        },
        contentDescription = stringResource(R.string.cookbook_collection_edit),
        enabled = collection is AsyncResult.Success<CookbookCollection>,
    )
}
