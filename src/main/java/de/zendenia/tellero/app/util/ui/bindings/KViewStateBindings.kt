/*
 * Static binding helper that pushes a subscription plan display model into its card view. It skips
 * the update when the model is null, so the card keeps its previous content.
 */
package de.zendenia.tellero.app.util.ui.bindings

import de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel
import de.zendenia.tellero.app.screen.shop.items.SubscriptionPlanCardItem

object KViewStateBindings {

    @JvmStatic
    fun setAvailablePackage(view: SubscriptionPlanCardItem, availablePackage: ShopSubscriptionPlanDisplayModel?) {
        if (availablePackage != null) view.update(availablePackage)
    }
}
