package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.common.Action

/**
 * Pur-promoting dialog was shown to the user and he dismissed it without opening the shop.
 */

class PurPromoDialogDismissed : Action
