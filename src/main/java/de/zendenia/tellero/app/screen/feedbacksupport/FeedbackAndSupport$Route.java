/*
 * Binds the path "/feedbackAndSupport" to FeedbackAndSupportActivity as an Activity target, with
 * an untyped Object argument.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import de.tellero.raclette.routing.Route;

public final class FeedbackAndSupport$Route extends Route<Object> {
  public static final String Path = "/feedbackAndSupport";

  public FeedbackAndSupport$Route() {
    super(Path, FeedbackAndSupportActivity.class, TargetType.Activity);
  }
}
