/*
 * Categories of ad sizes, used by AdSizeConfig to name the size groups it excludes.
 */
package io.ixvalor.androidads.adslots

enum class AdSizeGroup {
    RECTANGLE, BILLBOARD, DESKTOP_BILLBOARD, LEADERBOARD, AUTONATIVE, MOBILE_HALFPAGEAD, TWO_TO_ONE, THREE_TO_ONE, NOT_AUTONATIVE, OUTSTREAM, ONE_TO_ONE, MOBILE_PREMIUM_RECTANGLE, ADDITIONAL
}
