/*
 * Turns a switch's checked change into the view model's personalized search setting call.
 */
package de.zendenia.tellero.app.screen.settings.app

internal class SettingsPersonalizedSearchSwitch(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = viewModel.personalizedSearchSet(isChecked)
}
