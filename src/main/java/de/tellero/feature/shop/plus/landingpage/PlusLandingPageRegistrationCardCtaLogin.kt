/*
 * Handles the registration card's login action: it records a CTA click with the number 3 and the
 * registration-card item name, then asks the view model to log in.
 */
package de.tellero.feature.shop.plus.landingpage

import de.tellero.cts.generated.events.CtsPlusLandingpageTracking

internal class PlusLandingPageRegistrationCardCtaLogin(private val viewModel: PlusLandingPageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackCtaClick(3, CtsPlusLandingpageTracking.CallToActionPlusLandingpageItemName.RegistrationCard)
        viewModel.login()
    }
}
