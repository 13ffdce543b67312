/*
 * Holds per-recipe partner data in a CacheMap plus two flags, both false until a visibility action
 * sets them.
 */
package de.tellero.component.partnerbutton.redux

import de.tellero.foundation.data.cache.CacheMap

data class PartnerButtonState(
  val recipePartnerButtonData: CacheMap<String, RecipePartnerButtonData> = CacheMap(RECIPE_PARTNER_BUTTON_DATA_CACHE_SIZE),
  val showBringButton: Boolean = false,
  val showReweButton: Boolean = false,
)

private const val RECIPE_PARTNER_BUTTON_DATA_CACHE_SIZE = 2
