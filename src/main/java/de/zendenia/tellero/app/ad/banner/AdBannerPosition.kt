/*
 * Banner slot positions, each tied to an integer value; BOTTOM jumps to 10.
 */
package de.zendenia.tellero.app.ad.banner

enum class AdBannerPosition(val value: Int) {
    TOP(1),
    MIDDLE1(2),
    MIDDLE2(3),
    BOTTOM(10)
}
