package de.zendenia.tellero.app.model.video

import kotlin.math.roundToInt

data class VideoInfo(val videoId: String, val currentProgress: Long, val totalDuration: Long) {

    /**
     * This returns the current viewing progress of a given video file. The returned [String] is
     * a value between 0.00 and 100.00 and represents the current progress in percentage.
     */
    fun getProgressPercentage(): String {
        var progressPercentage = "0"
        // Progress past the end gives "100"; zero or negative duration, or no progress, stays "0".
        if (currentProgress > totalDuration) progressPercentage =
            "100" else if (totalDuration > 0 && currentProgress > 0) {
            // Scaling by 10,000 before rounding keeps two decimals: 1234 of 5000 gives "24.68",
            // while 1250 of 5000 prints "25.0".
            progressPercentage =
                (((currentProgress.toDouble() / totalDuration.toDouble()) * 100 * 100).roundToInt() / 100.0).toString()
        }
        return progressPercentage
    }
}
