/*
 * Adapts viewModel.trackProfileItemClicked to a (String) -> Unit, forwarding each item name
 * unchanged.
 */
package de.zendenia.tellero.app.screen.settings.profile

internal class ProfileScreen_2_1_2(
  private val viewModel: ProfileViewModel,
) : (String) -> Unit {
  public override fun invoke(itemName: String): Unit = viewModel.trackProfileItemClicked(itemName)
}
