/*
 * Click callback that sends search icon taps to the view model.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

internal class CookbookCollectionsSearchIconAction(
    private val viewModel: CookbookCollectionsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onSearchIconClick()
    }
}
