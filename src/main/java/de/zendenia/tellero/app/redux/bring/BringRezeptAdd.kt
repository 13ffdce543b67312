/*
 * Data action holding recipe id, site URL, and base and requested quantities, compared by value.
 */
package de.zendenia.tellero.app.redux.bring

import de.zendenia.tellero.app.redux.common.Action

data class BringRezeptAdd(val recipeId: String,
                          val recipeSiteUrl: String,
                          val baseQuantity: Int,
                          val requestedQuantity: Int) : Action
