/*
 * Holds the resource ID of one integer value, the grid's column count.
 */
package com.brivitro.brochurewidget;

public abstract class R$integer {
    public static int grid_offers_column_count = 2131427339;
}
