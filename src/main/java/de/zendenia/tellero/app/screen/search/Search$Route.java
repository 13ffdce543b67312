/*
 * Maps the "/search" path to SearchActivity, opened as an activity that takes SearchParams.
 */
package de.zendenia.tellero.app.screen.search;

import de.tellero.raclette.routing.Route;

public final class Search$Route extends Route<SearchParams> {
    public static final String Path = "/search";

    public Search$Route() {
        super(Path, SearchActivity.class, Route.TargetType.Activity);
    }
}
