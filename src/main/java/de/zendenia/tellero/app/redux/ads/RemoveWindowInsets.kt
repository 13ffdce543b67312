/*
 * Action with no data; it is not a data class, so equality is by reference.
 */
package de.zendenia.tellero.app.redux.ads

import de.tellero.foundation.redux.CkAction

internal class RemoveWindowInsets : CkAction
