/*
 * Shows the checkout failure screen with a close icon in place of the up arrow and an empty title.
 * In onCreate it reads ShopCheckoutFailureParams from paramsBundle and passes them to the view
 * model's init. This sets the title, the description and the support button flag before the screen
 * is used.
 */
package de.zendenia.tellero.app.screen.shop.checkout

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.ShopCheckoutFailureActivityBinding

class ShopCheckoutFailureActivity : ReduxActivity<ShopCheckoutFailureViewModel, ShopCheckoutFailureActivityBinding>(R.layout.shop_checkout_failure_activity) {

    private val viewModelInstance: ShopCheckoutFailureViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ShopCheckoutFailureViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarHomeAsUp()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp)
        title = ""

        ShopCheckoutFailureParams(paramsBundle)
        // The parsed params must reach init here; until init runs, the view model holds only its
        // empty defaults.
        viewModel.init(ShopCheckoutFailureParams.from(paramsBundle))
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    override val viewModel get() = viewModelInstance

}
