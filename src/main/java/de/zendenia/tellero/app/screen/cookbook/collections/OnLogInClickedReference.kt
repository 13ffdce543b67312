/*
 * Exposes the view model's onLogInClicked as a () -> Unit function object.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class OnLogInClickedReference(
    private val viewModel: CookbookCollectionsViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onLogInClicked()
}
