/*
 * The settings screen gets its SettingsViewModel from the activity's view model factory, turns on
 * nav drawer support, shows a menu-style home button with the settings title, and registers with
 * injection through bindComponent.
 */
package de.zendenia.tellero.app.screen.settings.app

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.SettingsActivityBinding

class SettingsActivity : ReduxActivity<SettingsViewModel, SettingsActivityBinding>(R.layout.settings_activity) {

    override val viewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableNavDrawerViewSupport()
        setToolbarHomeAsMenu()
        setTitle(R.string.pref_title)
    }

    /**
     * The passed component is not used here; bindComponent() does the binding.
     */
    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }
}
