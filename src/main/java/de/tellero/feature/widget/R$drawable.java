/*
 * Holds static int identifiers of the widget's drawable resources: a difficulty icon, a time icon,
 * a placeholder, and rounded stars in empty, half and filled forms.
 */
package de.tellero.feature.widget;

public abstract class R$drawable {
  public static int ic_widget_difficulty_level = 2131231138;

  public static int ic_widget_placeholder = 2131231139;

  public static int ic_widget_star_rounded_empty = 2131231140;

  public static int ic_widget_star_rounded_filled = 2131231141;

  public static int ic_widget_star_rounded_half = 2131231142;

  public static int ic_widget_time = 2131231143;
}
