/*
 * Plain class action with no fields, so two instances are equal only if they are the same object.
 */
package de.zendenia.tellero.app.redux.recipe.imagedetail

import de.tellero.foundation.redux.CkAction

class RecipeImageDetailTrackVoteInit : CkAction
