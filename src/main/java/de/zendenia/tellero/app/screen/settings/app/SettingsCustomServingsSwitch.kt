/*
 * Turns a switch's checked change into the view model's custom servings setting call.
 */
package de.zendenia.tellero.app.screen.settings.app

internal class SettingsCustomServingsSwitch(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = viewModel.customServingsSettingsSet(isChecked)
}
