/*
 * Shows the imprint screen: after the base onCreate, it sets up the toolbar and title and makes
 * the imprint text's links respond to taps, with its ImpressumViewModel created lazily through the
 * view-model factory.
 */
package de.zendenia.tellero.app.screen.legal.impresum

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.ImpressumActivityBinding

class ImpressumActivity : ReduxActivity<ImpressumViewModel, ImpressumActivityBinding>(R.layout.impressum_activity) {

	override val viewModel: ImpressumViewModel by lazy {
		ViewModelProviders.of(this, viewModelFactory).get(ImpressumViewModel::class.java)
	}

	override fun onBindComponent(activityComponent: ActivityComponent) = bindComponent()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setToolbarHomeAsUp()
		setTitle(R.string.pref_title_legal_Impressum)

		// Make links clickable
		val view: TextView = findViewById<TextView>(R.id.impressum_text)!!
		// A TextView ignores taps on link spans without a movement method; the !! above throws if
		// the layout lacks impressum_text.
		view.movementMethod = LinkMovementMethod.getInstance()
	}
}
