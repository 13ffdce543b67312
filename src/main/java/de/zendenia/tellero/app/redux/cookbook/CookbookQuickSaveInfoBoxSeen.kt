/*
 * Payload-free action marking the quick-save info box as seen; instances compare by identity.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookQuickSaveInfoBoxSeen : CkAction
