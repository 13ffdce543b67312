/*
 * Draws one icon button with the Material MoreVert icon that calls onToggleMenu when clicked,
 * labelled by a string resource for accessibility.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.zendenia.R

internal object RdsCommentsMenuIconPreview {

    // The boolean state is not used by the menu icon.
    @Composable
    fun Content(
        state: Boolean,
        onToggleMenu: () -> Unit
    ) {
        // stringResource resolves the label in the current locale during composition, so this call
        // only works inside a composable.
        CkIconButton(
            imageVector = Icons.Default.MoreVert,
            contentDescription = stringResource(R.string.recipe_comment_report_user_comment),
            onClick = onToggleMenu
        )
    }
}
