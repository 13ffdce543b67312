/*
 * Payload-free action to hide the quick-save info box; instances compare by identity.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookQuickSaveInfoBoxHide : CkAction
