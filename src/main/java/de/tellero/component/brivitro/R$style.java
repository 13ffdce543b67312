/*
 * Exposes one text appearance style resource identifier as a static int field.
 */
package de.tellero.component.brivitro;

public abstract class R$style {
  public static int TextAppearance_MyTheme_Caption = 2132017789;
}
