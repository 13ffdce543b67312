package de.zendenia.tellero.app.redux.rezept

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptKochbuchParams

/** Öffnet das Kochbuch-BottomSheet für ein Rezept */
data class RezeptKochbuchBottomSheetOpen(val recipeId: String) :
    RoutingAction(
        Routes.rezeptOpenKochbuchBottomSheet().requestWith(
            RezeptKochbuchParams.create().recipeId(recipeId)
        )
    )
