/*
 * Wraps the view model's reload call as a no-argument lambda.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

internal class ReloadCollectionsAction(
  private val viewModel: CookbookManageRecipeDialogViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onReload()
  }
}
