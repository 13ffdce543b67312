/*
 * Builds the two-tab search start screen, recipes and ingredients, and wires one shared search
 * field to whichever tab the pager shows. The screen reads the view model's state flow, derives
 * the current tab, labels and suggestions from it, and picks a callback set per tab. The callback
 * builders close over getters and setters of Compose state, so they act on the current query and
 * selected ingredients at call time. Impression tracking runs in a lifecycle-bound effect and
 * sends one set of tracking actions per emission of the view state.
 */
package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchStartTracking
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchStartTracking
import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.redux.CkAction
import de.zendenia.R
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.features.CurrentSeasonFeature
import de.zendenia.tellero.app.redux.search.SearchState
import de.zendenia.tellero.app.screen.search.IngredientSearchPayWallType
import de.zendenia.tellero.app.screen.search.IngredientSearchSubmitValidator
import de.zendenia.tellero.app.screen.search.components.CkSearchView
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.models.SearchSuggestion
import de.zendenia.tellero.app.screen.search.models.blsKeys
import de.zendenia.tellero.app.screen.search.models.displayNames
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.plus
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.StateFlow
import org.obratra.createStore

/**
 * Owns the query text, focus flag and selected-ingredient set, because the search field, its icons
 * and the pager content all read and write them. Navigation is left to the caller through the
 * lambda parameters.
 */
@Composable
fun SearchStartScreen(
    viewModel: SearchStartViewModel,
    onStartRecipeSearch: (SearchRequest, Boolean) -> Unit,
    onStartIngredientsSearch: (SearchRequest) -> Unit,
    onMorePopularSearches: () -> Unit,
    onOpenTopCategories: () -> Unit,
    onNavigateToPlusLanding: (String) -> Unit,
    onNavigateToShop: () -> Unit,
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The pager always has two pages; the initial index from the view state only matters when this
    // pager state is first created.
    val pagerState = rememberPagerState(viewState.initialTabIndex, pageCount = { 2 })

    // A paywall takes precedence over onboarding: if both payWallInformation is set and
    // showOnboarding is true, the result is PAYWALL; with neither, it is null.
    val ingredientsSearchPayWallType = if (viewState.ingredientsSearchScreenInformation.payWallInformation != null) {
        IngredientSearchPayWallType.PAYWALL
    } else if (viewState.ingredientsSearchScreenInformation.showOnboarding) {
        IngredientSearchPayWallType.ONBOARDING
    } else {
        null
    }
    applyQuickSaveStatusDelegate(viewModel.viewState, viewModel)
    // The function reference is remembered per view model, so recompositions pass the same
    // reference into the tracking effect.
    viewModel.viewState.applySearchStartImpressionTracking(
        pagerState = pagerState,
        ingredientsSearchWallType = ingredientsSearchPayWallType,
        trackImpressions = remember(viewModel) { viewModel::trackImpressions },
    )

    val scope = rememberCoroutineScope()
    val recipesScrollState = rememberScrollState()
    val ingredientsScrollState = rememberScrollState()

    // Wohnt der Zustand der Searchview und muss geteilt werden. Ob es focused ist z.b. oder was eigegben hat.
    // hier gehört er um es weitertragen zu können

    val searchTab = remember(pagerState.currentPage) { SearchTab.fromIndex(pagerState.currentPage) }
    val focusRequester = remember { FocusRequester() }

    // rememberSaveable keeps the typed query across activity recreation, while the focus flag
    // below resets to false.
    val searchQueryState = rememberSaveable { mutableStateOf("") }
    var searchQuery by searchQueryState
    val searchViewHasFocusState = remember { mutableStateOf(false) }
    var searchViewHasFocus by searchViewHasFocusState
    // searchTab is recalculated only when the pager's current page changes, and this search
    // information only when the tab or the view state changes.
    val appliedSearchBarInformation = remember(searchTab, viewState) { searchTab.searchInformation(viewState) }
    // Seeded once from the first tab's selected suggestions. Later view state changes do not
    // overwrite it; it changes only through the ingredient callbacks and the pager content, which
    // gets this same state object.
    val selectedIngredientsState = remember { mutableStateOf(appliedSearchBarInformation.selectedSuggestions) }
    var selectedIngredients by selectedIngredientsState

    val collapsingTopBarHeight = Dimens.size_28
    val collapsingTopBarHeightPx = LocalDensity.current.run { collapsingTopBarHeight.toPx() }
    // derivedStateOf reads the scroll value of the active tab's scroll state, so recomposition
    // happens only when the boolean flips. For example, with a bar height of 84 px, scrolling to
    // 90 px shows the elevation, while 84 px does not, because the difference must be above zero.
    val isHeaderElevationVisible by remember(searchTab) {
        derivedStateOf {
            when (searchTab) {
                SearchTab.Recipes -> recipesScrollState.value - collapsingTopBarHeightPx > 0
                SearchTab.Ingredients -> ingredientsScrollState.value - collapsingTopBarHeightPx > 0
            }
        }
    }

    // Only the ingredients tab shows a label when there are no suggestions.
    val emptySuggestionLabel = remember(searchTab) {
        when (searchTab) {
            SearchTab.Recipes -> null
            SearchTab.Ingredients -> R.string.search_suggestion_empty_ingredient
        }
    }

    // The key is the emptiness of the selection, not the set itself. Adding a second ingredient
    // keeps the label, while going from zero to one switches it from popular to related
    // ingredients.
    val suggestionsLabel = remember(
        searchTab,
        selectedIngredients.isEmpty(),
        viewState.recipeSearchScreenInformation.suggestionLabel,
    ) {
        when (searchTab) {
            SearchTab.Recipes -> viewState.recipeSearchScreenInformation.suggestionLabel
            SearchTab.Ingredients -> if (selectedIngredients.isEmpty()) {
                R.string.popular_ingredients_searches
            } else {
                R.string.ingredients_search_related_ingredients_title
            }
        }
    }

    // Rebuilt only on tab switches. The lambdas inside read searchQuery and selectedIngredients
    // through their delegates when invoked, so they still see current values without a rebuild.
    val searchViewCallbacks = remember(searchTab) {
        when (searchTab) {
            SearchTab.Recipes -> recipeSearchCallbacks(
                viewModel = viewModel,
                onStartSearch = onStartRecipeSearch,
                onChangeFocus = { searchViewHasFocus = it },
                onUpdateSearchQuery = { searchQuery = it },
                onTrackSuggestionClick = { s, i, input -> viewModel.trackRecipeSuggestionClick(s, i, input) },
                onTrackSubmit = { viewModel.trackRecipeSearchSubmitEnter(searchQuery) },
                onTrackOpen = { viewModel.trackRecipeSearchViewOpen() },
                onTrackClose = { viewModel.trackRecipeSearchViewClose() },
            )

            SearchTab.Ingredients -> ingredientsSearchViewCallbacks(
                viewModel = viewModel,
                onStartSearch = onStartIngredientsSearch,
                onChangeFocus = { searchViewHasFocus = it },
                onUpdateSearchQuery = { searchQuery = it },
                getSelectedIngredients = { selectedIngredients },
                setSelectedIngredients = { selectedIngredients = it },
                isSearchIconEnabled = { selectedIngredients.isNotEmpty() },
                onTrackOpen = { viewModel.trackIngredientsSearchViewOpen() },
                onTrackSubmit = {
                    viewModel.trackIngredientsSearchViewSubmit(
                        selectedIngredients.filterIsInstance<IngredientSearchSuggestion>().map { it.displayName },
                    )
                },
                onTrackClose = { viewModel.trackIngredientsSearchViewClose() },
            )
        }
    }

    Scaffold { paddingValues ->
        Column(
            Modifier
                .statusBarsPadding()
                .padding(paddingValues),
            Arrangement.Top,
            Alignment.Start,
        ) {
            // The header content collapses and fades out over 400 ms while the search field has
            // focus, and returns when focus is lost.
            AnimatedVisibility(
                visible = !searchViewHasFocus,
                enter = expandVertically(tween(400)) + fadeIn(tween(400)),
                exit = shrinkVertically(tween(400)) + fadeOut(tween(400)),
            ) {
                SearchStartContent(
                    pagerState = pagerState,
                    scope = scope,
                    viewModel = viewModel,
                    viewState = viewState,
                )
            }

            // The ingredients search view is disabled while the ingredient search is not available
            val isSearchViewDisabled = searchTab == SearchTab.Ingredients && !viewState.showIngredientSearchView

            // The pager is passed as the search view's content lambda, so the search view decides
            // where the pages appear relative to its suggestions.
            CkSearchView(
                searchQuery,
                appliedSearchBarInformation.searchSuggestions,
                searchViewCallbacks,
                isHeaderElevationVisible,
                focusRequester = focusRequester,
                selectedSuggestions = selectedIngredients,
                leadingIcon = { SearchViewLeadingIcon(searchQueryState, searchViewCallbacks, focusRequester, searchTab, searchViewHasFocusState) },
                trailingIcon = {
                    SearchViewTrailingIcon(
                        searchQuery = searchQuery,
                        searchViewCallbacks = searchViewCallbacks,
                        focusRequester = focusRequester,
                        searchTab = searchTab,
                        searchViewHasFocus = searchViewHasFocus,
                    )
                },
                suggestionsLabel = suggestionsLabel?.let { stringResource(it) },
                emptySuggestionsLabel = emptySuggestionLabel?.let { stringResource(it) },
                isDisabled = isSearchViewDisabled,
            ) {
                // Passing the MutableState itself lets the pager content change the same
                // ingredient selection that the search field shows.
                SearchStartPagerContent(
                    pagerState = pagerState,
                    viewModel = viewModel,
                    viewState = viewState,
                    recipesScrollState = recipesScrollState,
                    ingredientsScrollState = ingredientsScrollState,
                    onOpenTopCategories = onOpenTopCategories,
                    onStartRecipeSearch = onStartRecipeSearch,
                    onMorePopularSearches = onMorePopularSearches,
                    onNavigateToPlusLanding = onNavigateToPlusLanding,
                    onNavigateToShop = onNavigateToShop,
                    focusRequester = focusRequester,
                    selectedIngredientsDelegate = selectedIngredientsState,
                )
            }
        }
    }
}

/**
 * Builds a real store with three recent recipe searches preloaded, so the preview renders recent
 * searches without network data.
 */
@Composable
@Preview(showBackground = true)
private fun SearchStartScreenPreview() {
    val context = LocalContext.current
    val viewStore = createStore(
        reducer = appReducer,
        preloadedState = AppState(
            searchState = SearchState(
                persistedState = SearchState.PersistedState(recentRecipeSearches = listOf("Nudeln", "Auflauf", "Reisgerichte")),
            ),
        ),
    )
    val viewModel = SearchStartViewModel(
        store = viewStore,
        savedStateHandle = SavedStateHandle(),
        currentSeasonFeature = CurrentSeasonFeature(ResourcesService(context)),
        resources = ResourcesService(context),
    )

    AppTheme {
        SearchStartScreen(
            viewModel = viewModel,
            onStartRecipeSearch = { _, _ -> },
            onStartIngredientsSearch = { },
            onMorePopularSearches = { },
            onOpenTopCategories = { },
            onNavigateToPlusLanding = { },
            onNavigateToShop = { },
        )
    }
}

/**
 * The lint suppression allows a lowercase name for a composable that returns Unit and only starts
 * side effects.
 */
@SuppressLint("ComposableNaming")
@Composable
fun StateFlow<SearchStartViewState>.applySearchStartImpressionTracking(
    pagerState: PagerState,
    ingredientsSearchWallType: IngredientSearchPayWallType?,
    trackImpressions: (List<CkAction>) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect restarts when the pager state, lifecycle or wall type changes. A change of wall
    // type therefore starts a new collection and sends a fresh impression.
    LaunchedEffect(key1 = pagerState, key2 = lifecycleOwner.lifecycle, key3 = ingredientsSearchWallType) {
        // Collection stops below RESUMED and restarts on each resume. Because a StateFlow hands
        // its current value to a new collector at once, every resume produces one impression.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            this@applySearchStartImpressionTracking.collect { viewState ->
                // Page indices match SearchTab: 0 recipes, 1 ingredients. On the ingredients page a
                // paywall sends PI(true), no wall PI(false), and the onboarding WelcomePI instead.
                val impressionActions: List<CkAction> = when (pagerState.currentPage) {
                    // The page is read at each emission, not observed. A page swipe alone sends
                    // nothing until the view state emits again or the effect restarts.
                    SearchTab.Recipes.index -> listOf(SearchStartTracking.PI)
                    SearchTab.Ingredients.index -> when (ingredientsSearchWallType) {
                        IngredientSearchPayWallType.PAYWALL -> listOf(IngredientSearchStartTracking.PI(true))
                        IngredientSearchPayWallType.ONBOARDING -> listOf(IngredientSearchStartTracking.WelcomePI)
                        null -> listOf(IngredientSearchStartTracking.PI(false))
                    }
                    else -> emptyList()
                }

                // Called on every emission, including with an empty list when the page index
                // matches neither tab.
                trackImpressions.invoke(impressionActions)
            }
        }
    }
}

/**
 * Builds the ingredient tab's callbacks. The selection lives outside and is reached only through
 * the getter and setter, so every handler sees the set as it is when that handler runs.
 */
private fun ingredientsSearchViewCallbacks(
    viewModel: SearchStartViewModel,
    onStartSearch: (SearchRequest) -> Unit,
    onChangeFocus: (Boolean) -> Unit,
    onUpdateSearchQuery: (String) -> Unit,
    getSelectedIngredients: () -> PersistentSet<ISearchSuggestion>,
    setSelectedIngredients: (PersistentSet<ISearchSuggestion>) -> Unit,
    isSearchIconEnabled: () -> Boolean,
    onTrackOpen: () -> Unit,
    onTrackSubmit: () -> Unit,
    onTrackClose: () -> Unit,
): CkSearchViewCallbacks {
    // Submitting uses only IngredientSearchSuggestion entries of the selection and clears the
    // query, but keeps the selection. Suggestion clicks and removals reload suggestions with an
    // empty query and the current selection's bls keys, even for suggestions of another type.
    return CkSearchViewCallbacks(
        onSearch = {
            val selectedIngredients = getSelectedIngredients().filterIsInstance<IngredientSearchSuggestion>()
            val request = viewModel.createIngredientSearchRequest(selectedIngredients)
            onStartSearch.invoke(request)
            onUpdateSearchQuery.invoke("")
        },
        onSuggestionClicked = { suggestion, position, _ ->
            if (suggestion is IngredientSearchSuggestion) {
                // Puts the clicked suggestion first, then the existing ones; the set drops
                // duplicates. For example, {Tomato} plus a click on Basil gives {Basil, Tomato}.
                // The tracking call below reads the getter after this write, so its list already
                // includes the new ingredient.
                setSelectedIngredients(persistentSetOf<ISearchSuggestion>(suggestion).plus(getSelectedIngredients()).toPersistentSet())
                viewModel.trackIngredientsSelectSuggestion(
                    index = position,
                    allIngredients = getSelectedIngredients().displayNames(),
                    selectedIngredient = suggestion.displayName,
                )
            }
            viewModel.loadIngredientsSuggestions(query = "", selectedBlsKeys = getSelectedIngredients().blsKeys())
            onUpdateSearchQuery.invoke("")
        },
        onRemoveSuggestion = { suggestion, position ->
            if (suggestion is IngredientSearchSuggestion) {
                // Removal happens before tracking, so otherIngredients lists only the remaining
                // selection.
                setSelectedIngredients(getSelectedIngredients().remove(suggestion))
                viewModel.trackIngredientsDeselectSuggestion(
                    index = position,
                    otherIngredients = getSelectedIngredients().displayNames(),
                    deselectedIngredient = suggestion.displayName,
                )
            }
            viewModel.loadIngredientsSuggestions(query = "", selectedBlsKeys = getSelectedIngredients().blsKeys())
        },
        onValueChange = { newQuery ->
            viewModel.loadIngredientsSuggestions(query = newQuery, selectedBlsKeys = getSelectedIngredients().blsKeys())
            onUpdateSearchQuery.invoke(newQuery)
        },
        onFocusChanged = { isFocused, query ->
            val selectedBlsKeys = getSelectedIngredients().blsKeys()
            if (isFocused) {
                // The open event is tracked only when nothing is selected, so refocusing with
                // ingredients already chosen does not count as a new opening.
                if (selectedBlsKeys.isEmpty()) {
                    onTrackOpen()
                }
                // Suggestions are loaded for the field's current query, narrowed by the bls keys
                // already selected.
                viewModel.loadIngredientsSuggestions(query = query, selectedBlsKeys = selectedBlsKeys)
            } else {
                // Losing focus clears the ingredient suggestions. Back press below also empties
                // the selection.
                viewModel.resetIngredientSuggestions()
            }

            onChangeFocus.invoke(isFocused)
        },
        onBackPressed = {
            onTrackClose()
            setSelectedIngredients(persistentSetOf())
        },
        searchSubmitValidator = IngredientSearchSubmitValidator(getSelectedIngredients),
        isSearchIconEnabled = isSearchIconEnabled,
        onTrackSubmit = onTrackSubmit,
    )
}

/**
 * Builds the recipe tab's callbacks. Here the query text, not a selection set, drives suggestions
 * and requests.
 */
private fun recipeSearchCallbacks(
    viewModel: SearchStartViewModel,
    onStartSearch: (SearchRequest, Boolean) -> Unit,
    onChangeFocus: (Boolean) -> Unit,
    onUpdateSearchQuery: (String) -> Unit,
    onTrackSuggestionClick: (ISearchSuggestion, Int, String) -> Unit,
    onTrackSubmit: () -> Unit,
    onTrackOpen: () -> Unit,
    onTrackClose: () -> Unit,
): CkSearchViewCallbacks {
    // A typed search stores the raw text as a recent search and passes false as the second
    // argument to onStartSearch. A suggestion click passes true. Both paths clear the query after
    // starting the search.
    return CkSearchViewCallbacks(
        onSearch = {
            viewModel.addToRecentSearches(it)
            onStartSearch.invoke(viewModel.createRecipeSearchRequest(it, true), false)
            onUpdateSearchQuery.invoke("")
        },
        onSuggestionClicked = { suggestion, position, input ->
            onTrackSuggestionClick(suggestion, position, input)
            if (suggestion is SearchSuggestion) {
                // Only SearchSuggestion entries are stored as recent searches; other suggestion
                // types still start a search but leave the recents list unchanged.
                viewModel.addToRecentSearches(suggestion.displayName)
            }
            onStartSearch.invoke(viewModel.createRecipeSearchRequest(suggestion, true), true)
            onUpdateSearchQuery.invoke("")
        },
        onValueChange = { newQuery ->
            viewModel.loadSuggestions(newQuery)
            onUpdateSearchQuery.invoke(newQuery)
        },
        onFocusChanged = { isFocused, query ->
            if (isFocused) {
                // Unlike the ingredient tab, every focus gain is tracked as an open, and losing
                // focus leaves the loaded suggestions in place.
                onTrackOpen()
                viewModel.loadSuggestions(query)
            }
            onChangeFocus.invoke(isFocused)
        },
        onBackPressed = {
            onTrackClose()
        },
        onTrackSubmit = onTrackSubmit,
    )
}
