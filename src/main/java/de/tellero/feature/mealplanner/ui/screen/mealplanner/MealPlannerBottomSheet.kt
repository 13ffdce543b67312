/*
 * Shows an onboarding bottom sheet with three slides in a horizontal pager, each with an
 * illustration, a title, a text and one button. Pages before the last carry a continue button that
 * animates the pager one page forward. The last page carries a button that calls onHide. A dot
 * indicator below the pager reads the same pager state, so it follows both swipes and
 * button-driven scrolls.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.SpaceBetween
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.lists.CkMeasuredSubComposables
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import kotlinx.coroutines.launch

@Composable
fun MealPlannerBottomSheet(onHide: (() -> Unit)? = null) {
  // animateScrollToPage suspends, so the continue click handler launches it in this
  // composition-bound scope instead of calling it directly.
  val scope = rememberCoroutineScope()

  // Built inside the composable because stringResource needs a composition; list order is page
  // order, and its size (3) is the pager's page count.
  val infoSlides = listOf(
    MealPlannerBottomSheetDisplayModel(
      title = stringResource(id = R.string.mealplanner_bottom_sheet_first_slide_title),
      text = stringResource(id = R.string.mealplanner_bottom_sheet_first_slide_text),
      icon = R.drawable.illu_mealplanner_onboarding_slide_1,
    ),
    MealPlannerBottomSheetDisplayModel(
      title = stringResource(id = R.string.mealplanner_bottom_sheet_second_slide_title),
      text = stringResource(id = R.string.mealplanner_bottom_sheet_second_slide_text),
      icon = R.drawable.illu_mealplanner_onboarding_slide_2,
    ),
    MealPlannerBottomSheetDisplayModel(
      title = stringResource(id = R.string.mealplanner_bottom_sheet_third_slide_title),
      text = stringResource(id = R.string.mealplanner_bottom_sheet_third_slide_text),
      icon = R.drawable.illu_mealplanner_onboarding_slide_3,
    ),
  )

  // The page count lambda reads infoSlides.size, so adding a slide to the list adds a page without
  // further changes.
  val pagerState = rememberPagerState { infoSlides.size }

  // Only the first two pages get this action: page 0 scrolls to 1 and page 1 scrolls to 2, so the
  // target never passes lastIndex (2).
  val continueAction: () -> Unit = {
    scope.launch {
      pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = CenterHorizontally,
  ) {
    // The sub-composables pass onHide but no onContinue, so each shows only the primary button, or
    // none when onHide is null. The pager content ignores both lambda parameters. On each page it
    // passes either continueAction or onHide, never both, by comparing index with lastIndex.
    CkMeasuredSubComposables(
      subComposables = infoSlides.map { slideData ->
        @Composable {
          MealPlannerBottomSheetInfoSlide(
            model = slideData,
            onHide = onHide,
          )
        }
      },
      content = { _, _ ->
        HorizontalPager(state = pagerState, verticalAlignment = Alignment.Top) { index ->
          MealPlannerBottomSheetInfoSlide(
            model = infoSlides[index],
            onContinue = if (index == infoSlides.lastIndex) null else continueAction,
            onHide = if (index == infoSlides.lastIndex) onHide else null,
          )
        }
      },
    )

    Spacer(Modifier.height(Dimens.padding_32))

    // pageCount repeats infoSlides.size and must stay equal to the pager's count lambda.
    HorizontalPagerIndicator(
      pagerState = pagerState,
      pageCount = infoSlides.size,
      modifier = Modifier.align(Alignment.CenterHorizontally),
      activeColor = MaterialTheme.colors.primary,
      inactiveColor = MaterialTheme.colors.interactionInactive,
    )

    Spacer(Modifier.height(Dimens.padding_48))
  }
}

// Private composables
// -----------------------------------------------------------------------------------------------

@Composable
private fun MealPlannerBottomSheetInfoSlide(
  model: MealPlannerBottomSheetDisplayModel,
  onContinue: (() -> Unit)? = null,
  onHide: (() -> Unit)? = null,
) = Column(
  modifier = Modifier.padding(horizontal = Dimens.padding_48),
  verticalArrangement = SpaceBetween,
  horizontalAlignment = CenterHorizontally,
) {
  // Groups illustration and texts. Under the outer SpaceBetween column, the button that follows is
  // pushed away from this block.
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = CenterHorizontally,
  ) {
    Spacer(Modifier.height(Dimens.size_24))

    // The slide title doubles as the image's accessibility description.
    Image(
      painter = painterResource(model.icon),
      modifier = Modifier.height(Dimens.size_128),
      contentDescription = model.title,
    )

    Spacer(Modifier.height(Dimens.size_24))

    Text(
      text = model.title,
      color = MaterialTheme.colors.primary,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h2,
    )

    Spacer(Modifier.height(Dimens.padding_24))

    Text(
      text = model.text,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.body1,
    )

    Spacer(Modifier.height(Dimens.padding_24))
  }

  // The secondary button appears only when a continue action is given. A caller passing both
  // actions would get both buttons stacked.
  onContinue?.let { action ->
    CkSecondaryButton(
      stringResource(R.string.mealplanner_bottom_sheet_continue_action_button),
      onClick = action,
    )
  }

  // The label always comes from the third-slide resource, whichever slide passes onHide.
  onHide?.let { action ->
    CkPrimaryButton(
      stringResource(R.string.mealplanner_bottom_sheet_third_slide_action_button),
      onClick = action,
    )
  }
}
