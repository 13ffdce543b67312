/*
 * Registers the /mySubscription path so that routing to it opens MySubscriptionActivity as an
 * activity target.
 */
package de.zendenia.tellero.app.screen.mysubscription;

import de.tellero.raclette.routing.Route;

public final class MySubscription$Route extends Route<Object> {
  public static final String Path = "/mySubscription";
  public MySubscription$Route() {
    super("/mySubscription", MySubscriptionActivity.class, Route.TargetType.Activity);
  }
}
