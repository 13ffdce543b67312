/*
 * Defines a payload-free action class; being a plain class, two instances never compare equal.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.CkAction

class InfoBoxReset : CkAction
