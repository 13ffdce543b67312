/*
 * A field-less CkAction; as a plain class, separate instances compare unequal.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookRevertRemove : CkAction
