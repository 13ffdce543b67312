/*
 * Binds the path "/allCategories" to AllCategoriesActivity as an Activity target, with
 * AllCategoriesParams as the route's argument type.
 */
package de.zendenia.tellero.app.screen.categories;

import de.tellero.raclette.routing.Route;

public final class AllCategories$Route extends Route<AllCategoriesParams> {
    public static final String Path = "/allCategories";

    public AllCategories$Route() {
        super(Path, AllCategoriesActivity.class, Route.TargetType.Activity);
    }
}
