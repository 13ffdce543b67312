/*
 * Holds, as a static int, the identifier of the widget's initial layout resource.
 */
package de.tellero.feature.widget;

public abstract class R$layout {
  public static int initial_widget_layout = 2131559075;
}
