package de.zendenia.tellero.app.screen.search.components

import androidx.compose.runtime.Composable

// Shows the optional placeholder of the search input.
internal class CkSearchInputPlaceholderLambda(
    private val placeholder: @Composable (() -> Unit)?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null placeholder draws nothing.
        placeholder?.invoke()
    }
}
