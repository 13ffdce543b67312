/*
 * Carries the edited note for a recipe; the note may be null.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptNotizSave(
    val recipeId: String,
    val note: String?
) :
    Action
