/*
 * Picks how many grid columns to show, from DeviceTypeHelper's phone flag, tablet size class and
 * width in dp.
 */
package de.zendenia.tellero.util;

import android.content.Context;

public class ColumnsCalculator {

    private Context context;

    public ColumnsCalculator(Context context) {
        this.context = context;
    }

    public int calculateNumColumns() {
        int calculatedColumns;

        if (DeviceTypeHelper.isPhone()) {
            int width = (int) DeviceTypeHelper.getWidth(context);
            // Width is in dp, and integer division drops the rest: a 360 dp phone gives (360 - 60)
            // / 150 = 2, and any width below 210 dp gives 0.
            calculatedColumns = (width - 60) / 150;
        } else {
            // Tablets get fixed counts per size class; each comparison calls getTabletSize again,
            // which refills the display metrics every time.
            if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet7InchPortrait) {
                calculatedColumns = 3;
            } else if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet7InchLandscape) {
                calculatedColumns = 4;
            } else if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet10InchPortrait) {
                calculatedColumns = 4;
            } else if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet10InchLandscape) {
                calculatedColumns = 6;
            } else {
                int width = (int) DeviceTypeHelper.getWidth(context);
                calculatedColumns = (width - 60) / 150;
            }
        }

        return calculatedColumns;
    }
}
