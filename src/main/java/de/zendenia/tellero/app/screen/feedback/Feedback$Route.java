/*
 * Registers the feedback screen's route, mapping the feedback path to FeedbackActivity as an
 * activity target.
 */
package de.zendenia.tellero.app.screen.feedback;

import de.tellero.raclette.routing.Route;

public final class Feedback$Route extends Route<Object> {

    public static final String Path = "/feedback";

    public Feedback$Route() {
        super(Path, FeedbackActivity.class, TargetType.Activity);
    }
}
