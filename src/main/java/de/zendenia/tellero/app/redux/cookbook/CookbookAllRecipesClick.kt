/*
 * Payload-free action; as a plain class, two instances are never equal.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookAllRecipesClick : CkAction
