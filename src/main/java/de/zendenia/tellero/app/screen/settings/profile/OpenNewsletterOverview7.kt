/*
 * Adapts a no-argument callback so that invoking it opens the newsletter overview.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class OpenNewsletterOverview7(private val viewModel: ProfileViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.openNewsletterOverview()
    }
}
