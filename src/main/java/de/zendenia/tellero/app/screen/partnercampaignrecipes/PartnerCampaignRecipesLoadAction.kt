/*
 * Exposes viewModel.loadRecipes as a plain no-argument callback that forwards each call.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

private class PartnerCampaignRecipesLoadAction(
    private val viewModel: PartnerCampaignRecipesViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadRecipes()
    }
}
