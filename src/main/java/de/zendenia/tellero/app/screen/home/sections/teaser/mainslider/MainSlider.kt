/*
 * Renders the home screen's main teaser slider. On success it builds a pager over the teaser list,
 * hands AutoScrollingInPager an auto-scroll flag that turns off at the first touch, and picks the
 * phone or tablet layout. Otherwise it shows a matching skeleton, flagged as an error on failure.
 * CKSkeleton picks between the two from whether the teaser result is a success.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package de.zendenia.tellero.app.screen.home.sections.teaser.mainslider

import androidx.compose.ui.ExperimentalComposeUiApi

import android.view.MotionEvent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.Dp

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.tellero.app.model.teaser.Teaser
import de.zendenia.tellero.app.screen.compose.composables.animations.AutoScrollingInPager

@Composable
fun MainSlider(
    sectionState: MainSliderSectionState,
    horizontalScreenPadding: Dp,
    onTeaserClick: (teaser: Teaser, pagerIndex: Int) -> Unit,
) {
    // A null or empty list makes the success branch draw nothing, even when the result is a
    // success.
    val teaserList = sectionState.teaserList.result
    CKSkeleton(
        successState = {
            if (teaserList.isNullOrEmpty()) return@CKSkeleton
            val autoScrollState = rememberSaveable { mutableStateOf(true) }
            val pagerState =
                rememberPagerState(
                    pageCount = {
                        teaserList.size
                    },
                )

            LaunchedEffect(teaserList.size, pagerState.currentPage) {
                // Runs again each time the page count or the current page changes, so crash
                // reports carry a trail of pager states.
                Firebase.crashlytics.log(
                    "mainSlider PagerState: pageCount=${teaserList.size}, currentPage=${pagerState.currentPage}",
                )
            }

            AutoScrollingInPager(
                pagerState = pagerState,
                itemCount = teaserList.size,
                shouldAutoScroll = autoScrollState.value,
            )
            Modifier
                .fillMaxWidth()
                .pointerInteropFilter {
                    // Only a finger going down counts; once cleared, the flag is never set back
                    // here, and rememberSaveable keeps it off across recreation.
                    if (it.action == MotionEvent.ACTION_DOWN) {
                        autoScrollState.value = false
                    }
                    // Returning false leaves the event unconsumed, so the pager still receives the
                    // swipe.
                    return@pointerInteropFilter false
                }.run {
                    if (isPhone()) {
                        // The touch-filtering modifier reaches the layout as this, the receiver of
                        // run.
                        MainSliderPhone(teaserList, pagerState, horizontalScreenPadding, onTeaserClick, this)
                    } else {
                        MainSliderTablet(teaserList, pagerState, horizontalScreenPadding, onTeaserClick, this)
                    }
                }
        },
        loadingState = {
            val isError = sectionState.teaserList is AsyncResult.Failure
            if (isPhone()) {
                // isError is true only for Failure, so the same skeleton also stands in while
                // loading or for any other non-success result.
                MainSliderPhoneLoading(isError, sectionState.enableSpecialEffects, horizontalScreenPadding)
            } else {
                MainSliderTabletLoading(isError, sectionState.enableSpecialEffects, horizontalScreenPadding)
            }
        },
        successVisible = sectionState.teaserList is AsyncResult.Success,
        loadingVisible = sectionState.teaserList !is AsyncResult.Success,
    )
}
