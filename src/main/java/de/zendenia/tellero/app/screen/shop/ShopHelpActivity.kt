/*
 * Shows the shop help screen with an up button and a fixed title, backed by a ShopHelpViewModel
 * that is fetched through the injected viewModelFactory. Dependency binding happens in
 * onBindComponent.
 */
package de.zendenia.tellero.app.screen.shop

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.ShopHelpActivityBinding

class ShopHelpActivity :
    ReduxActivity<ShopHelpViewModel, ShopHelpActivityBinding>(R.layout.shop_help_activity) {

    /**
     * The property is lazy, so the provider lookup and the read of viewModelFactory happen on
     * first access rather than when the activity is constructed.
     */
    private val viewModelInstance by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ShopHelpViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarHomeAsUp()
        setTitle(R.string.shop_help_title)
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    override val viewModel: ShopHelpViewModel get() = viewModelInstance
}
