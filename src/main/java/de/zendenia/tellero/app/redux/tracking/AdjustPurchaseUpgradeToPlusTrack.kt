/*
 * Field-less CkAction whose type alone sets it apart from other actions.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class AdjustPurchaseUpgradeToPlusTrack : CkAction
