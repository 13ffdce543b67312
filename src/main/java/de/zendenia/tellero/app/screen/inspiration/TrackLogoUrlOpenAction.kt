package de.zendenia.tellero.app.screen.inspiration

/**
 * The position reaches onTrackLogoUrlOpen as given, with no range check.
 */
internal class TrackLogoUrlOpenAction(private val viewModel: InspirationViewModel) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        viewModel.onTrackLogoUrlOpen(position)
    }
}
