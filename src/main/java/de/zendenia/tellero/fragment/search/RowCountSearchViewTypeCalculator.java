package de.zendenia.tellero.fragment.search;

import android.content.Context;

import de.zendenia.tellero.util.ColumnsCalculator;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps list positions to view types. Position 0 is always the top ad. The middle and bottom ads
 * sit after a number of tile rows that depends on device type and orientation.
 */
public class RowCountSearchViewTypeCalculator implements ViewTypeCalculator{

    public static final int VIEWTYPE_TILE = 0;

    public static final int VIEWTYPE_TOP_AD = 1;

    public static final int VIEWTYPE_MIDDLE_AD = 2;

    public static final int VIEWTYPE_BOTTOM_AD = 3;


    /**
     * position of the top ad which is always the top of the list
     *
     * */
    private static final int TOP_AD_POSITION = 0;

    /**
     * row after which the middle ad should be placed in case of phone portrait
     *
     * */
    private static final int PHONE_PORTRAIT_MIDDLE_AD_ROW = 5;

    /**
     * row after which the bottom ad should be placed in case of phone portrait
     *
     * */
    private static final int PHONE_PORTRAIT_BOTTOM_AD_ROW = 11;

    /**
     * row after which the middle ad should be placed in case of phone landscape
     *
     * */
    private static final int PHONE_LANDSCAPE_MIDDLE_AD_ROW = 3;

    /**
     * row after which the bottom ad should be placed in case of phone landscape
     *
     * */
    private static final int PHONE_LANDSCAPE_BOTTOM_AD_ROW = 5;

    /**
     * row after which the middle ad should be placed in case of 7 inch tablet landscape
     *
     * */
    private static final int TABLET_7INCH_LANDSCAPE_MIDDLE_AD_ROW = 4;

    /**
     * row after which the bottom ad should be placed in case of 7 inch tablet landscape
     *
     * */
    private static final int TABLET_7INCH_LANDSCAPE_BOTTOM_AD_ROW = 8;

    /**
     * row after which the middle ad should be placed in case of 7 inch tablet portrait
     *
     * */
    private static final int TABLET_7INCH_PORTRAIT_MIDDLE_AD_ROW = 6;

    /**
     * row after which the bottom ad should be placed in case of 7 inch tablet portrait
     *
     * */
    private static final int TABLET_7INCH_PORTRAIT_BOTTOM_AD_ROW = 11;

    /**
     * row after which the middle ad should be placed in case of 10 inch tablet landscape
     *
     * */
    private static final int TABLET_10INCH_LANDSCAPE_MIDDLE_AD_ROW = 5;

    /**
     * row after which the bottom ad should be placed in case of 10 inch tablet landscape
     *
     * */
    private static final int TABLET_10INCH_LANDSCAPE_BOTTOM_AD_ROW = 10;

    /**
     * row after which the middle ad should be placed in case of 10 inch tablet portrait
     *
     * */
    private static final int TABLET_10INCH_PORTRAIT_MIDDLE_AD_ROW = 7;

    /**
     * row after which the bottom ad should be placed in case of 10 inch tablet portrait
     *
     * */
    private static final int TABLET_10INCH_PORTRAIT_BOTTOM_AD_ROW = 14;

    private final Context context;

    private Map<Integer, Integer> adPositionsMap;

    private ColumnsCalculator columnsCalculator;

    public RowCountSearchViewTypeCalculator(Context context) {
        this.context = context;

        this.columnsCalculator = new ColumnsCalculator(context);
        // Computed once, so a change in column count or orientation needs a new instance.
        this.adPositionsMap = getAdPositionsMap();
    }

    /**
     * Ad positions are row * columns plus the ads already above: +1 for the top ad, +2 for the top
     * and middle ads. Phone portrait with 2 columns puts the middle ad at 5 * 2 + 1 = 11 and the
     * bottom ad at 11 * 2 + 2 = 24, after 11 rows of tiles (positions 1–10 and 12–23). A tablet
     * size matching none of the four cases leaves the map empty, so only the top ad appears.
     */
    private Map getAdPositionsMap() {
        Map<Integer, Integer> adPositionMap = new LinkedHashMap<Integer, Integer>();

        int columns = columnsCalculator.calculateNumColumns();

        final boolean isPhone = DeviceTypeHelper.isPhone();
        final boolean isLandscape = DeviceTypeHelper.isLandscape();
        final DeviceTypeHelper.TabletSize tabletSize = DeviceTypeHelper.getTabletSize(context);

        if(isPhone && !isLandscape) {
            adPositionMap.put(PHONE_PORTRAIT_MIDDLE_AD_ROW * columns + 1, VIEWTYPE_MIDDLE_AD);
            adPositionMap.put(PHONE_PORTRAIT_BOTTOM_AD_ROW * columns + 2, VIEWTYPE_BOTTOM_AD);
        }

        if(isPhone && isLandscape) {
            adPositionMap.put(PHONE_LANDSCAPE_MIDDLE_AD_ROW * columns + 1, VIEWTYPE_MIDDLE_AD);
            adPositionMap.put(PHONE_LANDSCAPE_BOTTOM_AD_ROW * columns + 2, VIEWTYPE_BOTTOM_AD);
        }

        if (!isPhone) {

            if(tabletSize == DeviceTypeHelper.TabletSize.tablet7InchPortrait) {
                adPositionMap.put(TABLET_7INCH_PORTRAIT_MIDDLE_AD_ROW * columns + 1, VIEWTYPE_MIDDLE_AD);
                adPositionMap.put(TABLET_7INCH_PORTRAIT_BOTTOM_AD_ROW * columns + 2, VIEWTYPE_BOTTOM_AD);
            }

            if(tabletSize == DeviceTypeHelper.TabletSize.tablet7InchLandscape) {
                adPositionMap.put(TABLET_7INCH_LANDSCAPE_MIDDLE_AD_ROW * columns + 1, VIEWTYPE_MIDDLE_AD);
                adPositionMap.put(TABLET_7INCH_LANDSCAPE_BOTTOM_AD_ROW * columns + 2, VIEWTYPE_BOTTOM_AD);
            }

            if(tabletSize == DeviceTypeHelper.TabletSize.tablet10InchPortrait) {
                adPositionMap.put(TABLET_10INCH_PORTRAIT_MIDDLE_AD_ROW * columns + 1, VIEWTYPE_MIDDLE_AD);
                adPositionMap.put(TABLET_10INCH_PORTRAIT_BOTTOM_AD_ROW * columns + 2, VIEWTYPE_BOTTOM_AD);
            }

            if(tabletSize == DeviceTypeHelper.TabletSize.tablet10InchLandscape) {
                adPositionMap.put(TABLET_10INCH_LANDSCAPE_MIDDLE_AD_ROW * columns + 1, VIEWTYPE_MIDDLE_AD);
                adPositionMap.put(TABLET_10INCH_LANDSCAPE_BOTTOM_AD_ROW * columns + 2, VIEWTYPE_BOTTOM_AD);
            }
        }

        return adPositionMap;
    }

    @Override
    public int getViewType(int position) {

        int viewType = VIEWTYPE_TILE;

        // Position 0 is decided here, before the map is consulted.
        if (position == TOP_AD_POSITION) {
            viewType = VIEWTYPE_TOP_AD;
        } else {
            if (adPositionsMap.containsKey(position)) {
                viewType = adPositionsMap.get(position);
            }
        }

        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of VIEWTYPE constants, since adapters expect every view type in 0
        // to count - 1.
        return 4;
    }

}
