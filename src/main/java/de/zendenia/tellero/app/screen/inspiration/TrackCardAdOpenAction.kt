package de.zendenia.tellero.app.screen.inspiration

/**
 * The campaignId reaches onTrackCardAdOpen as given, with no range check.
 */
internal class TrackCardAdOpenAction(private val viewModel: InspirationViewModel) : (Int) -> Unit {
    override fun invoke(campaignId: Int) {
        viewModel.onTrackCardAdOpen(campaignId)
    }
}
