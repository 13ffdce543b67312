// Stand-in for Google Mobile Ads (play-services-ads; not served): an ad size in dp.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * There is no equals here, so two sizes with the same width and height are unequal, while the
 * SDK's AdSize compares them.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
