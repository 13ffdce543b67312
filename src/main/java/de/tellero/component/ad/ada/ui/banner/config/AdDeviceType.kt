/*
 * Picks the ad SDK device type from the showTabletAds resource flag: TABLET when it is true,
 * otherwise PHONE.
 */
package de.tellero.component.ad.ada.ui.banner.config

import android.content.Context
import de.tellero.component.ad.ada.R
import io.ixvalor.androidads.adslots.DeviceType

fun getAdDeviceType(context: Context): DeviceType =
    if (context.resources.getBoolean(R.bool.showTabletAds)) DeviceType.TABLET else DeviceType.PHONE
