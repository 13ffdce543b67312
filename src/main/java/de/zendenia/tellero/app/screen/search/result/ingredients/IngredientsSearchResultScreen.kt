/*
 * Renders the ingredient search result screen from the view model's state, or only a paywall when
 * the state carries paywall information. Outside the paywall case, the screen keeps its own set of
 * selected ingredients. The set starts from the state's optional ingredients and is replaced
 * whenever those change, while chip taps edit it directly before any search runs. Remembered
 * search-view callbacks read that set and the latest state at call time to load suggestions, run
 * searches and send tracking events. The callbacks, chips and labels go to BaseSearchResultScreen,
 * which gets an optional info box, a related-ingredients row and a recipe count as extra grid
 * items.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import kotlinx.collections.immutable.persistentListOf
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.modifier.grid.ckGridFullScreenWidth
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.model.search.ingredient.blsKeys
import de.zendenia.tellero.app.model.search.ingredient.names
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.search.IngredientSearchPayWallType
import de.zendenia.tellero.app.screen.search.IngredientSearchSubmitValidator
import de.zendenia.tellero.app.screen.search.IngredientsSearchPayWall
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.result.BaseSearchResultScreen
import de.zendenia.tellero.app.screen.search.result.searchResultRecipeCount
import de.zendenia.tellero.app.screen.search.start.IngredientSearchPayWallInformation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Entry composable; navigation is delegated to the passed lambdas, while search, suggestion
 * loading and tracking go through the view model.
 */
@Composable
fun IngredientsSearchResultScreen(
    viewModel: IngredientsSearchResultViewModel,
    onBack: () -> Unit,
    onOpenFilter: (String) -> Unit,
    onNavigateToShop: () -> Unit,
    onNavigateToPlusLandingPage: () -> Unit,
) {
    // Callbacks below read viewState.value when they run rather than when they are created, so
    // they always see the newest collected state even though they are remembered.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // paywall already visible. Don't show search screen - only show paywall
    viewState.value.payWallInformation?.let { payWallInformation ->
        PayWall(payWallInformation, viewModel::onPaywallResume, onNavigateToShop, onNavigateToPlusLandingPage, onBack)

        // The early return skips everything below, so the trackers, the resume handler and the
        // local selection state are not set up while the paywall is shown.
        return
    }

    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)
    viewModel.viewState.applyScreenDataTracker(viewModel.recipeResultTracker)

    CkOnResumeHandler(viewModel::onScreenResume)

    // Local copy of the selection, so chip taps update the UI at once; it is seeded only on first
    // composition and afterwards kept in step by the effect below.
    val selectedIngredients = remember { mutableStateOf(viewState.value.optionalIngredients) }

    // Keyed on Unit, the collector lives as long as this composable. Each distinct new value of
    // optionalIngredients overwrites the local selection, replacing any local chip edits made
    // since.
    LaunchedEffect(Unit) {
        snapshotFlow { viewState.value.optionalIngredients }
            .distinctUntilChanged()
            .collect { optionalIngredients -> selectedIngredients.value = optionalIngredients }
    }

    val focusManage = LocalFocusManager.current
    // Only the query text is saveable, so it survives recreation; the selection, focus flag and
    // grid position are plain remember and restart from their initial values.
    val searchQueryInput = rememberSaveable { mutableStateOf(viewState.value.baseViewState.searchQuery) }
    val ingredientsSearchFocused = remember { mutableStateOf(false) }
    val ingredientsSearchFocus = remember { FocusRequester() }
    val listState = rememberLazyGridState(0, 0)

    val search = viewState.value.search
    // Callbacks are rebuilt only when the state's search changes; selection, focus flag and query
    // are read through their State holders, so the lambdas still see current values between
    // rebuilds.
    val callbacks = remember(search) {
        CkSearchViewCallbacks(
            onSearch = { _ ->
                viewModel.executeIngredientSearch(selectedIngredients.value, viewModel.searchKey, viewState.value.search, viewState.value.baseViewState.nutritionType)
                focusManage.clearFocus()
                searchQueryInput.value = ""
            },
            onSuggestionClicked = { item, position, _ ->
                if (item is IngredientSearchSuggestion) {
                    // The tapped ingredient is placed first, then the earlier selection is added
                    // after it; if an equal ingredient was already selected, the set keeps a
                    // single entry at the front.
                    selectedIngredients.value = persistentSetOf(SearchIngredient.fromSuggestedSearchIngredient(item.ingredient)).addAll(selectedIngredients.value)
                    // Suggestions are reloaded with an empty query and the updated keys, matching
                    // the query field being cleared below.
                    viewModel.loadIngredientsSuggestions("", selectedIngredients.value.blsKeys())

                    // Related-ingredient taps and typed-suggestion taps are tracked as separate
                    // events, both with the names of the selection after the addition.
                    if (item.isRecommendation) {
                        viewModel.trackSelectRelatedIngredient(
                            viewModel.searchKey,
                            position,
                            selectedIngredients.value.names(),
                            item.displayName,
                        )
                    } else {
                        viewModel.trackSelectSuggestedIngredient(
                            viewModel.searchKey,
                            position,
                            selectedIngredients.value.names(),
                            item.displayName,
                        )
                    }

                    searchQueryInput.value = ""
                }
            },
            onRemoveSuggestion = onChipClick@{ chip, position ->
                if (chip !is IngredientSearchSuggestion) {
                    return@onChipClick
                }

                // Read before removal so the tracking call can flag whether the removed chip was
                // required, matched by blsKey.
                val requiredIngredients = viewState.value.searchData.requiredIngredients

                // Removal relies on equality between the built SearchIngredient and the stored
                // one; if none matches, the set is unchanged but the deselect event is still
                // tracked.
                selectedIngredients.value = selectedIngredients.value.remove(SearchIngredient.fromSuggestedSearchIngredient(chip.ingredient))

                viewModel.trackDeSelectIngredient(
                    viewModel.searchKey,
                    position,
                    selectedIngredients.value.names(),
                    chip.displayName,
                    requiredIngredients.any { it.blsKey == chip.ingredient.blsKey },
                )

                // With nothing left, the search runs without the current search and the field is
                // focused. It returns here, so the branch below does not run.
                if (selectedIngredients.value.isEmpty()) {
                    viewModel.executeIngredientSearch(selectedIngredients.value, viewModel.searchKey, nutritionType = viewState.value.baseViewState.nutritionType)

                    ingredientsSearchFocus.requestFocus()
                    return@onChipClick
                }

                // While the field is focused, removing a chip only refreshes suggestions; a new
                // result search runs only when the field is not focused.
                if (ingredientsSearchFocused.value) {
                    viewModel.loadIngredientsSuggestions("", selectedIngredients.value.blsKeys())
                } else {
                    viewModel.executeIngredientSearch(selectedIngredients.value, viewModel.searchKey, viewState.value.search, viewState.value.baseViewState.nutritionType)
                }
            },
            onOpenFilter = {
                onOpenFilter(viewModel.searchKey)
                viewModel.closeFilterSearchTooltip()
            },
            onValueChange = { text ->
                viewModel.loadIngredientsSuggestions(text, selectedIngredients.value.blsKeys())
                searchQueryInput.value = text
            },
            onFocusChanged = { isFocused, currentQuery ->
                if (isFocused) {
                    // Tracking here uses the state's optional ingredients, while the suggestion
                    // request uses the local selection; the two can differ until the next state
                    // update.
                    viewModel.trackSearchViewOpen(viewModel.searchKey, viewState.value.optionalIngredients.names())
                    viewModel.loadIngredientsSuggestions(currentQuery, selectedIngredients.value.blsKeys())
                } else {
                    // The focus flag is updated after this branch, so onRemoveSuggestion decides
                    // between refreshing suggestions and searching by the most recent focus
                    // change.
                    viewModel.resetIngredientSuggestions()
                }

                ingredientsSearchFocused.value = isFocused
            },
            onBackPressed = {
                viewModel.trackSearchViewClose(viewModel.searchKey, viewState.value.optionalIngredients.names())
            },
            onCloseFilterTooltip = viewModel::closeFilterSearchTooltip,
            searchSubmitValidator = IngredientSearchSubmitValidator { selectedIngredients.value },
            isSearchIconEnabled = {
                selectedIngredients.value.isNotEmpty()
            },
            onTrackSubmit = { viewModel.trackSearchViewSubmit(viewModel.searchKey, selectedIngredients.value.names()) },
        )
    }

    // With an empty selection, no empty-suggestion label is passed and the popular-searches title
    // is used. Otherwise, the related-ingredients title and the empty-ingredient message are used.
    BaseSearchResultScreen(
        viewState.value.baseViewState,
        isIngredientSearch = true,
        searchQuery = searchQueryInput.value,
        searchViewCallbacks = callbacks,
        focusRequester = ingredientsSearchFocus,
        emptySuggestionLabel = if (selectedIngredients.value.isEmpty()) null else R.string.search_suggestion_empty_ingredient,
        onLoadMore = viewModel::loadMore,
        onClearFilter = {
            viewModel.executeIngredientSearch(
                selectedIngredients.value,
                viewModel.searchKey,
                nutritionType = viewState.value.baseViewState.nutritionType,
                shouldAddNutritionType = false,
            )
        },
        leadingSearchViewIcon = {
            CkBackButton(onClick = {
                focusManage.clearFocus()
                onBack()
            })
        },
        onPlusAdTileClick = { onNavigateToPlusLandingPage() },
        onTrackToggleQuickSave = viewModel::trackQuickSaveClick,
        onTrackRecipeTileClick = viewModel::trackRecipeTileClick,
        lazyGridState = listState,
        suggestionsLabel = if (selectedIngredients.value.isEmpty()) R.string.popular_ingredients_searches else R.string.ingredients_search_related_ingredients_title,
        selectedSuggestions = persistentSetOf<ISearchSuggestion>().builder().also { builder ->
            val chips = selectedIngredients.value
                .map { IngredientSearchSuggestion(it.toSuggestedSearchIngredient()) }

            // Chips follow the selection's iteration order and are rebuilt into a new persistent
            // set on every recomposition.
            builder.addAll(chips)
        }.build(),
    ) {
        // The info box takes the full grid row through maxLineSpan and is added only while the
        // state asks for it.
        if (viewState.value.showIngredientSearchInfoBox) {
            item(key = "info-box", span = { GridItemSpan(maxLineSpan) }, contentType = "info-box") {
                IngredientsInfoBox(viewModel)
            }
        }

        // The related row is always added, even for an empty list. Its taps go through the same
        // onSuggestionClicked path as typed suggestions, with an empty string as the third
        // argument.
        item(key = "related-ingredients", span = { GridItemSpan(maxLineSpan) }, contentType = "related-ingredients") {
            RelatedIngredientsSection(
                ingredients = viewState.value.relatedIngredients,
                onIngredientClick = { item, index ->
                    callbacks.onSuggestionClicked(item, index, "")
                },
            )
        }

        // The recipe count item comes after the info box and the related row.
        searchResultRecipeCount(viewState.value.baseViewState.resultCount)
    }
}

/** Info box with hints on the ingredient search: ingredients slide, then filter slide. */
@Composable
private fun IngredientsInfoBox(viewModel: IngredientsSearchResultViewModel) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Slides are rebuilt on each recomposition in a fixed order: the ingredients slide first,
        // then the filter slide.
        val slides = persistentListOf(
            InfoBoxDisplayModel(
                title = stringResource(R.string.info_box_ingredient_search_slide_ingredients_title),
                text = stringResource(R.string.info_box_ingredient_search_slide_ingredients_text),
                icon = R.drawable.ic_ingredient_search_ingredients,
            ),
            InfoBoxDisplayModel(
                title = stringResource(R.string.info_box_ingredient_search_slide_filter_title),
                text = stringResource(R.string.info_box_ingredient_search_slide_filter_text),
                icon = R.drawable.ic_ingredient_search_filter,
            ),
        )
        // Closing any slide hides the whole box.
        val onClose = remember(viewModel) { { _: Int -> viewModel.onHideInfoBox() } }
        CkInfoBox(infoBoxSlides = slides, onClose = onClose)
    }
}

/**
 * Shows a caption heading above a horizontally scrolling row of tappable ingredient names. Each
 * tap reports the suggestion with its index in the given list, which the caller uses as the
 * tracking position.
 */
@Composable
fun RelatedIngredientsSection(
    ingredients: ImmutableList<IngredientSearchSuggestion>,
    onIngredientClick: (suggestion: IngredientSearchSuggestion, position: Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)) {
        Text(
            text = stringResource(id = R.string.ingredients_search_related_ingredients_title),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onBackground,
            ),
        )

        // The row is stretched by ckGridFullScreenWidth, and contentPadding keeps the first and
        // last items at the grid padding. The spacing between names is 64 on tablets and 32
        // otherwise.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .ckGridFullScreenWidth(),
            contentPadding = PaddingValues(horizontal = Dimens.padding_Grid),
            horizontalArrangement = Arrangement.spacedBy(if (isTablet()) Dimens.padding_64 else Dimens.padding_32),
        ) {
            // itemsIndexed supplies the zero-based index, so the third name in the list reports
            // position 2.
            itemsIndexed(ingredients) { index, suggestion ->
                Text(
                    text = suggestion.displayName,
                    modifier = Modifier.clickable { onIngredientClick(suggestion, index) },
                )
            }
        }
    }
}

/**
 * Full-screen paywall with a back button in a top bar padded below the status bar, drawn on the
 * plus background color.
 */
@Composable
private fun PayWall(
    payWallInfo: IngredientSearchPayWallInformation,
    onPaywallResume: () -> Unit,
    onNavigateToShop: () -> Unit,
    onNavigateToPlusLandingPage: () -> Unit,
    onBack: () -> Unit,
) {
    Scaffold(
        topBar = {
            Row(modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()) {
                CkBackButton(onClick = onBack)
            }
        },
        backgroundColor = MaterialTheme.colors.plusPrimaryBackground,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
            // Placed inside the paywall content, so onPaywallResume is only wired up while the
            // paywall is composed.
            CkOnResumeHandler(onPaywallResume)

            // Uses its own remembered scroll state, independent of the result grid's state.
            IngredientsSearchPayWall(
                rememberScrollState(),
                onNavigateToShop,
                onNavigateToPlusLandingPage,
                payWallInfo,
                IngredientSearchPayWallType.PAYWALL,
            )
        }
    }
}

/**
 * Preview of the related-ingredients row on the app theme with six entries and a no-op click
 * handler.
 */
@CkBackgroundPreviews
@Composable
private fun RelatedIngredientsSectionPreview() {
    val ingredientStrings = listOf("Tomaten", "Milch", "Walnüsse, gehackt", "Salz", "Mehl", "Butter")
    AppTheme {
        // All six suggestions share the same fixed constructor values and differ only in the name,
        // which is passed to the constructor twice.
        RelatedIngredientsSection(ingredientStrings.map { IngredientSearchSuggestion(SuggestedSearchIngredient("123", "123", it, null, it, 1)) }.toImmutableList()) { _, _ -> }
    }
}
