/*
 * Groups three callbacks, for opening the shop, ad clicks and back, into one value.
 */
package de.tellero.feature.recipedetail.video.views

data class CkVideoPlayerNavigationEvents(
    val onOpenShop: () -> Unit,
    val onAdClicked: () -> Unit,
    val onBack: () -> Unit
)
