// Stand-in for the ad-slot SDK's event posted once the advertising id is known (missing from the tree).
package io.ixvalor.androidads.events

data class AndroidIdEvent(val androidId: String, val androidIdHashed: String)
