/*
 * Action that carries the CookbookLayout to switch the collections view to.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookCollectionsChangeLayout(val layout: CookbookLayout) : CkAction
