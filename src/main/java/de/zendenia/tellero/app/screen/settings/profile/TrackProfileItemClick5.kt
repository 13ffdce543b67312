/*
 * Adapts a one-string callback so that it forwards the item name unchanged to
 * trackProfileItemClicked.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class TrackProfileItemClick5(private val viewModel: ProfileViewModel) : Function1<String, Unit> {
    override operator fun invoke(itemName: String) {
        viewModel.trackProfileItemClicked(itemName)
    }
}
