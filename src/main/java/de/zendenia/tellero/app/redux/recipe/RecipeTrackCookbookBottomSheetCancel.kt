/*
 * Payload-free CkAction; as a plain class, its instances compare only by identity.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

class RecipeTrackCookbookBottomSheetCancel : CkAction
