/*
 * Exposes viewModel.appVersionClicked as a () -> Unit callback that does nothing else.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class ProfileScreen_2_1_27_1_1(
  private val viewModel: ProfileViewModel,
) : () -> Unit {
  public override fun invoke(): Unit {
    viewModel.appVersionClicked()
  }
}
