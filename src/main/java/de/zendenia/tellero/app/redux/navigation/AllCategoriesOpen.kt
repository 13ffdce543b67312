package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.categories.AllCategoriesParams

/**
 * Action that can be dispatched to open the All Categories Screen with an  with set [AllCategoriesParams] object.
 */
class AllCategoriesOpen(val origin: Origin) :
        RoutingAction(Routes.allCategories().requestWith(AllCategoriesParams.create().origin(origin)))
