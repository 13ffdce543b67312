/*
 * Route tying "/teaserArticle" to TeaserArticleActivity, opened as an Activity, with
 * TeaserArticleParams as its parameter type.
 */
package de.zendenia.tellero.app.screen.magazine;

import de.tellero.raclette.routing.Route;

public final class TeaserArticle$Route extends Route<TeaserArticleParams> {
  public static final String Path = "/teaserArticle";

  public TeaserArticle$Route() {
    super(Path, TeaserArticleActivity.class, TargetType.Activity);
  }
}
