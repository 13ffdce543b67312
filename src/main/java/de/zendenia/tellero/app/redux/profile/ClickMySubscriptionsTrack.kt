/*
 * Action with no data; ProfileTrackingMiddleware tracks it under the label SHOP_SUBSCRIPTION_PLAN.
 */
package de.zendenia.tellero.app.redux.profile

import de.tellero.foundation.redux.CkAction

class ClickMySubscriptionsTrack : CkAction
