package de.zendenia.tellero.app.screen.inspiration

/**
 * The campaignId reaches onTrackLogoUrlOpen as given, with no range check.
 */
internal class TrackLogoUrlOpenAction(private val viewModel: InspirationViewModel) :
    (Int) -> Unit {
    override fun invoke(campaignId: Int) {
        viewModel.onTrackLogoUrlOpen(campaignId)
    }
}
