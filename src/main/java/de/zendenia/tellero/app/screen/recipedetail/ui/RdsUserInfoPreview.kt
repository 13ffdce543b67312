package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.model.user.User

internal object RdsUserInfoPreview {

    @Composable
    fun PreviewImpl() {

        // Uses User.dummy with the follow button visible and an empty signature.
        RdsUserInfo(
            user = User.dummy,
            userInfoText = "Ganz toller Koch",
            userInfoSignature = "",
            followButtonVisible = true,
        )
    }
}
