/*
 * Shows a notice about updated terms and hands link taps in its texts and back presses to the view
 * model. On creation it builds the back handler, reads params from the launch bundle and calls
 * init. Only then does it wire the two text views, whose links call linkClick.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.navigation.OnBackSupport
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.util.extensions.setTextWithLinkSupport
import de.zendenia.databinding.AgbUpdateInfoActivityBinding

class AgbUpdateInfoActivity : ReduxActivity<AgbUpdateInfoViewModel, AgbUpdateInfoActivityBinding>(R.layout.agb_update_info_activity) {

    override val viewModel: AgbUpdateInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AgbUpdateInfoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBackHandler = OnBackSupport.from(this)
        val params = AgbUpdateInfoParams.from(paramsBundle)
        viewModel.init(onBackHandler, params.canDelayConfirmation())

        findViewById<TextView>(R.id.agbUpdateInfoActivityIntroTextView).apply {
            setTextWithLinkSupport(viewModel::linkClick)
        }

        findViewById<TextView>(R.id.agbUpdateInfoActivityTextView).apply {
            setTextWithLinkSupport(viewModel::linkClick)
        }
    }

    /**
     * Because super is not called, the activity does not finish by default, and the view model
     * alone decides what back does.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }
}
