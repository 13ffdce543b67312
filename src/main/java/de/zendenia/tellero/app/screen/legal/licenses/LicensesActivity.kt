/*
 * Shows the open source licenses screen: after the base onCreate, it sets up the toolbar and a
 * title from a string resource, with its LicensesViewModel created lazily through the activity's
 * view-model factory on first access.
 */
package de.zendenia.tellero.app.screen.legal.licenses

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.LicensesActivityBinding

class LicensesActivity : ReduxActivity<LicensesViewModel, LicensesActivityBinding>(R.layout.licenses_activity) {

	override val viewModel: LicensesViewModel by lazy {
		ViewModelProviders.of(this, viewModelFactory).get(LicensesViewModel::class.java)
	}

	override fun onBindComponent(activityComponent: ActivityComponent) = bindComponent()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setToolbarHomeAsUp()
		setTitle(getString(R.string.pref_title_legal_Licences))
	}
}
