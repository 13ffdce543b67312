/*
 * Maps one font resource name to its integer identifier.
 */
package de.tellero.component.ad.brivitro;

public abstract class R$font {
    public static int font_family_brivitro = 2131296257;
}
