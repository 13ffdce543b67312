/*
 * Carries the values the recipe detail screen needs to show its instructions section, as an
 * IRdsSection whose key is built from the recipe id.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import kotlinx.collections.immutable.ImmutableList

data class RdsInstructionsDisplayModel(
  val preparationTimes: CkPreparationTimesDisplayModel?,
  val oldInstructionText: String?,
  val recipeInstructionSteps: ImmutableList<Any>,
  val isInCookbook: Boolean,
  val showCookView: Boolean,
  val recipeNote: String?,
  val recipeId: String,
  val isPlus: Boolean,
  val editOldPrivateRecipeFeatureEnabled: Boolean = false,
  val showInstructionsCoachMark: Boolean = false,
  val onHideInstructionsCoachMark: () -> Unit = {},
  val isPrivate: Boolean,
  val hasRecipeDraft: Boolean = false,
) : IRdsSection {

  // Rebuilt on each read; a recipeId of "42" gives "instructions-42", a different key from that
  // recipe's media source section.
  override val key: String
    get() = "instructions-$recipeId"
}
