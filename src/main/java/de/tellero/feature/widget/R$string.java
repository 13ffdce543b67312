/*
 * Holds static int identifiers of widget strings: a recipe-of-the-day label, pinned and
 * already-pinned messages, and the refresh button description.
 */
package de.tellero.feature.widget;

public abstract class R$string {
  public static int recipe_of_the_day_label = 2131952757;

  public static int widget_already_pinned = 2131953058;

  public static int widget_pinned = 2131953059;

  public static int widget_refresh_content_description = 2131953060;
}
