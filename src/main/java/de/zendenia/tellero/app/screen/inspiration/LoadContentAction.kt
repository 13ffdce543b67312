/*
 * Exposes the view model's no-argument loadContent call as a function object.
 */
package de.zendenia.tellero.app.screen.inspiration

internal class LoadContentAction(private val viewModel: InspirationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadContent()
    }
}
