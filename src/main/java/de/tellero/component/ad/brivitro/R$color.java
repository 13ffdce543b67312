/*
 * Maps one color resource name to its integer identifier.
 */
package de.tellero.component.ad.brivitro;

public abstract class R$color {
    public static int location_text = 2131099841;
}
