package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import androidx.navigation.NavHostController

private class CommonHomeNavigationPopBackStack1(
    private val receiver: NavHostController,
) : Function0<Unit> {
    override operator fun invoke() {
        // A false result, meaning nothing was popped, is ignored by this callback.
        receiver.popBackStack()
    }
}
