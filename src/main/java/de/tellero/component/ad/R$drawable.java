/*
 * Android drawable resource IDs for the ad component: four identifiers that share one name prefix.
 */
package de.tellero.component.ad;

public abstract class R$drawable {
    public static int plus_tile_1_1 = 2131231301;
    public static int plus_tile_1_2 = 2131231302;
    public static int plus_tile_1_3 = 2131231303;
    public static int plus_tile_1_4 = 2131231304;
}
