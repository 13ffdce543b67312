/*
 * Answers layout questions about the running device: phone or not and orientation from boolean
 * resources, display density, ad banner height in pixels, a tablet size class and the current
 * width in dp. Every metric query first refills one shared static DisplayMetrics from the default
 * display, so each call sees the current display and overwrites what earlier calls read.
 */
package de.zendenia.tellero.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication_;

public class DeviceTypeHelper {

    public enum TabletSize {
        tablet7InchPortrait, tablet7InchLandscape, tablet10InchPortrait, tablet10InchLandscape
    }

    public static boolean isPhone() {
        return TelleroApplication_.getInstance().getResources().getBoolean(R.bool.isPhone);
    }



    public static boolean isLandscape() {
        return TelleroApplication_.getInstance().getResources().getBoolean(R.bool.isLandscape);
    }



    private static final int AD_HEIGHT_TABLET = 90;
    private static final int AD_HEIGHT_PHONE = 75;

    private static final DisplayMetrics metrics = new DisplayMetrics();

    private static void fillMetrics() {
        final WindowManager windowManager = (WindowManager) TelleroApplication_.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
    }

    public static float getDisplayDensity() {
        fillMetrics();
        return metrics.density;
    }

    public static float getDisplayDensityDpi() {
        fillMetrics();
        return metrics.densityDpi;
    }

    public static int getAdHeightPx() {
        // Turns the ad height from dp into pixels: a phone at density 2.0 gives 2.0 * 75 = 150 px,
        // a tablet at 1.5 gives 1.5 * 90 = 135 px.
        return (int) (getDisplayDensity() * (isPhone() ? AD_HEIGHT_PHONE : AD_HEIGHT_TABLET));
    }

    public static TabletSize getTabletSize(Context context) {
        fillMetrics();

        int widthPx = metrics.widthPixels;
        int heightPx = metrics.heightPixels;
        float density = metrics.density;
        // Pixels divided by a float density give dp as a float: 1200 px at density 2.0 is 600 dp.
        float widthDp = widthPx / density;
        float heightDp = heightPx / density;

        float smallestWidth = 0;
        // Portrait takes the smaller side and landscape the larger, so the value is the width in
        // the current orientation; any other orientation leaves 0.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            smallestWidth = Math.min(widthDp, heightDp);
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            smallestWidth = Math.max(widthDp, heightDp);
        }

        // Thresholds are checked in this order: landscape 1280 dp is 10-inch landscape, landscape
        // 1024 dp is 7-inch landscape, portrait 800 dp is 10-inch portrait, portrait 600 dp is
        // 7-inch portrait.
        if (smallestWidth >= 1200 && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return TabletSize.tablet10InchLandscape;
        } else if (smallestWidth >= 780 && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return TabletSize.tablet10InchPortrait;
        } else if (smallestWidth >= 960 && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return TabletSize.tablet7InchLandscape;
        } else if (smallestWidth >= 600 && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return TabletSize.tablet7InchPortrait;
        }

        // Narrower screens, such as landscape 900 dp, and undefined orientations all end here as
        // tablet7InchPortrait.
        return TabletSize.tablet7InchPortrait;
    }


    /**
     * Same dp computation as getTabletSize, returning the width in the current orientation, or 0
     * if the orientation is undefined.
     */
    public static float getWidth(Context context) {
        fillMetrics();

        int widthPx = metrics.widthPixels;
        int heightPx = metrics.heightPixels;
        float density = metrics.density;
        float widthDp = widthPx / density;
        float heightDp = heightPx / density;

        float smallestWidth = 0;
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            smallestWidth = Math.min(widthDp, heightDp);
        } else if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            smallestWidth = Math.max(widthDp, heightDp);
        }

        return smallestWidth;
    }


}
