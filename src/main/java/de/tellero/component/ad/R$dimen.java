/*
 * Android resource ID for a dimension value in the ad component.
 */
package de.tellero.component.ad;

public abstract class R$dimen {
    public static int default_horizontal_skeleton_margin = 2131165281;
}
