/*
 * Picks TABLET ads when the showTabletAds boolean resource is true, otherwise PHONE; JvmName sets
 * the Java class name.
 */
@file:JvmName("CkAdBannerConfigKt")

package de.zendenia.tellero.app.ad.banner

import android.content.Context

import de.zendenia.R

import io.ixvalor.androidads.adslots.DeviceType

fun Context.getAdDeviceType(): DeviceType =
    if (resources.getBoolean(R.bool.showTabletAds)) DeviceType.TABLET else DeviceType.PHONE
