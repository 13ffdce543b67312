/*
 * Hosts the subscription plan screen on top of ReduxActivity, which is given the layout, a view
 * model and component binding.
 */
package de.zendenia.tellero.app.screen.shop.subscription

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.SubscriptionPlanActivityBinding

class ShopSubscriptionPlanActivity : ReduxActivity<ShopSubscriptionPlanViewModel, SubscriptionPlanActivityBinding>(R.layout.subscription_plan_activity) {

	/**
	 * Created on first access through viewModelFactory; ViewModelProviders keeps one instance for
	 * this activity, so it survives configuration changes.
	 */
	override val viewModel: ShopSubscriptionPlanViewModel by lazy {
		ViewModelProviders.of(this, viewModelFactory).get(ShopSubscriptionPlanViewModel::class.java)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Placed after super.onCreate, which Android requires to run first in an activity's
		// onCreate.
		setToolbarHomeAsUp()
		setTitle(R.string.shop_product_plan_title)
	}

	override fun onBindComponent(activityComponent: ActivityComponent) = bindComponent()
}
