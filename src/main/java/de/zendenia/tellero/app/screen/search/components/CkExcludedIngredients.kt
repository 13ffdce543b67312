/*
 * Shows a search field above a checkbox list from which the user picks ingredients to exclude.
 * Every text change is passed to onLoadUnpopularIngredients, and the caller answers by sending
 * back a new unpopularIngredients AsyncResult. CKSkeleton then picks the list, loading rows or
 * error panel from three flags worked out from that result. A checkbox tap sends one ingredient up
 * through onChange, and the parent returns an updated excludedIngredients. The scroll position
 * read at the tap and a flag remembered across recompositions decide whether the list jumps back
 * to the top once that update arrives.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.textinput.CkContextSearch
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.zendenia.R
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.screen.compose.composables.extensions.isScrolledToTop
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.search.models.ExcludedIngredientsChangeEvent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * The content of the excluded ingredients group
 *
 * @param excludedIngredients the current excluded ingredients
 * @param unpopularIngredients the unpopular ingredients to choose from
 * @param modifier modifier for the content
 * @param onChange update the excluded ingredients
 * @param onLoadUnpopularIngredients load the unpopular ingredients for the given search text
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CkExcludedIngredients(
    excludedIngredients: ImmutableList<SearchIngredient>,
    unpopularIngredients: AsyncResult<List<SearchIngredient>>,
    modifier: Modifier = Modifier,
    onChange: (event: ExcludedIngredientsChangeEvent) -> Unit = {},
    onLoadUnpopularIngredients: (search: String) -> Unit = {},
) {
    // TextFieldValue.Saver keeps both the text and the cursor selection when the state is saved
    // and restored, so the last search survives recreation and is reloaded by the first effect.
    var searchValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // Written in onCheckedChange before the event is sent and read by the size-keyed effect after
    // the parent updates the list; plain remember is enough because it only bridges one change.
    var isScrolledToTopBeforeChange by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // The Unit key loads the list for the current search text once, on first composition, and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        onLoadUnpopularIngredients(searchValue.text)
    }

    // Scroll to top after the excluded ingredients changed
    LaunchedEffect(excludedIngredients.size) {
        // The scroll only happens when the list was at the top before the tap and at most one
        // ingredient is now excluded. For example, checking the first one moves the size from 0 to
        // 1, and that item jumps to the head of the merged list.
        if (isScrolledToTopBeforeChange && excludedIngredients.size <= 1) {
            listState.animateScrollToItem(0)
            isScrolledToTopBeforeChange = false
        }
    }

    // Skeleton state
    val hasItems = unpopularIngredients.isSuccess() || !unpopularIngredients.result.isNullOrEmpty()
    // A reload that still holds an earlier non-empty result shows no placeholder, and hasItems
    // stays true, so the old list remains visible until new data arrives.
    val showPlaceholder = (unpopularIngredients.isLoading() || unpopularIngredients.isNullOrInit()) && unpopularIngredients.result.isNullOrEmpty()
    // A failure that still has results keeps showing them instead of the error panel.
    val showError = unpopularIngredients.isFailure() && unpopularIngredients.result.isNullOrEmpty()

    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(Dimens.defaultPadding))
        // Each keystroke starts a new load with the full new text.
        CkContextSearch(value = searchValue,
            onValueChanged = {
                searchValue = it
                onLoadUnpopularIngredients(searchValue.text)
            },
            modifier = Modifier
                .padding(horizontal = Dimens.padding_Grid),
            placeholder = stringResource(id = R.string.search_filter_group_excluded_ingredients_placeholder)
        )
        Spacer(modifier = Modifier.height(Dimens.defaultPadding))

        CKSkeleton(successState = {
            if (searchValue.text.isNotEmpty() && unpopularIngredients.result.isNullOrEmpty()) {
                // With a search text, the list below is built only from the result, so this hint
                // replaces it when nothing matched.
                Text(
                    text = stringResource(id = R.string.search_suggestion_empty_ingredient),
                    modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.interactionDisabled),
                )
            }

            LazyColumn(state = listState) {
                // A null result, as in the initial or loading states, is treated as an empty list.
                var allItems = unpopularIngredients.result ?: emptyList()
                if (searchValue.text.isEmpty()) {
                    // union returns an insertion-ordered set, so excluded items come first and
                    // duplicates drop out by equality. For example, excluded [A] and result [B, A]
                    // give [A, B].
                    allItems = excludedIngredients.union(allItems).toList()
                }

                // Keys must be unique within a LazyColumn, and foodId keys let
                // animateItemPlacement animate an item moving to the top. The event always carries
                // just the tapped ingredient, whether it is being checked or unchecked, so the
                // parent decides whether to add it or remove it.
                itemsIndexed(items = allItems, key = { _, ingredient -> ingredient.foodId }) { index, ingredient ->
                    CkCheckboxListItem(
                        label = ingredient.name,
                        modifier = Modifier.animateItemPlacement(),
                        checked = excludedIngredients.contains(ingredient),
                        showDivider = index != allItems.lastIndex,
                        onCheckedChange = {
                            isScrolledToTopBeforeChange = listState.isScrolledToTop()
                            onChange.invoke(ExcludedIngredientsChangeEvent(ingredients = persistentSetOf(ingredient)))
                        },
                    )
                }
            }
        }, loadingState = {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // A fixed set of ten placeholder rows stands in for the list while nothing has
                // loaded yet.
                items(10) {
                    CkLoadingItem(modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.size_52), shape = RoundedCornerShape(0), isFailure = unpopularIngredients.isFailure())
                    Spacer(modifier = Modifier.height(Dimens.padding_2))
                }
            }
        }, successVisible = hasItems, loadingVisible = showPlaceholder, errorState = {
            CkErrorState(
                text = stringResource(id = R.string.search_filter_group_excluded_ingredients_error_loading),
                modifier = Modifier.fillMaxSize(),
                subtext = stringResource(id = R.string.search_filter_group_excluded_ingredients_error_loading_sub),
                buttonText = stringResource(id = R.string.search_filter_group_excluded_ingredients_error_loading_cta),
                onButtonClick = { onLoadUnpopularIngredients(searchValue.text) },
            )
        }, errorVisible = showError)
    }
}

/**
 * Renders the component with no excluded ingredients and a failed load, with the load callback
 * left as its no-op default.
 */
@CkBackgroundPreviews
@Composable
private fun CkRequiredIngredientsPreview() {
    AppTheme {
        CkExcludedIngredients(persistentListOf(), unpopularIngredients = AsyncResult.Failure(Exception()))
    }
}
