/*
 * Fieldless action; as a plain class, each instance equals only itself.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookCollectionDeleteReset: CkAction
