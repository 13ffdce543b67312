/*
 * Action with no data that asks for the Impressum to be loaded; as a plain class, two instances
 * are never equal.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.CkAction

class ImpressumLoad : CkAction
