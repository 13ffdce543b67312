/*
 * Wraps ProfileViewModel so that invoking it with an item name calls trackProfileItemClicked with
 * that name.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class TrackProfileItemClick6(private val viewModel: ProfileViewModel) : Function1<String, Unit> {
    override operator fun invoke(itemName: String) {
        viewModel.trackProfileItemClicked(itemName)
    }
}
