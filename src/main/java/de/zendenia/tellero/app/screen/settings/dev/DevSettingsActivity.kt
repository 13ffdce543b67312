/*
 * The developer settings screen gets its DevSettingsViewModel from the activity's factory and
 * shows an up-arrow toolbar with its title. It clears stored consent data whenever the view
 * model's resetConsent LiveData emits.
 */
package de.zendenia.tellero.app.screen.settings.dev

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.DevSettingsActivityBinding

class DevSettingsActivity : ReduxActivity<DevSettingsViewModel, DevSettingsActivityBinding>(R.layout.dev_settings_activity) {

    override val viewModel: DevSettingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DevSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarHomeAsUp()
        title = getString(R.string.dev_settings_activity_title)

        // Observed with this activity as lifecycle owner, so emissions arrive only while it is
        // active, and the observer is removed when it is destroyed.
        setupLiveData()
    }

    private fun setupLiveData() {
        viewModel.resetConsent.observe(this, Observer<Unit> {
            consentViewSupport.clearData(this@DevSettingsActivity)
        })
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }
}
