/*
 * Describes a web view load as one of three states: initializing, loading with a progress value,
 * or finished.
 */
package de.zendenia.tellero.app.screen.compose.composables.webview

////////////////////////////////////////////////////////////////////////////////////////////////////
// Loading State
////////////////////////////////////////////////////////////////////////////////////////////////////
sealed class LoadingState {
    data object Initializing : LoadingState()

    data class Loading(val progress: Float) : LoadingState()

    data object Finished : LoadingState()
}
