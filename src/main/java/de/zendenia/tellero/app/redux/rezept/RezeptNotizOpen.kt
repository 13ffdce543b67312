/*
 * Opens the shared text dialog to edit a recipe note, filled with the current note, and names
 * RezeptNotizSave as the action dispatched on confirm.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.raclette.routing.Routes
import de.zendenia.R
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextParams

/**
 * Empty text is allowed, so a note can be cleared. The title and the confirm label come from the
 * note-title and save string resources.
 */
data class RezeptNotizOpen(
    val recipeId: String,
    val note: String?
) :
    RoutingAction(
        navRequest = Routes.recipeText().requestWith(
            RezeptTextParams.create()
                .recipeId(recipeId)
                .text(note)
                .successActionClass(RezeptNotizSave::class.java)
                .emptyAllowed(true)
                .titleStringRes(R.string.cookbook_recipe_note_title)
                .confirmStringRes(R.string.common_save)
        )
    )
