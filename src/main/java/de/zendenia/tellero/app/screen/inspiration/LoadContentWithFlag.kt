/*
 * Forwards a Boolean unchanged as withLastResult to the view model's loadContent call.
 */
package de.zendenia.tellero.app.screen.inspiration

internal class LoadContentWithFlag(private val viewModel: InspirationViewModel) : (Boolean) -> Unit {
    override fun invoke(withLastResult: Boolean) {
        viewModel.loadContent(withLastResult)
    }
}
