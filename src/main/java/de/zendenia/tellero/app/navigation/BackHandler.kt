package de.zendenia.tellero.app.navigation

/**
 * Backhandler allows to close screens being on top.
 * Eg `android.app.Activity` or `androidx.fragment.app.DialogFragment`.
 *
 * <pre>
 * val backHandler = OnBackSupport.from(activity).back();
 * val backhandler = OnBackSupport.from(dialogFragment).back();
 * </pre>
 *
 */
interface BackHandler {
    /**
     * Returns true if a screen was closed, false if it was already gone.
     */
    fun back(): Boolean
}
