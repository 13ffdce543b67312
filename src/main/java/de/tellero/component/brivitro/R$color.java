/*
 * Exposes one color resource identifier as a static int field that is not final.
 */
package de.tellero.component.brivitro;

public abstract class R$color {
  public static int location_text = 2131099841;
}
