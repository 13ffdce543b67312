/*
 * calls trackSearchPI on the view model while search is active, otherwise trackHomePI.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

private class TrackPageView(
    private val searchIsActive: Boolean,
    private val viewModel: CookbookCollectionsViewModel
) {

    fun track() =
        if (searchIsActive) {
            viewModel.trackSearchPI()
        } else {
            viewModel.trackHomePI()
        }
}
