/*
 * Builds a routing action that opens the recipe text screen for a new comment on the given recipe,
 * passing RezeptKommentarSave as its success action class.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.raclette.routing.Routes
import de.zendenia.R
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextParams

/**
 * The text is null, so no text is preset, and the title and confirm button use the comment hint
 * and send strings.
 */
data class RezeptKommentarOpen(val recipeId: String) :
    RoutingAction(
        Routes.recipeText().requestWith(
            RezeptTextParams.create()
                .recipeId(recipeId)
                .text(null)
                .successActionClass(RezeptKommentarSave::class.java)
                .titleStringRes(R.string.post_comment_textview_hint)
                .confirmStringRes(R.string.send)
        )
    )
