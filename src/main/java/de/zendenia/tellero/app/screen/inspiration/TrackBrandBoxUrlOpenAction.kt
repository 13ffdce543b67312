package de.zendenia.tellero.app.screen.inspiration

/**
 * The position reaches onTrackBrandBoxUrlOpen as given, with no range check.
 */
internal class TrackBrandBoxUrlOpenAction(private val viewModel: InspirationViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.onTrackBrandBoxUrlOpen(position)
    }
}
