/*
 * Reports the default display's width and height in pixels through the WindowManager; each method
 * returns -1 when no window manager is available, and callers use these only when no custom size
 * is set.
 */
package de.zenvotor.mobileSDK;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

class ScreenSizeUtil {
    static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // fallback for unforeseen cases
            return -1;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // The size follows the current rotation, so width and height swap when the device turns.
        display.getSize(size);
        return size.x;
    }

    static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // fallback for unforeseen cases
            return -1;
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }
}
