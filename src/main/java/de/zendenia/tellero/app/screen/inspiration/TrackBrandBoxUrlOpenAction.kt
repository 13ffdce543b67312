package de.zendenia.tellero.app.screen.inspiration

/**
 * The campaignId reaches onTrackBrandBoxUrlOpen as given, with no range check.
 */
internal class TrackBrandBoxUrlOpenAction(private val viewModel: InspirationViewModel) : (Int) -> Unit {
    override fun invoke(campaignId: Int) {
        viewModel.onTrackBrandBoxUrlOpen(campaignId)
    }
}
