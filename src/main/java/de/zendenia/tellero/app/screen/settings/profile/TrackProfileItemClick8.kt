/*
 * Turns a single-string callback into a trackProfileItemClicked call on the given
 * ProfileViewModel, passing the name through.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class TrackProfileItemClick8(private val viewModel: ProfileViewModel) : Function1<String, Unit> {
    override operator fun invoke(itemName: String) {
        viewModel.trackProfileItemClicked(itemName)
    }
}
