/*
 * Supplies the shop activity with the legacy shop feature flag: on creation it asks
 * FeatureFlagInteractor about LegacyShopEnabled and feeds each result into showLegacyShop, bound
 * to the view model lifecycle.
 */
package de.zendenia.tellero.app.screen.shop

import android.os.Bundle
import de.tellero.raclette.rx.Value
import de.zendenia.tellero.app.base.BaseViewModel
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.firebase.FeatureFlag
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor

class ShopActivityViewModel(
  val featureFlagInteractor: FeatureFlagInteractor
) : BaseViewModel() {

  lateinit var origin: Origin
  val showLegacyShop = Value.create<Boolean>()

  override fun onViewModelCreated(viewModelParams: Bundle?) {
    featureFlagInteractor.isFeatureEnabledJust(FeatureFlag.LegacyShopEnabled)
      .compose(bindToLifecycle())
      .subscribe(showLegacyShop.setSubscriber())
  }
}
