/*
 * Immutable snapshot of the subscription plan screen: offer loading state, monthly and annual
 * store packages, per-package checkbox states, login flag and customer info. As a data class, it
 * compares by value and is changed only through copies.
 */
package de.zendenia.tellero.app.screen.shop.subscription

import com.revenuecat.purchases.CustomerInfo
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.user.User.TermsOfUse.Status
import de.zendenia.tellero.app.redux.common.BaseAsyncValue
import de.zendenia.tellero.app.redux.models.shop.StorePackage
import de.zendenia.tellero.app.screen.common.ViewState

data class ShopSubscriptionPlanViewState(
    val offerLoadingState: BaseAsyncValue.State,
    val monthlyPackage: StorePackage?,
    val annualPackage: StorePackage?,
    val agbCheckboxStatesByPackageId: Map<String, AgbCheckboxState>,
    val agbStatus: Status?,
    val selectedPackageId: String?,
    val isUserLoggedIn: Boolean,
    val purchaserInfoData: AsyncResult<CustomerInfo>,
    val hasActiveNonRenewingCrossPlatformSubscriptions: Boolean,
) : ViewState()
