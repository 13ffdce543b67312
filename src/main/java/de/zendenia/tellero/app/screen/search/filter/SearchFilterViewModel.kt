/*
 * Turns the store's app state into the filter screen's view state and turns the screen's actions
 * into dispatched store actions. mapViewState reads the current filter search result and a
 * remote-config flag, then builds an ordered list of filter groups. Each group carries a bound
 * handler that casts the incoming change event to the subtype it expects and dispatches the
 * matching filter action. The searchKey read from saved state ties submit and back to the search
 * being filtered. onViewStateChanged starts the filter search while its result is still in its
 * initial state.
 */
package de.zendenia.tellero.app.screen.search.filter

import de.zendenia.tellero.app.screen.home.sections.map
import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.number.orZero
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.remoteconfig.selectIsExcludedIngredientsEnabled
import de.zendenia.tellero.app.redux.search.FilterExcludedIngredientsChange
import de.zendenia.tellero.app.redux.search.FilterMaxPreparationTimeChange
import de.zendenia.tellero.app.redux.search.FilterMinRatingChange
import de.zendenia.tellero.app.redux.search.FilterOrderByChange
import de.zendenia.tellero.app.redux.search.FilterPlusContentChange
import de.zendenia.tellero.app.redux.search.FilterRequiredIngredientsChange
import de.zendenia.tellero.app.redux.search.FilterSearchClearAll
import de.zendenia.tellero.app.redux.search.FilterSearchClearDynamicTagGroup
import de.zendenia.tellero.app.redux.search.FilterSearchClearExcludedIngredients
import de.zendenia.tellero.app.redux.search.FilterSearchClearMaximumPreparationTime
import de.zendenia.tellero.app.redux.search.FilterSearchClearMinimumRating
import de.zendenia.tellero.app.redux.search.FilterSearchClearOrderBy
import de.zendenia.tellero.app.redux.search.FilterSearchClearPlusContent
import de.zendenia.tellero.app.redux.search.FilterSearchClearRequiredIngredients
import de.zendenia.tellero.app.redux.search.FilterSearchReset
import de.zendenia.tellero.app.redux.search.FilterSearchStart
import de.zendenia.tellero.app.redux.search.FilterTagChange
import de.zendenia.tellero.app.redux.search.SearchFilterPiTrack
import de.zendenia.tellero.app.redux.search.SearchQuerySet
import de.zendenia.tellero.app.redux.search.selectFilterSearchResult
import de.zendenia.tellero.app.redux.search.selectUnpopularIngredients
import de.zendenia.tellero.app.redux.search.UnpopularIngredientsLoad
import de.zendenia.tellero.app.screen.search.models.DynamicFilterTagsChangeEvent
import de.zendenia.tellero.app.screen.search.models.ExcludedIngredientsChangeEvent
import de.zendenia.tellero.app.screen.search.models.FilterGroupDisplayModel
import de.zendenia.tellero.app.screen.search.models.FilterType
import de.zendenia.tellero.app.screen.search.models.IChangeEvent
import de.zendenia.tellero.app.screen.search.models.MaxPreparationTimeChangeEvent
import de.zendenia.tellero.app.screen.search.models.MinRatingChangeEvent
import de.zendenia.tellero.app.screen.search.models.OrderByChangeEvent
import de.zendenia.tellero.app.screen.search.models.PlusContentFilterChangeEvent
import de.zendenia.tellero.app.screen.search.models.RequiredIngredientsChangeEvent
import de.zendenia.tellero.app.util.extensions.orZero as orZeroDouble
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

class SearchFilterViewModel(store: TypedStore<AppState, Any>, savedStateHandle: SavedStateHandle) :
    CkViewModel<AppState, SearchFilterViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Read from the navigation arguments with a non-null assertion, so construction throws if the
     * argument is missing; submit and back both dispatch under this key.
     */
    private val searchKey: String = savedStateHandle[SearchFilterDestination.searchKeyArg.name]!!

    /**
     * filterSearchResult is null when the store holds no filter search; orderByEntries depends on
     * that result's search type.
     */
    data class ViewState(
        val filterSearchResult: SearchData?,
        val filterGroups: ImmutableList<FilterGroupDisplayModel>,
        val unpopularIngredients: AsyncResult<ImmutableList<SearchIngredient>>,
        val orderByEntries: ImmutableList<SearchFilter.OrderBy>
    ) : CkViewState

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // Starts the filter search as soon as its result is still in the initial state
        if (viewState.filterSearchResult?.result?.isInit == true) {
            // The check runs on each emitted state, so a start is dispatched on every emission
            // while the result stays in its initial state; a null result dispatches nothing.
            dispatch(FilterSearchStart())
        }
    }

    override fun mapViewState(appState: AppState): ViewState {
        val filterSearchResult = appState.selectFilterSearchResult()
        val isExcludedIngredientsFeatureEnabled = appState.selectIsExcludedIngredientsEnabled()
        val filterGroupDisplayModels =
            buildDisplayModels(filterSearchResult, isExcludedIngredientsFeatureEnabled)

        // The imported map extension transforms the list held by the async result, converting each
        // suggested ingredient into a SearchIngredient and making the list immutable.
        val unpopularIngredients = appState.searchState.ingredientSearchState.unpopularIngredients.map {
            it.map { item -> SearchIngredient.fromSuggestedSearchIngredient(item) }.toImmutableList()
        }

        return ViewState(
            filterSearchResult = filterSearchResult,
            filterGroups = filterGroupDisplayModels,
            unpopularIngredients = unpopularIngredients,
            orderByEntries = SearchFilter.getOrderByEntries(filterSearchResult?.searchInformation?.type)
        )
    }

    /**
     * Falls back to RECIPES when there is no result or no search information, so tracking still
     * has a type.
     */
    private fun getSearchType(): SearchType =
        viewState.value.filterSearchResult?.searchInformation?.type
            ?: SearchType.RECIPES

    /**
     * Copies the filtered search information back onto the query stored under searchKey; with no
     * result or no search information nothing is dispatched.
     */
    fun onFilterSubmit() {
        viewState.value.filterSearchResult?.searchInformation?.let {
            dispatch(SearchQuerySet(searchKey, it))
        }
    }

    /**
     * Resets the filter search for this key, so leaving the screen does not apply the pending
     * filter state.
     */
    fun onBack() {
        dispatch(FilterSearchReset(searchKey))
    }

    /**
     * A null group means clear every filter; otherwise only the filter of the given group's type
     * is cleared.
     */
    fun onClearFilters(selectedFilter: FilterGroupDisplayModel?) {
        when (selectedFilter) {
            null -> {
                dispatch(FilterSearchClearAll())
            }

            else -> {
                when (selectedFilter.type) {
                    is FilterType.PlusFilter -> {
                        dispatch(FilterSearchClearPlusContent())
                    }

                    is FilterType.DynamicFilterTags -> {
                        // Several groups share the DynamicFilterTags type, so the group key picks
                        // which tag group to clear.
                        dispatch(
                            FilterSearchClearDynamicTagGroup(
                                groupKey = selectedFilter.key
                            )
                        )
                    }

                    is FilterType.MaxPreparationTime -> {
                        dispatch(FilterSearchClearMaximumPreparationTime())
                    }

                    is FilterType.MinRating -> {
                        dispatch(FilterSearchClearMinimumRating())
                    }

                    is FilterType.RequiredIngredients -> {
                        dispatch(FilterSearchClearRequiredIngredients())
                    }

                    is FilterType.ExcludedIngredients -> {
                        dispatch(FilterSearchClearExcludedIngredients())
                    }

                    is FilterType.OrderBy -> {
                        dispatch(FilterSearchClearOrderBy())
                    }
                }
            }
        }
    }

    /**
     * Tracks a page impression for the current search type, or RECIPES when none is known.
     */
    fun trackPI() {
        dispatch(SearchFilterPiTrack(getSearchType()))
    }

    fun onLoadUnpopularIngredients(searchTerm: String) {
        dispatch(UnpopularIngredientsLoad(searchTerm))
    }

    /**
     * Builds groups in a fixed order: plus content, sorting for recipe searches, required and
     * excluded ingredients for ingredient searches, max preparation time, min rating, then the
     * dynamic tag groups.
     */
    private fun buildDisplayModels(
        filterSearchResult: SearchData?,
        isExcludedIngredientsFeatureActive: Boolean
    ): ImmutableList<FilterGroupDisplayModel> {
        val showRecipesSearch =
            filterSearchResult?.searchInformation?.type == SearchType.RECIPES
        // Only OnlyPlus counts as active; a missing filter or any other value gives false.
        val isPlus = filterSearchResult?.searchInformation?.search?.filter?.isPlus == SearchFilter.IsPlus.OnlyPlus

        // Null and non-positive times both become null, so 0 yields null and 45 stays 45; the
        // group type then carries null when no limit is set.
        val maxPreparationTime: Int? = filterSearchResult?.searchInformation?.search?.filter?.maximumTime.takeIf {
            it.orZero() > 0
        }

        // The same rule for ratings: null or 0.0 become null, while 3.5 stays 3.5.
        val minRating: Double? = filterSearchResult?.searchInformation?.search?.filter?.minimumRating.takeIf {
            it.orZeroDouble() > 0
        }

        val orderBy: SearchFilter.OrderBy? = filterSearchResult?.searchInformation?.search?.filter?.orderBy

        // Tag groups whose key is listed as invisible are dropped before mapping.
        val dynamicFilterTagGroups = filterSearchResult?.filterTagGroups
            ?.filter { !INVISIBLE_FILTER_TAG_GROUPS.contains(it.key) }
            ?.map {
                // Collects only the names of active tags; the full tag list still goes to the
                // group below.
                val activeTags = it.tags.filter { it.isActive }.map { it.name }.toImmutableList()
                // An empty selection becomes null, so the type carries null rather than an empty
                // list.
                val tagsSelection = activeTags.takeIf { it.isNotEmpty() }

                FilterGroupDisplayModel(
                    key = it.key,
                    type = FilterType.DynamicFilterTags(filteredTags = tagsSelection),
                    name = it.name,
                    iconURL = it.icon,
                    isActive = it.isActive,
                    isDisabled = it.isDisabled,
                    tags = it.tags.toImmutableList(),
                    onChange = ::onFilterTagChange
                )
            }

        val filterElementList = mutableListOf<FilterGroupDisplayModel>()

        // Added unconditionally; disabled when the plus content count is missing or zero.
        filterElementList.add(
            FilterGroupDisplayModel(
                key = KEY_PLUS_CONTENT_FILTER,
                type = FilterType.PlusFilter(isActive = isPlus),
                isActive = isPlus,
                isDisabled = filterSearchResult?.plusContentCount.orZero() < 1,
                onChange = ::onPlusContentFilterChange
            )
        )

        // Sorting is offered only for plain recipe searches.
        if (showRecipesSearch) {
            filterElementList.add(
                FilterGroupDisplayModel(
                    key = KEY_SORTING,
                    type = FilterType.OrderBy(filteredOrderBy = orderBy),
                    iconURL = SearchFilter.Icon.Sort.url,
                    isActive = orderBy != null && orderBy != SearchFilter.OrderBy.DEFAULT,
                    isDisabled = filterSearchResult?.count.orZero() < 1,
                    onChange = ::onOrderByChange
                )
            )
        }
        // The equality check against a non-null type smart-casts filterSearchResult to non-null
        // inside this block.
        if (filterSearchResult?.searchInformation?.type == SearchType.RECIPES_BY_INGREDIENTS) {
            // The required list holds food ids; an empty list becomes null, which marks the group
            // inactive below.
            val requiredIngredientNames =
                filterSearchResult.searchInformation.search?.filter?.requiredIngredients
                    ?.takeIf { it.isNotEmpty() }

            // Shows names of the result's optional ingredients whose foodId is required, e.g.
            // required ids [a] against optional ingredients a and b yields only a's name.
            val requiredIngredientsDisplay =
                filterSearchResult.optionalIngredients
                    ?.filter { requiredIngredientNames?.contains(it.foodId) ?: false }
                    ?.map { it.name }
                    ?.toImmutableList()

            val excludedIngredientsDisplay =
                filterSearchResult.excludedIngredients
                    ?.map { it.name }
                    ?.toImmutableList()

            filterElementList.add(
                FilterGroupDisplayModel(
                    key = KEY_REQUIRED_INGREDIENTS,
                    type = FilterType.RequiredIngredients(requiredIngredientsDisplay),
                    iconURL = SearchFilter.Icon.RequiredIngredients.url,
                    isActive = requiredIngredientNames != null,
                    isDisabled = filterSearchResult.searchInformation.search?.filter?.optionalIngredients?.size
                        ?: 0 < 2,
                    onChange = ::onRequiredIngredientsChange
                )
            )

            // Shown only when the remote-config flag is on, and never disabled; it is active once
            // any excluded ingredient name exists.
            if (isExcludedIngredientsFeatureActive) {
                filterElementList.add(
                    FilterGroupDisplayModel(
                        key = KEY_EXCLUDED_INGREDIENTS,
                        type = FilterType.ExcludedIngredients(excludedIngredientsDisplay),
                        iconURL = SearchFilter.Icon.ExcludedIngredients.url,
                        isActive = excludedIngredientsDisplay?.isNotEmpty() ?: false,
                        isDisabled = false,
                        onChange = ::onExcludedIngredientsChange
                    )
                )
            }
        }

        filterElementList.add(
            FilterGroupDisplayModel(
                key = KEY_MAX_PREPARATION_TIME,
                type = FilterType.MaxPreparationTime(filteredTime = maxPreparationTime),
                iconURL = SearchFilter.Icon.MaximumPreparationTime.url,
                isActive = maxPreparationTime.orZero() > 0,
                // Disabled when no preparation time is known or every result takes longer than two hours
                isDisabled = filterSearchResult?.minimumPreparationTime.orZero().let { it > 2 * 60 || it == 0 },
                onChange = ::onMaxPreparationTimeChange
            )
        )

        filterElementList.add(
            FilterGroupDisplayModel(
                key = KEY_MIN_RATING,
                type = FilterType.MinRating(filteredRating = minRating),
                iconURL = SearchFilter.Icon.MinimumRating.url,
                isActive = minRating.orZeroDouble() > 0,
                isDisabled = filterSearchResult?.maximumRating.orZeroDouble() < 2,
                onChange = ::onMinRatingChange
            )
        )
        // Dynamic tag groups are appended last, after all fixed groups.
        if (!dynamicFilterTagGroups.isNullOrEmpty()) {
            filterElementList.addAll(dynamicFilterTagGroups)
        }

        return filterElementList.toImmutableList()
    }

    /**
     * Each handler below uses a hard cast, so an event of another subtype throws; the bindings in
     * buildDisplayModels pair each group with the handler for its own event type.
     */
    internal fun onMinRatingChange(changeEvent: IChangeEvent) =
        with(changeEvent as MinRatingChangeEvent) {
            dispatch(FilterMinRatingChange(minRating = minRating))
        }

    /**
     * Passes the chosen maximum time straight to the store, with no range check here.
     */
    internal fun onMaxPreparationTimeChange(changeEvent: IChangeEvent) =
        with(changeEvent as MaxPreparationTimeChangeEvent) {
            dispatch(FilterMaxPreparationTimeChange(maxPreparationTime = maximumPreparationTime))
        }

    /**
     * One event can mark several ingredients as required or not required, according to isRequired.
     */
    internal fun onRequiredIngredientsChange(changeEvent: IChangeEvent) =
        with(changeEvent as RequiredIngredientsChangeEvent) {
            dispatch(
                FilterRequiredIngredientsChange(
                    ingredients = ingredients,
                    isRequired = isRequired
                )
            )
        }

    /**
     * The event's ingredient list is dispatched unchanged.
     */
    internal fun onExcludedIngredientsChange(changeEvent: IChangeEvent) =
        with(changeEvent as ExcludedIngredientsChangeEvent) {
            dispatch(
                FilterExcludedIngredientsChange(
                    ingredients = ingredients
                )
            )
        }

    /**
     * The tag is copied with the event's isActive flag, so the store receives the toggled tag
     * together with its group key.
     */
    internal fun onFilterTagChange(changeEvent: IChangeEvent) =
        with(changeEvent as DynamicFilterTagsChangeEvent) {
            dispatch(
                FilterTagChange(
                    filterTag = filterTag.copy(isActive = isActive),
                    filterTagGroupKey = filterTagGroupKey
                )
            )
        }

    /**
     * Maps the boolean toggle onto the filter's enum: true gives OnlyPlus, false gives DEFAULT.
     */
    internal fun onPlusContentFilterChange(changeEvent: IChangeEvent) =
        with(changeEvent as PlusContentFilterChangeEvent) {
            dispatch(
                FilterPlusContentChange(
                    isPlus = if (isActive) SearchFilter.IsPlus.OnlyPlus else SearchFilter.IsPlus.DEFAULT
                )
            )
        }

    /**
     * The selected order, DEFAULT included, is dispatched unchanged.
     */
    internal fun onOrderByChange(changeEvent: IChangeEvent) =
        with(changeEvent as OrderByChangeEvent) {
            dispatch(FilterOrderByChange(orderBy = orderBy))
        }

    /**
     * Fixed keys for the built-in groups; dynamic groups use the keys carried by the search
     * result.
     */
    companion object {
        private const val KEY_PLUS_CONTENT_FILTER = "plus_content"
        private const val KEY_SORTING = "sorting"
        private const val KEY_REQUIRED_INGREDIENTS = "required_ingredients"
        private const val KEY_EXCLUDED_INGREDIENTS = "excluded_ingredients"
        private const val KEY_MAX_PREPARATION_TIME = "max_preparation_time"
        private const val KEY_MIN_RATING = "min_rating"

        // Filter tag groups that are never shown in the filter list
        private val INVISIBLE_FILTER_TAG_GROUPS: List<String> = listOf("other")
    }
}
