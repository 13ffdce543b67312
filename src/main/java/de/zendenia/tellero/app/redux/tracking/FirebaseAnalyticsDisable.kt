/*
 * Field-less CkAction; two instances are never equal, since a plain class compares by identity.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class FirebaseAnalyticsDisable : CkAction
