package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action

/**
 * Open the shop from pur promo dialog.
 */

class PurPromoDialogShopOpen : Action
