/*
 * Registers the path /impressum so that routing opens ImpressumActivity as an activity, with no
 * typed parameters.
 */
package de.zendenia.tellero.app.screen.legal.impresum;

import de.tellero.raclette.routing.Route;

public final class Impressum$Route extends Route<Object> {

    public static final String Path = "/impressum";

    public Impressum$Route() {
        super(Path, ImpressumActivity.class, TargetType.Activity);
    }

}
