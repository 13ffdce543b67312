/*
 * Holds static int identifiers of shared color resources: broccoli, olive, primary, and the
 * primary and secondary text colors.
 */
package de.tellero.foundation.dsy;

public abstract class R$color {
  public static int broccoli = 2131099699;

  public static int olive = 2131100504;

  public static int primary = 2131100510;

  public static int primaryTextColor = 2131100512;

  public static int secondaryTextColor = 2131100524;
}
