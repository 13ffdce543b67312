/*
 * Shows the checkout success screen with a close icon and an empty title. Both the toolbar home
 * button and the back key call finishClick on the view model. Either way, leaving through these
 * two paths ends the screen with the same result code rather than through the default activity
 * finish.
 */
package de.zendenia.tellero.app.screen.shop.checkout

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.ShopCheckoutSuccessActivityBinding

class ShopCheckoutSuccessActivity : ReduxActivity<ShopCheckoutSuccessViewModel, ShopCheckoutSuccessActivityBinding>(R.layout.shop_checkout_success_activity) {

    private val viewModelInstance: ShopCheckoutSuccessViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ShopCheckoutSuccessViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarHomeAsUp()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp)
        title = ""
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the home click, so it is not passed on to the base handling.
            android.R.id.home -> {
                viewModel.finishClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does not call super, so the default back handling never finishes the activity; closing is
     * left to finishClick.
     */
    override fun onBackPressed() {
        viewModel.finishClick()
    }

    override val viewModel get() = viewModelInstance

}
