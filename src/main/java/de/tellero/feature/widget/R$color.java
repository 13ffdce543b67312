/*
 * Holds, as a static int, the identifier of the widget's primary color resource.
 */
package de.tellero.feature.widget;

public abstract class R$color {
  public static int primaryColor = 2131100511;
}
