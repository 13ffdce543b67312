/*
 * Marker action; when dispatched, StartUpMiddleware runs app startup.
 */
package de.zendenia.tellero.app.redux.app.startup

import de.tellero.foundation.redux.CkAction

class AppStateInit : CkAction
