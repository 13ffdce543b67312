package de.zendenia.tellero.app.screen.legal

import java.util.Locale

object LegalWebViewExtensions {
    /**
     * Converts a color int into a css color code
     * @return a color code string eg. #FFFFFF
     */
    fun Int.hexToString(): String {
        // Masking with 0xFFFFFF drops the alpha byte and %06X zero-pads, so 0x800000FF becomes
        // "#0000FF".
        return String.format(Locale.ROOT, "#%06X", 0xFFFFFF and this)
    }
}
