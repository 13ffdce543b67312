/*
 * Sizes a dialog window to the shorter display side, capped at 600 dp, with height wrapping its
 * content and the window centered. A null window is returned unchanged.
 */
package de.zendenia.tellero.app.util

import android.content.res.Resources
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import kotlin.math.min

object DialogWidthUtil {

    fun stretchWidth(window: Window?) = window.also {
        it?.setLayout(getDisplayWidthWithPadding(), ViewGroup.LayoutParams.WRAP_CONTENT)
        it?.setGravity(Gravity.CENTER)
    }

    /**
     * This returns the pixel length of the shorter display side with a maximum of 600 dp
     */
    private fun getDisplayWidthWithPadding(): Int {
        val metrics = Resources.getSystem().displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val maxDialogWidth = (600 * metrics.density).toInt()
        val portrait = width < height
        // Example: a 1080x2400 px portrait screen at density 3 has a 1800 px cap, so 1080 px is
        // used.
        return if (portrait) min(width, maxDialogWidth) else min(height, maxDialogWidth)
    }
}
