/*
 * Integer resource IDs of two between-ads spacing counts, one for grids and one for lists.
 */
package de.tellero.component.ad.ada;

public abstract class R$integer {
    public static int grid_rows_between_ads = 0x7f0b000c;
    public static int list_items_between_ads = 0x7f0b000e;
}
