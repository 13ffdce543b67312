/*
 * Action that carries the CookbookCollection returned by a successful collection edit.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookCollectionEditSuccess(val collection: CookbookCollection) : CkAction
