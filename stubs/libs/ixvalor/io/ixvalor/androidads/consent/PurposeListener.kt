// Stand-in for the ad-slot SDK's consent listener (missing from the tree): told whether its purpose is allowed.
package io.ixvalor.androidads.consent

interface PurposeListener {
    fun onPurposeReceived(allowed: Boolean)
}
