// Stand-in for the ad-slot SDK's device type (missing from the tree): which device an ad size serves.
package io.ixvalor.androidads.adslots

enum class DeviceType { PHONE, TABLET }
