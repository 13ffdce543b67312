/*
 * Field-less CkAction paired with FirebaseAnalyticsDisable; its instances likewise compare by
 * identity.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class FirebaseAnalyticsEnable : CkAction
