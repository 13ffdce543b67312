/*
 * Feedback and support screen: its view model comes lazily from the injected factory, and onCreate
 * only sets up the toolbar's up arrow and the title.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.FeedbackActivityBinding

/**
 * Screen with no state of its own. The parameter of onBindComponent is unused, and injection goes
 * through bindComponent().
 */
class FeedbackAndSupportActivity : ReduxActivity<FeedbackAndSupportViewModel, FeedbackActivityBinding>(R.layout.feedback_activity) {

    /**
     * Resolved on first access through the factory; ViewModelProviders hands back the same
     * instance for this activity across configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FeedbackAndSupportViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarHomeAsUp()
        setTitle(R.string.pref_title_legal_Feedback)
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }
}
