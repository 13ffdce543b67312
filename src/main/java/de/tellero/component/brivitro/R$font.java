/*
 * Exposes one font family resource identifier as a static int field that is not final.
 */
package de.tellero.component.brivitro;

public abstract class R$font {
  public static int font_family_brivitro = 2131296257;
}
