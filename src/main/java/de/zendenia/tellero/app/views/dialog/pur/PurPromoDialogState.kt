/*
 * Empty view state, since the promo dialog shows no data from the store.
 */
package de.zendenia.tellero.app.views.dialog.pur

import de.zendenia.tellero.app.screen.common.ViewState

class PurPromoDialogState : ViewState()
