/*
 * Actions for loading a mapping id per recipe. Init sends the name, ingredients and optional
 * image, Success returns mappingId, and Failure carries the throwable.
 */
package de.tellero.component.partnerbutton.redux.rewe

import de.tellero.foundation.redux.CkAction

sealed class ReweMappingIdLoad : CkAction {

  /**
   * Each subtype must override this, so every action names its recipe.
   */
  abstract val recipeId: String

  data class Init(
    override val recipeId: String,
    val name: String,
    val recipeIngredient: List<String>,
    val image: String?
  ) : ReweMappingIdLoad()

  data class Success(
    override val recipeId: String,
    val mappingId: String
  ) : ReweMappingIdLoad()

  data class Failure(
    override val recipeId: String,
    val throwable: Throwable
  ) : ReweMappingIdLoad()
}
