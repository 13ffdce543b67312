/*
 * Integer resource IDs of four plus tile drawables, named 1_1 through 1_4.
 */
package de.tellero.component.ad.ada;

public abstract class R$drawable {
    public static int plus_tile_1_1 = 0x7f08024d;
    public static int plus_tile_1_2 = 0x7f08024e;
    public static int plus_tile_1_3 = 0x7f08024f;
    public static int plus_tile_1_4 = 0x7f080250;
}
