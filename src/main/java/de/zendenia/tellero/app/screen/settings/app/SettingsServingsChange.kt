/*
 * Forwards each new servings value, as a Float, to the view model's changeServings.
 */
package de.zendenia.tellero.app.screen.settings.app

internal class SettingsServingsChange(private val viewModel: SettingsViewModel) :
    (Float) -> Unit {
    override fun invoke(servings: Float) =
        viewModel.changeServings(servings)
}
