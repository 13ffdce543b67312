/*
 * Banner slots with integer values; the middle slots take 2 and 3, BOTTOM takes 10.
 */
package de.tellero.component.ad.ada.ui.banner.config

public enum class CkAdBannerPosition(
    public val value: Int,
) {
    TOP(1),
    MIDDLE1(2),
    MIDDLE2(3),
    BOTTOM(10),
}
