/*
 * Shows the user's subscription as a list whose rows come from the view model's
 * subscriptionWidgets LiveData. The first emission creates a MultiViewAdapter that maps each
 * display model class to a view and attaches it with a vertical layout manager. Every emission,
 * including the first, then replaces the list's whole content.
 */
package de.zendenia.tellero.app.screen.mysubscription

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.loadingspinner.SimpleLoadingSpinner
import de.zendenia.databinding.MySubscriptionActivityBinding
import kotlinx.android.synthetic.main.my_subscription_activity.*

class MySubscriptionActivity :
    ReduxActivity<MySubscriptionViewModel, MySubscriptionActivityBinding>(R.layout.my_subscription_activity) {

    override val viewModel: MySubscriptionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MySubscriptionViewModel::class.java)
    }

    // Created on the first list emission, not in onCreate, and isInitialized guards that one-time
    // setup.
    private lateinit var listAdapter: MultiViewAdapter<KListItemN>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarHomeAsUp()
        setTitle(R.string.settings_subscription_my)
        viewModel.subscriptionWidgets.observe(this, Observer { setSubscriptions(it) })
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    private fun setSubscriptions(subscriptions: List<KListItemN>) {
        // This runs once per activity instance, and later emissions reuse the same adapter and
        // layout manager.
        if (!::listAdapter.isInitialized) {
            listAdapter = MultiViewAdapter.create(buildAdapterConfig())
            subscription_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            subscription_list.adapter = listAdapter
        }

        // Posted to the view's queue, so setAll runs later on the main thread rather than inside
        // the observer callback.
        subscription_list.post { listAdapter.setAll(subscriptions) }
    }

    // Each add pairs a display model class with a factory for its view, so the adapter builds a
    // spinner, status or footer view to match each item's type.
    private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
        return KListItemN.adapterConfig()
            .add(SimpleLoadingSpinner.DisplayModel::class.java) { SimpleLoadingSpinner(this) }
            .add(SubscriptionStatusDisplayModel::class.java) { SubscriptionStatusView(this) }
            .add(SubscriptionFooterDisplayModel::class.java) { SubscriptionFooterView(this) }
            .build()
    }
}
