/*
 * Builds the edit-week screen and a compact recipe row. The screen collects the view model's state
 * with lifecycle awareness, hands both the raw State and a pager state to the top bar and the
 * content, and shows either the paywall or the pager depending on meal plan access. Page changes
 * from the top bar go through one remembered callback that scrolls the shared pager with
 * animation. RecipeInClipboard lays out a recipe image beside its title and preparation info, with
 * padding and corner shape that depend on whether the device is a tablet.
 */
package de.tellero.feature.mealplanner.ui.screen.editweek

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.ui.element.MealPlanRecipeImage
import de.tellero.foundation.analytics.firebase.applyScreenDataTracker
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import java.util.Date
import kotlinx.coroutines.launch

// The pager starts on the middle page of its range
private const val INITIAL_PAGE = 104
/**
 * With INITIAL_PAGE at 104, valid indices are 0 to 207, so the pager can move 104 pages back and
 * 103 forward from its first page.
 */
private const val PAGE_COUNT = 208

@Composable
internal fun MealPlannerEditWeekScreen(
    viewModel: MealPlannerEditWeekViewModel,
    onDeleteRecipe: (Date, String) -> Unit,
    onDone: () -> Unit,
    onPaywallOpenLandingPage: () -> Unit,
    onPaywallOpenShop: () -> Unit,
) {
    CkOnResumeHandler { viewModel.dispatchDragAndDropInfoBoxSeen() }

    // The State object itself is passed down, so children can read it themselves, while the
    // delegated value below is read here to choose between paywall and pager.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val mealPlannerState: MealPlannerEditWeekViewModel.ViewState by viewState

    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)

    val scope = rememberCoroutineScope()
    // Both the top bar and the pager content receive this same state, so scrolling from either
    // side moves the one pager.
    val pagerState = rememberPagerState(initialPage = INITIAL_PAGE) { PAGE_COUNT }

    // rememberUpdatedState gives children a stable holder that always carries the latest lambda.
    // Indices outside 0..207, such as -1 or 208, are ignored, so no scroll is launched for them.
    // The scroll runs in the composition's coroutine scope and is cancelled when the screen leaves
    // composition.
    val onPageChange = rememberUpdatedState<(Int) -> Unit> { pageIndex ->
        if (pageIndex >= 0 && pageIndex < PAGE_COUNT) scope.launch {
            pagerState.animateScrollToPage(pageIndex)
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            MealPlannerEditWeekSurface(
                viewModel = viewModel,
                onDone = onDone,
                viewState = viewState,
                onPageChange = onPageChange,
                pagerState = pagerState
            )
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {

            // This condition and the next are opposites, so exactly one of the paywall and the
            // pager is visible, and a change in access animates one out and the other in.
            CkAnimatedVisibility(!mealPlannerState.hasMealPlanAccess) {
                MealPlannerEditWeekPaywall(
                    viewModel = viewModel,
                    onPaywallOpenShop = onPaywallOpenShop,
                    onPaywallOpenLandingPage = onPaywallOpenLandingPage,
                    viewState = viewState
                )
            }

            CkAnimatedVisibility(mealPlannerState.hasMealPlanAccess) {
                EditWeekPagerContent(
                    paddingValues = innerPadding,
                    viewModel = viewModel,
                    pagerState = pagerState,
                    viewState = viewState,
                    onDeleteRecipe = onDeleteRecipe,
                    onDone = onDone
                )
            }
        }

    }
}

@Composable
private fun RowScope.RecipeInformation(model: MealPlannerRecipeDisplayModel) {
    // weight(1f) gives the text column the row width left over after the image, with 16 padding on
    // phones and 24 otherwise.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(
                horizontal = if (isPhone()) Dimens.padding_16 else Dimens.padding_24,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles are cut after two lines and end with an ellipsis.
        Text(
            text = model.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.h5
        )
        PreparationTimeAndDifficulty(
            preparationTime = model.preparationTime,
            difficulty = model.difficulty
        )
    }
}


@Composable
internal fun RecipeInClipboard(
    recipeTileDisplayModel: MealPlannerRecipeDisplayModel
) {
    // On tablets the row is inset and drawn with 16 rounded corners, while on other devices it
    // spans the full width with square edges.
    val horizontalPadding = if (isTablet()) Dimens.defaultPadding else Dimens.padding_0
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = horizontalPadding
            ),
        shape = if (isTablet()) RoundedCornerShape(Dimens.size_16) else RectangleShape,
        elevation = Dimens.noElevation
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = Dimens.defaultPadding,
                vertical = Dimens.padding_16
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            MealPlanRecipeImage(recipeTileDisplayModel)
            RecipeInformation(model = recipeTileDisplayModel)
        }
    }
}
