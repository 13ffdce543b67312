/*
 * Integer resource ID naming the default horizontal skeleton margin dimension resource.
 */
package de.tellero.component.ad.ada;

public abstract class R$dimen {
    public static int default_horizontal_skeleton_margin = 0x7f070061;
}
