/*
 * Shows a scrollable dialog card with a title, an explanatory text and four tappable tiles, each
 * leading to a different way of adding recipes to the meal planner. Each tile calls a tracking
 * method on the view model and a navigation callback supplied by the caller, so the dialog itself
 * neither navigates nor closes anything. NavigationTile draws one tile from a label and a drawable
 * id, and the preview builds the dialog over a fresh store with no-op callbacks. The only state
 * held here is the scroll position of the column.
 */
package de.zendenia.tellero.app.screen.mealplanner.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.compose.resources.annotatedStringResource
import org.obratra.createStore

/**
 * Composes the card from two layers inside one Surface: a scrolling column of content and a
 * full-width box holding the close button at the top end. The caller owns every outcome through
 * the five callbacks, and the view model is used only for its tracking calls.
 */
@Composable
fun MealPlannerAddRecipesDialog(
    viewModel: MealPlannerAddRecipesDialogViewModel,
    onNavigateToSearch: () -> Unit,
    onNavigateToCookbook: () -> Unit,
    onNavigateToWKIH: () -> Unit,
    onNavigateToRecipeSuggestions: () -> Unit,
    onClose: () -> Unit,
) {
    // Kept across recompositions so the scroll offset survives redraws; when the card is taller
    // than the space it is given, the column scrolls instead of being cut off.
    val state = rememberScrollState()
    // The shape's large edge sits at the top end, the same corner where the close button is
    // aligned further down.
    Surface(
        modifier = Modifier
            .ckDialogModifier()
            .fillMaxWidth(),
        shape = ckRoundedCornerWithEdgeShape(size = EdgeSize.LARGE, offset = EdgeOffset.TOP_END),
        elevation = Dimens.lifted,
    ) {
        // Padding is applied before verticalScroll, so the horizontal inset belongs to the
        // scrolling container and does not move with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_24)
                .verticalScroll(state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(Dimens.size_32))

            Text(
                text = stringResource(R.string.mealplanner_add_recipes_dialog_title),
                style = MaterialTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(Dimens.size_24))

            Text(
                text = annotatedStringResource(R.string.mealplanner_add_recipes_dialog_text),
                style = MaterialTheme.typography.body1,
            )

            Spacer(modifier = Modifier.height(Dimens.size_24))

            // On the cookbook, search and WKIH tiles, tracking runs first and navigation second,
            // so the event is recorded before the callback runs.
            NavigationTile(
                onClick = {
                    viewModel.onTrackOpenCookbook()
                    onNavigateToCookbook.invoke()
                },
                text = stringResource(R.string.mealplanner_nav_cookbook),
                imageId = R.drawable.ic_mealplanner_nav_cookbook,
            )
            Spacer(modifier = Modifier.height(Dimens.size_8))
            NavigationTile(
                onClick = {
                    viewModel.onTrackOpenSearch()
                    onNavigateToSearch()
                },
                text = stringResource(R.string.mealplanner_nav_search),
                imageId = R.drawable.ic_mealplanner_nav_search,
            )
            Spacer(modifier = Modifier.height(Dimens.size_8))
            // On this tile the order is reversed: the navigation callback runs before the tracking
            // call.
            NavigationTile(
                onClick = {
                    onNavigateToRecipeSuggestions.invoke()
                    viewModel.onTrackOpenRecipeSuggestions()
                },
                text = stringResource(R.string.mealplanner_nav_recommendations),
                imageId = R.drawable.ic_mealplanner_nav_recommendations,
            )
            Spacer(modifier = Modifier.height(Dimens.size_8))
            NavigationTile(
                onClick = {
                    viewModel.onTrackOpenWKIH()
                    onNavigateToWKIH.invoke()
                },
                text = stringResource(R.string.mealplanner_nav_wkih),
                imageId = R.drawable.ic_mealplanner_nav_wkih
            )

            // Bottom spacing keeps the last tile off the card's lower edge when the content is
            // scrolled to the end.
            Spacer(modifier = Modifier.height(Dimens.size_24))
        }

        // Declared after the column, so it is drawn on top of it. Because it sits outside the
        // scrolling column, the close button stays fixed while the tiles scroll.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd,
        ) {
            CkCloseButton(onClick = onClose)
        }
    }
}


/**
 * Opt-in is needed because the clickable Surface overload taking onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NavigationTile(
    onClick: () -> Unit,
    text: String,
    imageId: Int
) {
    // Sets a minimum height of 92 dp rather than a fixed height, so a tile can grow taller when
    // its label wraps onto more lines.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .heightIn(min = 92.dp)
            .fillMaxWidth(),
        shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE),
        color = MaterialTheme.colors.secondaryBackground,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.defaultPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.size_16),
        ) {
            // fillMaxHeight scales the icon to the row's height after padding, so a taller tile
            // also gets a larger icon. The label is reused as the content description.
            Image(
                painter = painterResource(imageId),
                contentDescription = text,
                modifier = Modifier.fillMaxHeight()
            )

            Text(
                text = text,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}


@Preview
@Composable
private fun MealPlannerBenefitsScreenPreview() {
    // Runs the dialog against an empty SavedStateHandle and a store built from appReducer with a
    // default AppState; because every callback is a no-op, taps in the preview only reach the
    // tracking methods.
    val savedStateHandle = SavedStateHandle()
    MealPlannerAddRecipesDialog(
        viewModel = MealPlannerAddRecipesDialogViewModel(
            store = createStore(appReducer, initialState = AppState()),
            savedStateHandle = savedStateHandle,
        ),
        onNavigateToCookbook = {},
        onNavigateToWKIH = {},
        onNavigateToSearch = {},
        onClose = {},
        onNavigateToRecipeSuggestions = {},
    )
}
