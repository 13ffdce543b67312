// Stand-in for the ad-slot SDK's exception for calls made before setup (missing from the tree).
package io.ixvalor.androidads.exceptions

class NotInitialisedException(message: String = "AdaAds setup was not called") : Exception(message)
