/*
 * Maps one style resource name to its integer identifier.
 */
package de.tellero.component.ad.brivitro;

public abstract class R$style {
    public static int TextAppearance_MyTheme_Caption = 2132017789;
}
