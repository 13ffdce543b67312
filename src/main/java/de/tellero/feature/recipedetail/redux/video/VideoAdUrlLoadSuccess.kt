/*
 * Action carrying an ad URL string; being a data class, actions with equal URLs compare equal.
 */
package de.tellero.feature.recipedetail.redux.video

import de.tellero.foundation.redux.CkAction

data class VideoAdUrlLoadSuccess(val adUrl: String) : CkAction
