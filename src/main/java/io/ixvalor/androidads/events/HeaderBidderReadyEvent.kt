// Stand-in for the ad-slot SDK's event posted when a header bidder has answered (missing from the
// tree; it carries the tree's HeaderBidder).
package io.ixvalor.androidads.events

import io.ixvalor.androidads.headerbidder.HeaderBidder

data class HeaderBidderReadyEvent(val headerBidder: HeaderBidder)
