/*
 * Groups the video screen's navigation callbacks into one value.
 */
package de.zendenia.tellero.app.screen.video.views

data class CkVideoPlayerNavigationEvents(
    val onOpenShop: () -> Unit,
    val onAdClicked: () -> Unit,
    val onBack: () -> Unit,
)
