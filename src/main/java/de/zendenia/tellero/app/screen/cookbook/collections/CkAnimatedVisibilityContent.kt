/*
 * Shows the logged-out cookbook screen at full size. Login taps reach the view model through an
 * OnLogInClickedReference.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.screen.cookbook.CookbookLoggedOutScreen

private class CkAnimatedVisibilityContent(
    private val viewModel: CookbookCollectionsViewModel
) {
    /**
     * As an extension on AnimatedVisibilityScope, invoke can only be called as content inside an
     * animated visibility block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        CookbookLoggedOutScreen(
            onLogin = OnLogInClickedReference(viewModel),
            modifier = Modifier.fillMaxSize()
        )
    }
}
