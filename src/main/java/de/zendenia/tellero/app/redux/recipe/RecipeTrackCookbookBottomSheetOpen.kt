/*
 * Payload-free CkAction, a plain class, so two separate instances are never equal.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

class RecipeTrackCookbookBottomSheetOpen : CkAction
