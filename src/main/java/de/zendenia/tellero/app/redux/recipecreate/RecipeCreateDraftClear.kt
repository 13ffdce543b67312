/*
 * Redux action with no data; as a plain class, two separate instances are never equal.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction

class RecipeCreateDraftClear : CkAction
