/*
 * Marker action without fields. Its instances compare by identity, not by value.
 */
package de.zendenia.tellero.app.redux.persist

import de.tellero.foundation.redux.CkAction

class AppStateLoaded : CkAction
