/*
 * Registers the /cookbook path so that routing opens CookbookActivity as an activity.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import de.tellero.raclette.routing.Route;

public final class Cookbook$Route extends Route<Object> {
    public final static String Path = "/cookbook";

    public Cookbook$Route() {
        super(Path, CookbookActivity.class, TargetType.Activity);
    }
}
