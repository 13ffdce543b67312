/*
 * Android integer resource IDs for ad spacing in grids and lists.
 */
package de.tellero.component.ad;

public abstract class R$integer {
    public static int grid_rows_between_ads = 2131427340;
    public static int list_items_between_ads = 2131427342;
}
