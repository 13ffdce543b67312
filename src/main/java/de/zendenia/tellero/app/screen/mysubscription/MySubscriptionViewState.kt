/*
 * Holds what a subscription screen renders, as a CkViewState: two flags, async store-product and
 * purchase results, status card models, optional footer texts and a plus card model.
 */
package de.zendenia.tellero.app.screen.mysubscription

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.card.subscription.plus.PlusCardDisplayModel
import de.tellero.foundation.redux.CkViewState

/**
 * Only the two flags have defaults, so every other field must be given.
 */
data class MySubscriptionViewState(
    val shouldShowActiveSubscriptionDialog: Boolean = false,
    val shouldShowPlusUpgradeTile: Boolean = false,
    val storeProducts: AsyncResult<*>,
    val purchaseInfo: AsyncResult<*>,
    val subscriptionDisplayModels: List<SubscriptionStatusDisplayModel>,
    val footerText: String?,
    val footerUpgradeText: String?,
    val plusCardDisplayModel: PlusCardDisplayModel,
) : CkViewState
