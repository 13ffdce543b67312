// Stand-in for the brochure widget SDK's view helpers (com.brivitro.brochurewidget.brochure.WidgetUtils, missing from the tree).
package com.brivitro.brochurewidget.brochure

import android.content.Context
import android.graphics.Point
import androidx.core.graphics.ColorUtils

object WidgetUtils {
    /** The display size in px. */
    @JvmStatic
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Picks the dark or the light variant to show on the background colour: icon set 1 is always
     * dark, 2 always light, any other value goes by the background's brightness.
     */
    @JvmStatic
    fun pickColor(background: Int, iconSet: Int, dark: Int, light: Int): Int = when (iconSet) {
        1 -> dark
        2 -> light
        else -> if (ColorUtils.calculateLuminance(background) > 0.5) dark else light
    }

    /** The ids as the array the brochure filter keeps; null ids are left out. */
    @JvmStatic
    fun toList(vararg ids: Long?): LongArray = ids.filterNotNull().toLongArray()
}
