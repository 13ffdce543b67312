/*
 * Action with no payload; as a plain class, its instances compare only by identity.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

internal class NewPlusAdTileVariation : CkAction
