/*
 * Treats an ad view sized exactly 1x1 as an empty tracking banner.
 */
@file:JvmName("AdsExtensionKt")

package de.zendenia.tellero.app.util.extensions

import de.guj.ems.mobile.sdk.views.GuJEMSAdView

fun GuJEMSAdView.isEmptyTrackingBanner(): Boolean {
    return adSize.height == 1 && adSize.width == 1
}
