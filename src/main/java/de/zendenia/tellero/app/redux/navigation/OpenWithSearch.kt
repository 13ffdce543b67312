package de.zendenia.tellero.app.redux.navigation

import de.tellero.api.model.search.Search
import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.screen.search.SearchParams
import de.zendenia.tellero.app.screen.search.SearchRequest

/**
 * Action that can be dispatched to the state to open the Search Screen with a given [search] model.
 */
data class OpenWithSearch(val search: Search, val origin: Origin) : RoutingAction(Routes.search().requestWith(
        SearchParams
                .create()
                .searchRequest(SearchRequest.from(search))
                .origin(origin)))
