/*
 * Holds identifiers of the isLandscape and isPhone boolean resources, whose values Android
 * resolves for each device configuration.
 */
package de.tellero.foundation.dsy;

public abstract class R$bool {
  public static int isLandscape = 2131034120;

  public static int isPhone = 2131034121;
}
