/*
 * Action with no fields for Google Analytics initialisation, matched by its type alone.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class GoogleAnalyticsInit (): CkAction
