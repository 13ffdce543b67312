/*
 * Action with no payload, so handlers can rely only on its type.
 */
package de.zendenia.tellero.app.redux.app

import de.tellero.foundation.redux.CkAction

internal class AppEntersForeground : CkAction
