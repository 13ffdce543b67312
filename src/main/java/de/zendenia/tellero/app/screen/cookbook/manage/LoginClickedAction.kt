/*
 * Wraps the view model's login-click handler as a no-argument lambda callback.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

internal class LoginClickedAction(
  private val viewModel: CookbookManageRecipeDialogViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onLoginClicked()
  }
}
