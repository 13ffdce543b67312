/*
 * Renders the start state of the ingredient search as a Compose extension on
 * IngredientsSearchScreenInformation, picking one of three views: a paywall, an onboarding panel,
 * or a grid of popular ingredients. A non-null payWallInformation always wins, and showOnboarding
 * then only chooses the wall's ONBOARDING or PAYWALL variant. Without a paywall, showOnboarding
 * picks between the onboarding panel and the grid. Both onboarding layouts call the dismiss
 * callback from their ready button, and the grid also calls it once when it first composes. Two
 * previews render the content and a single item with sample data.
 */
package de.zendenia.tellero.app.screen.search.start.ingredients

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.plus.CkPlusBadge
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.zendenia.R
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.search.IngredientInformationPhone
import de.zendenia.tellero.app.screen.search.IngredientSearchPayWallType
import de.zendenia.tellero.app.screen.search.IngredientsSearchPayWall
import de.zendenia.tellero.app.screen.search.components.CkIngredientItemWithImage
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.start.IngredientSearchPayWallInformation
import de.zendenia.tellero.app.screen.search.start.IngredientsSearchScreenInformation
import kotlinx.collections.immutable.persistentListOf

/**
 * Reads payWallInformation, showOnboarding, onDismissOnBoarding and popularIngredients from the
 * receiver. The padding is applied only horizontally, as grid content padding. scrollState goes
 * only to the paywall or onboarding; the lazy grid scrolls with its own state.
 */
@Composable
fun IngredientsSearchScreenInformation.IngredientsSearchStartContent(
    padding: Dp,
    scrollState: ScrollState,
    addToSelectedIngredients: (IngredientSearchSuggestion, Int) -> Unit,
    onNavigateToPlusLanding: (String) -> Unit,
    onNavigateToShop: () -> Unit
) {
    // Because this check comes first, the OnBoarding panel below is reached only when
    // payWallInformation is null, even if showOnboarding is true.
    if (payWallInformation != null) {
        // From this path the plus landing callback always receives the fixed argument
        // "plus_paywall", whichever wall variant is shown.
        IngredientsSearchPayWall(
            scrollState = scrollState,
            onClickCTA = onNavigateToShop,
            onNavigateToPlusLanding = { onNavigateToPlusLanding("plus_paywall") },
            payWallInformation = payWallInformation,
            wallType = if (showOnboarding) {
                IngredientSearchPayWallType.ONBOARDING
            } else {
                IngredientSearchPayWallType.PAYWALL
            },
        )
    } else {
        if (showOnboarding) {
            OnBoarding(scrollState, onDismissOnBoarding)
        } else {
            // Reports the onboarding as dismissed once the grid is shown
            LaunchedEffect(Unit) {
                // Keyed on Unit, the effect runs once each time this branch enters composition,
                // not on every recomposition. Leaving the branch and coming back runs it again.
                onDismissOnBoarding()
            }
            // Tablets get four columns and everything else gets three. With six suggestions on a
            // phone, that gives two full rows under the headline.
            val columns = if (isTablet()) 4 else 3
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier.fillMaxHeight(),
                contentPadding = PaddingValues(horizontal = padding),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_Grid),
                horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            ) {
                // Spanning maxLineSpan makes the headline fill a whole row whatever the column
                // count, so the ingredient items start on the next row.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Text(
                        text = stringResource(R.string.ingredient_search_suggestions_headline),
                        style = MaterialTheme.typography.h3,
                        modifier = Modifier.padding(vertical = Dimens.padding_Grid),
                    )
                }
                // Copying the receiver property into a local val lets the is-check below smart
                // cast it to AsyncResult.Success and reach result.
                val popularIngredients = popularIngredients
                // Only a Success state adds items. In any other state the grid holds just the
                // headline, with no loading or error view in this function.
                if (popularIngredients is AsyncResult.Success) {
                    // The zero-based grid index is passed as the item's position, next to the
                    // suggestion and the selection callback.
                    itemsIndexed(popularIngredients.result) { index, item: IngredientSearchSuggestion ->
                        CkIngredientItemWithImage(item, index, addToSelectedIngredients)
                    }
                }
            }
        }
    }
}

/**
 * Tablet onboarding puts two equally weighted halves side by side: the visual on the left, and the
 * badge, texts and ready button on the right. The whole box scrolls vertically with the shared
 * scrollState.
 */
@Composable
private fun OnBoardingTablet(
    scrollState: ScrollState,
    onReadyClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState)
            .background(MaterialTheme.colors.plusPrimaryBackground),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.size_48),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopStart
            ) {
                // The drawable resource is loaded through Coil as the model. Its width is a
                // fraction of its half of the row: 0.9 in portrait and 0.7 otherwise, so about 45%
                // or 35% of the row. A null contentDescription leaves the image without a spoken
                // label.
                AsyncImage(
                    model = R.drawable.ingredient_search_visual,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(if (isPortrait()) 0.9f else 0.7f).align(Alignment.Center),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier.weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The spacers below set the vertical rhythm of the text column: 12 after the
                // badge, 24 after the title, and 16 around the ready button.
                CkPlusBadge()
                Spacer(Modifier.height(Dimens.size_12))
                Text(
                    text = stringResource(R.string.ingredients_search_information_title),
                    style = MaterialTheme.typography.h2,
                )
                Spacer(Modifier.height(Dimens.size_24))
                Text(text = stringResource(R.string.ingredients_search_information_body_onboarding))
                Spacer(Modifier.height(Dimens.size_16))
                CkPrimaryButton(
                    text = stringResource(R.string.common_ready),
                    onClick = onReadyClick,
                )
                Spacer(Modifier.height(Dimens.size_16))
            }
        }
    }
}

/**
 * Phone onboarding is a single centered, scrollable column. It reuses the shared
 * IngredientInformationPhone header in its ONBOARDING variant and adds a ready button below.
 */
@Composable
private fun OnBoardingPhone(
    scrollState: ScrollState,
    onReadyClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState)
            .background(MaterialTheme.colors.plusPrimaryBackground)
            .padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IngredientInformationPhone(IngredientSearchPayWallType.ONBOARDING)
        Spacer(Modifier.height(Dimens.size_16))
        CkPrimaryButton(
            text = stringResource(R.string.common_ready),
            onClick = onReadyClick,
        )
        Spacer(Modifier.height(Dimens.size_16))
    }
}

/**
 * The layout is chosen by isPhone(), so any device that is not a phone gets the tablet layout.
 * Both layouts receive the same dismiss callback as their ready action.
 */
@Composable
private fun OnBoarding(
    scrollState: ScrollState,
    onDismissOnBoarding: () -> Unit
) {
    if (isPhone()) {
        OnBoardingPhone(
            scrollState = scrollState,
            onReadyClick = onDismissOnBoarding
        )
    } else {
        OnBoardingTablet(
            scrollState = scrollState,
            onReadyClick = onDismissOnBoarding
        )
    }
}

/**
 * Since the sample payWallInformation is non-null and showOnboarding is false, this preview shows
 * the PAYWALL variant of the wall. The popular ingredient list is built but never rendered here.
 */
@CkBackgroundPreviews
@Composable
private fun IngredientsSearchStartContentPreview() {
    val ingredientStrings = listOf(
        "Ei",
        "Milch",
        "Zucker",
        "Salz",
        "Mehl",
        "Butter"
    )
    AppTheme {
        // The first positional argument is an empty persistent list, and the remaining fields are
        // passed by name.
        IngredientsSearchScreenInformation(
            persistentListOf(),
            popularIngredients = AsyncResult.Success(
                persistentListOf<IngredientSearchSuggestion>().builder().apply {
                    // Each name becomes one suggestion. All entries share the same ids and image
                    // URL and differ only in the name, which fills both the third and fifth
                    // arguments.
                    ingredientStrings.forEach { ingredient ->
                        add(
                            IngredientSearchSuggestion(
                                SuggestedSearchIngredient(
                                    "123",
                                    "123",
                                    ingredient,
                                    "https://img.recipes-cdn.example/images/<format>/assets/v2/img/food/US_q7BJL1qZ1Bw.png",
                                    ingredient,
                                    1
                                )
                            )
                        )
                    }
                }.build()
            ),
            showOnboarding = false,
            onDismissOnBoarding = {},
            payWallInformation = IngredientSearchPayWallInformation(
                hasActiveSubscriptions = false,
                isLoggedIn = true,
                isSaleActive = true,
                shouldShowPlusUpgradeTile = false,
                onLogIn = {},
                subTitleText = "Jetzt günstiger im Ostersale",
                pricePerYear = "9,99€",
                pricePerYearNonSale = "14,99€",
                discountPercentage = 33
            )
        ).IngredientsSearchStartContent(
            padding = Dimens.padding_Grid,
            scrollState = rememberScrollState(),
            addToSelectedIngredients = { _, _ -> },
            onNavigateToPlusLanding = {},
            onNavigateToShop = {},
        )
    }
}

/**
 * Previews one ingredient item on its own with position 1. The fifth argument is a lowercase copy
 * of the display name, unlike the previous preview, which passes the name unchanged.
 */
@CkBackgroundPreviews
@Composable
private fun PopularIngredientItemPreview() {
    AppTheme(content = {
        CkIngredientItemWithImage(
            ingredient = IngredientSearchSuggestion(
                SuggestedSearchIngredient(
                    "123",
                    "123",
                    "Kartoffeln",
                    "https://img.recipes-cdn.example/images/<format>/assets/v2/img/food/US_q7BJL1qZ1Bw.png",
                    "Kartoffeln".lowercase(),
                    1
                )
            ),
            addToSelectedIngredients = { _, _ ->
            },
            position = 1
        )
    })
}
