/*
 * Exposes viewModel.recommendApp as a () -> Unit callback with nothing else added.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class ProfileScreen_2_1_13(
  private val viewModel: ProfileViewModel,
) : () -> Unit {
  public override fun invoke(): Unit {
    viewModel.recommendApp()
  }
}
