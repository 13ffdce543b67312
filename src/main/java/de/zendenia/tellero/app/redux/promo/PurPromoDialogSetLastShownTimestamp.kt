package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action

/**
 * Sets the pur promo dialog last shown timestamp to the current time.
 */

class PurPromoDialogSetLastShownTimestamp : Action
