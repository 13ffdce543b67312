/*
 * Renders RdsAuthor once with fixed sample data built around User.dummy and a trailing callback
 * that does nothing.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.model.user.User
import java.util.Date

internal object RdsAuthorPreview {

    @Composable
    fun PreviewImpl() {
        RdsAuthor(
            displayModel = RdsAuthorDisplayModel(
                false,
                Date(),
                User.dummy,
                false,
                null
            )
        ) {}
    }
}
