/*
 * Ad width and height, the device types it targets, and optional size groups to exclude.
 */
package io.ixvalor.androidads.adslots

data class AdSizeConfig(val width: Int, val height: Int, val deviceTypes: Array<DeviceType>, val excludeGroups: Array<AdSizeGroup>?)
