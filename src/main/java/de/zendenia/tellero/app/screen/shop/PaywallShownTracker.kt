/*
 * Exposes the view model's paywall-shown tracking as a no-argument function.
 */
package de.zendenia.tellero.app.screen.shop

class PaywallShownTracker(private val viewModel: ShopViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackPurPaywallShown()
    }
}
