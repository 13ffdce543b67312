package de.zendenia.tellero.adapter;

import android.content.Context;

import de.zendenia.tellero.fragment.search.ViewTypeCalculator;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Calculator for advertisement positions in grid view favorites fragment
 */
public class FavoritesViewTypeCalculator implements ViewTypeCalculator {

    //
    // constants
    //
    // views
    public static final int VIEW_TYPE_COUNT = 4;
    /**
     * Android requires view types from 0 up to VIEW_TYPE_COUNT - 1, and FavoritesRecipeAdapter
     * switches on these same values.
     */
    public static final int VIEWTYPE_TILE = 0;
    public static final int VIEWTYPE_TOP_AD = 1;
    public static final int VIEWTYPE_MIDDLE_AD = 2;
    public static final int VIEWTYPE_BOTTOM_AD = 3;

    // top ad position on all devices
    private static final int TOP_AD_POSITION = 0;

    // ads position on phone portrait
    private static final int PHONE_PORTRAIT_MIDDLE_AD_POSITION = 9;
    /**
     * In every layout the bottom ad sits at twice the middle ad position, e.g. 9 and 18 here, 6
     * and 12 on phone landscape.
     */
    private static final int PHONE_PORTRAIT_BOTTOM_AD_POSITION = 18;

    // ads position on phone landscape
    private static final int PHONE_LANDSCAPE_MIDDLE_AD_POSITION = 6;
    private static final int PHONE_LANDSCAPE_BOTTOM_AD_POSITION = 12;

    // ads position on tablet 7 inch portrait
    private static final int TABLET_7INCH_PORTRAIT_MIDDLE_AD_POSITION = 13;
    private static final int TABLET_7INCH_PORTRAIT_BOTTOM_AD_POSITION = 26;

    // ads position on tablet 7 inch landscape
    private static final int TABLET_7INCH_LANDSCAPE_MIDDLE_AD_POSITION = 8;
    private static final int TABLET_7INCH_LANDSCAPE_BOTTOM_AD_POSITION = 16;

    // ads position on tablet 10 inch portrait
    private static final int TABLET_10INCH_PORTRAIT_MIDDLE_AD_POSITION = 18;
    private static final int TABLET_10INCH_PORTRAIT_BOTTOM_AD_POSITION = 36;

    // ads position on tablet 10 inch landscape
    private static final int TABLET_10INCH_LANDSCAPE_MIDDLE_AD_POSITION = 12;
    private static final int TABLET_10INCH_LANDSCAPE_BOTTOM_AD_POSITION = 24;

    //
    // members
    //

    private Map<Integer, Integer> adPositionsMap;
    private Context context;

    //
    // constructor
    //

    /**
     * @param context Context to use
     */
    public FavoritesViewTypeCalculator(Context context) {
        this.context = context;
        this.adPositionsMap = getAdPositionMap();
    }

    //
    // public methods
    //

    /**
     * Provide the view type for the wanted position
     *
     * @param position The position to look for
     * @return The view type id
     */
    @Override
    public int getViewType(int position) {
        // Position 0 is the top ad on every device, even when no other ads are configured.
        if(position == 0) {
            return VIEWTYPE_TOP_AD;
        }

        if(adPositionsMap.containsKey(position)) {
            // The map holds only middle and bottom ads, so every position past the bottom ad is a
            // tile.
            return adPositionsMap.get(position);
        }

        return VIEWTYPE_TILE;
    }

    /**
     * Provide the count of view types
     *
     * @return The count of view types
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    //
    // get ad position lists
    //

    /**
     * Check device type and build a map with position as key and view type as value
     *
     * @return Map with view type depending on the position
     */
    private Map<Integer, Integer> getAdPositionMap() {
        // Holds at most two entries, because the phone and tablet branches are mutually exclusive.
        Map<Integer, Integer> adPositionsMap = new LinkedHashMap<>();

        boolean isPhone = DeviceTypeHelper.isPhone();
        boolean isLandscape = DeviceTypeHelper.isLandscape();
        // The tablet size is read on phones too, but it is only used when isPhone is false.
        DeviceTypeHelper.TabletSize tabletSize = DeviceTypeHelper.getTabletSize(this.context);

        // phone portrait
        if(isPhone && !isLandscape) {
            adPositionsMap.put(PHONE_PORTRAIT_MIDDLE_AD_POSITION, VIEWTYPE_MIDDLE_AD);
            adPositionsMap.put(PHONE_PORTRAIT_BOTTOM_AD_POSITION, VIEWTYPE_BOTTOM_AD);
        }

        // phone landscape
        if(isPhone && isLandscape) {
            adPositionsMap.put(PHONE_LANDSCAPE_MIDDLE_AD_POSITION, VIEWTYPE_MIDDLE_AD);
            adPositionsMap.put(PHONE_LANDSCAPE_BOTTOM_AD_POSITION, VIEWTYPE_BOTTOM_AD);
        }

        // only tablets
        if(!isPhone) {
            // 7 inch portrait
            if(tabletSize == DeviceTypeHelper.TabletSize.tablet7InchPortrait) {
                // If the tablet size matches none of the four cases, the map stays empty and only
                // the top ad is shown.
                adPositionsMap.put(TABLET_7INCH_PORTRAIT_MIDDLE_AD_POSITION, VIEWTYPE_MIDDLE_AD);
                adPositionsMap.put(TABLET_7INCH_PORTRAIT_BOTTOM_AD_POSITION, VIEWTYPE_BOTTOM_AD);
            }
            // 7 inch landscape
            if(tabletSize == DeviceTypeHelper.TabletSize.tablet7InchLandscape) {
                adPositionsMap.put(TABLET_7INCH_LANDSCAPE_MIDDLE_AD_POSITION, VIEWTYPE_MIDDLE_AD);
                adPositionsMap.put(TABLET_7INCH_LANDSCAPE_BOTTOM_AD_POSITION, VIEWTYPE_BOTTOM_AD);
            }
            // 10 inch portrait
            if(tabletSize == DeviceTypeHelper.TabletSize.tablet10InchPortrait) {
                adPositionsMap.put(TABLET_10INCH_PORTRAIT_MIDDLE_AD_POSITION, VIEWTYPE_MIDDLE_AD);
                adPositionsMap.put(TABLET_10INCH_PORTRAIT_BOTTOM_AD_POSITION, VIEWTYPE_BOTTOM_AD);
            }
            // 10 inch landscape
            if(tabletSize == DeviceTypeHelper.TabletSize.tablet10InchLandscape) {
                adPositionsMap.put(TABLET_10INCH_LANDSCAPE_MIDDLE_AD_POSITION, VIEWTYPE_MIDDLE_AD);
                adPositionsMap.put(TABLET_10INCH_LANDSCAPE_BOTTOM_AD_POSITION, VIEWTYPE_BOTTOM_AD);
            }
        }

        return adPositionsMap;
    }
}
