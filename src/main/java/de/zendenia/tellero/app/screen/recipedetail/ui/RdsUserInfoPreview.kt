/*
 * Renders RdsUserInfo once for User.dummy with the fixed info text Ganz toller Koch, passed
 * separately from the user object.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.model.user.User

internal object RdsUserInfoPreview {

    @Composable
    fun PreviewImpl() {

        // Uses User.dummy with an empty content description.
        RdsUserInfo(
            user = User.dummy,
            userInfo = "Ganz toller Koch",
            contentDescription = "",
        )
    }
}
