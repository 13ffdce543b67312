package de.zendenia.tellero.app.screen.inspiration

/**
 * The position reaches onTrackCardAdOpen as given, with no range check.
 */
internal class TrackCardAdOpenAction(private val viewModel: InspirationViewModel) : (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.onTrackCardAdOpen(position)
    }
}
