/*
 * Renders a three-page onboarding sheet for the meal planner. MealPlannerBottomSheet builds the
 * slide models from string and raw resources and drives a HorizontalPager and a page indicator
 * that share one PagerState. MealPlannerBottomSheetInfoSlide draws each page, choosing its buttons
 * from the callbacks it receives. Pages before the last get a continue callback that scrolls one
 * page forward in a coroutine, and the last page gets the caller's onHide instead. A page's
 * animation runs only while that page is current and the sheet is visible.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import de.zendenia.R

import kotlinx.coroutines.launch

@Composable
fun MealPlannerBottomSheet(
    isBottomSheetVisible: Boolean,
    onHide: (() -> Unit)? = null
) {
    val coroutineScope = rememberCoroutineScope()
    // The list is rebuilt on every recomposition. Its size also feeds pageCount, lastIndex and the
    // indicator, so a slide added here extends the pager and moves the hide button to the new last
    // page.
    val slides = listOf(
        MealPlannerBottomSheetDisplayModel(
            stringResource(R.string.mealplanner_bottom_sheet_first_slide_title),
            stringResource(R.string.mealplanner_bottom_sheet_first_slide_text),
            icon = R.raw.mealplanner_onboarding_slide_1
        ),
        MealPlannerBottomSheetDisplayModel(
            stringResource(R.string.mealplanner_bottom_sheet_second_slide_title),
            stringResource(R.string.mealplanner_bottom_sheet_second_slide_text),
            icon = R.raw.mealplanner_onboarding_slide_2
        ),
        MealPlannerBottomSheetDisplayModel(
            stringResource(R.string.mealplanner_bottom_sheet_third_slide_title),
            stringResource(R.string.mealplanner_bottom_sheet_third_slide_text),
            icon = R.raw.mealplanner_onboarding_slide_3
        ),
    )
    // pageCount reads slides.size through a lambda, here 3, giving page indices 0 to 2.
    val pagerState = rememberPagerState(pageCount = slides::size)
    // Remembered against the scope and pager state, so the same callback survives recomposition. A
    // coroutine is launched because animateScrollToPage suspends: a tap on page 0 scrolls to page
    // 1, and a tap on page 1 scrolls to page 2.
    val onContinue = remember(coroutineScope, pagerState) {
        {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
            // Returning Unit makes the lambda a () -> Unit instead of one that returns the
            // launched Job, which matches the onContinue parameter.
            Unit
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = CenterHorizontally
    ) {
        // Each slide is also rendered here with onHide but with no onContinue and no visibility
        // flag, so these copies show the primary button and a stopped animation. The two
        // parameters of the content lambda below are ignored.
        val subComposables = slides.map { displayModel ->
            @Composable {
                MealPlannerBottomSheetInfoSlide(
                    displayModel = displayModel,
                    onHide = onHide
                )
            }
        }
        CkMeasuredSubComposables(subComposables = subComposables) { _, _ ->
            HorizontalPager(
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                val isCurrentPage by remember { derivedStateOf { pagerState.currentPage == page } }
                // With three slides lastIndex is 2: pages 0 and 1 get the continue button, and
                // page 2 gets only the hide button, so onContinue is never offered where
                // currentPage + 1 would pass the last page. isCurrentPage is derived state, so a
                // page recomposes only when its own flag flips.
                MealPlannerBottomSheetInfoSlide(
                    displayModel = slides[page],
                    isBottomSheetVisible = isBottomSheetVisible && isCurrentPage,
                    onContinue = if (page == slides.lastIndex) null else onContinue,
                    onHide = if (page == slides.lastIndex) onHide else null
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimens.padding_32))
        // It shares pagerState with the pager, so the active dot follows both swipes and continue
        // taps.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = slides.size,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            activeColor = MaterialTheme.colors.primary,
            inactiveColor = MaterialTheme.colors.interactionInactive
        )
        Spacer(modifier = Modifier.height(Dimens.padding_48))
    }
}

/**
 * With the defaults the animation stays stopped and no button is shown, so each caller opts in per
 * slide.
 */
@Composable
private fun MealPlannerBottomSheetInfoSlide(
    displayModel: MealPlannerBottomSheetDisplayModel,
    isBottomSheetVisible: Boolean = false,
    onContinue: (() -> Unit)? = null,
    onHide: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.padding_48),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = CenterHorizontally
    ) {
        Column(
            horizontalAlignment = CenterHorizontally
        ) {

            Spacer(modifier = Modifier.height(Dimens.size_24))

            // The animation only plays while its slide is the current page of the visible bottom sheet
            CkRiveAnimationView(
                resId = displayModel.icon,
                modifier = Modifier
                    .height(Dimens.size_128),
                isPlaying = isBottomSheetVisible,
                loop = false
            )

            Spacer(modifier = Modifier.height(Dimens.size_24))

            Text(
                text = displayModel.title,
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )

            Spacer(modifier = Modifier.height(Dimens.padding_24))

            Text(
                text = displayModel.text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(Dimens.padding_24))

        }

        // The two buttons are independent, so a slide given both callbacks shows the secondary
        // button above the primary one.
        if (onContinue != null) {
            CkSecondaryButton(
                text = stringResource(R.string.mealplanner_bottom_sheet_continue_action_button),
                onClick = onContinue
            )
        }

        if (onHide != null) {
            CkPrimaryButton(
                text = stringResource(R.string.mealplanner_bottom_sheet_third_slide_action_button),
                onClick = onHide
            )
        }
    }


}
