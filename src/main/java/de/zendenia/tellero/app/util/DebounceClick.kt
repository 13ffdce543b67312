package de.zendenia.tellero.app.util

import android.view.View

object DebounceClick {

    // Clicks arriving within minimumInterval of the last accepted click are ignored
    @JvmStatic
    fun debounceClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener {
            if (System.currentTimeMillis() - lastClicked > minimumInterval) {
                lastClicked = System.currentTimeMillis()
                listener?.onClick(view)
            }
        }
    }

    private const val minimumInterval = 1000L
    /**
     * This timestamp is shared by every view wired through this object, so a click on one view
     * blocks all others for a second.
     */
    private var lastClicked = 0L

}
