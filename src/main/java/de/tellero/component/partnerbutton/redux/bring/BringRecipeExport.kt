/*
 * Redux actions for exporting recipes. MealPlanner.Init carries a recipe list, a name and a
 * link-out URL. Each Rds action carries a recipeId: Init starts a request, and Success or Failure
 * ends it.
 */
package de.tellero.component.partnerbutton.redux.bring

import de.tellero.foundation.redux.CkAction
import de.tellero.component.partnerbutton.model.bring.BringRecipe

class BringRecipeExport {

  class MealPlanner {

    data class Init(
      val recipes: List<BringRecipe>,
      val name: String,
      val linkOutUrl: String
    ) : CkAction
  }

  sealed class Rds : CkAction {

    /**
     * Abstract on the sealed base, so any Rds action gives its recipeId without a check on the
     * subtype.
     */
    abstract val recipeId: String

    data class Init(
      override val recipeId: String,
      val recipeSiteUrl: String,
      val baseQuantity: Int,
      val requestedQuantity: Int,
    ) : Rds()

    data class Success(
      override val recipeId: String,
      val deeplink: String,
    ) : Rds()

    data class Failure(
      override val recipeId: String,
      val throwable: Throwable,
    ) : Rds()
  }
}
