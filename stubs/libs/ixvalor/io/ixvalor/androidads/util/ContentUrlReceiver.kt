// Stand-in for the ad-slot SDK's content URL receiver (missing from the tree).
package io.ixvalor.androidads.util

interface ContentUrlReceiver {
    fun setContentUrl(url: String)
}
