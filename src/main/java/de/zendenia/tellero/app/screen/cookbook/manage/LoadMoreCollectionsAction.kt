/*
 * Wraps the view model's load-more call as a no-argument lambda for the collections list.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

internal class LoadMoreCollectionsAction(
  private val viewModel: CookbookManageRecipeDialogViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onLoadMoreCollections()
  }
}
