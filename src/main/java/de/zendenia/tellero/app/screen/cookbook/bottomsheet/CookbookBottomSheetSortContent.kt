/*
 * Shows a bottom sheet where the user picks one of four cookbook sort orders and, optionally, one
 * of three private-recipe filters. Each tap reports the choice through a callback and then closes
 * the sheet. The current sort and filter are shown as checked by comparing them with each entry.
 * Extension functions convert the recipe-specific and collection-specific sortings into the shared
 * CookbookSorting used here, and back again, so one sheet serves both lists.
 */
package de.zendenia.tellero.app.screen.cookbook.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent
import de.zendenia.R
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionsSorting
import de.zendenia.tellero.app.redux.cookbook.CookbookPrivateRecipesFiltering
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesSorting
import de.zendenia.tellero.app.screen.compose.composables.contextmenu.CkContextMenuListItem

/**
 * Callers that only need sorting can pass just the first three arguments, because the filter
 * parameters have defaults and the filter section can be turned off.
 */
@Composable
fun CookbookBottomSheetSortContent(
    currentSortDirection: CookbookSorting,
    onSortChanged: (CookbookSorting) -> Unit,
    onHide: () -> Unit,
    withFilter: Boolean = true,
    currentFiltering: CookbookPrivateRecipesFiltering = CookbookPrivateRecipesFiltering.default,
    onFilterChanged: (CookbookPrivateRecipesFiltering) -> Unit = {},
) {
    // The order of these pairs is the order on screen. Labels are resolved during composition, so
    // they follow the current locale.
    val sortDirections = listOf(
        CookbookSorting.NameAsc to stringResource(R.string.cookbook_sorting_name_asc),
        CookbookSorting.NameDesc to stringResource(R.string.cookbook_sorting_name_desc),
        CookbookSorting.ModifiedAsc to stringResource(R.string.cookbook_sorting_modified_asc),
        CookbookSorting.ModifiedDesc to stringResource(R.string.cookbook_sorting_modified_desc),
    )

    // Equality against currentFiltering decides the check mark, so a filter value not in this list
    // leaves nothing checked.
    val filterItems = listOf(
        CookbookPrivateRecipesFiltering.All to stringResource(R.string.cookbook_filtering_all),
        CookbookPrivateRecipesFiltering.OnlyPrivateRecipes to stringResource(R.string.cookbook_filtering_only_private_recipes),
        CookbookPrivateRecipesFiltering.OnlyImportedRecipes to stringResource(R.string.cookbook_filtering_only_imported_recipes),
    )

    // onHide is given to the sheet container as well as to each item's click handler below.
    CkBottomSheetContent(
        onHide,
    ) {
        // The vertical scroll keeps the filter entries reachable when both sections are taller
        // than the screen.
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Headline(R.string.cookbook_sorting_heading)

            for ((sort, msg) in sortDirections) {
                // The new sort is reported before onHide, so the caller gets the choice before the
                // sheet closes. At most one item is checked. None is checked if
                // currentSortDirection matches no entry.
                CkContextMenuListItem(
                    buttonText = msg,
                    checked = sort == currentSortDirection,
                    onClick = {
                        onSortChanged(sort)
                        onHide()
                    }
                )
            }

            // When withFilter is false, currentFiltering and onFilterChanged are never read.
            if (withFilter) {
                Spacer(modifier = Modifier.height(16.dp))
                Headline(R.string.cookbook_filter_heading)

                for ((filter, msg) in filterItems) {
                    CkContextMenuListItem(
                        buttonText = msg,
                        checked = filter == currentFiltering,
                        onClick = {
                            onFilterChanged(filter)
                            onHide()
                        }
                    )
                }
            }
        }
    }
}

/**
 * The section title is inset by 24dp on each side and shown as semi-bold text in the button style.
 */
@Composable
private fun Headline(@StringRes id: Int) {
    Text(
        text = stringResource(id),
        modifier = Modifier.padding(horizontal = 24.dp),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.button,
    )
}

/**
 * The two Latest sortings collapse into the Modified entries, so a list sorted by LatestDesc shows
 * "modified descending" as checked.
 */
fun CookbookRecipesSorting.map() = when (this) {
    CookbookRecipesSorting.ModifiedAsc -> CookbookSorting.ModifiedAsc
    CookbookRecipesSorting.ModifiedDesc -> CookbookSorting.ModifiedDesc
    CookbookRecipesSorting.NameAsc -> CookbookSorting.NameAsc
    CookbookRecipesSorting.NameDesc -> CookbookSorting.NameDesc
    CookbookRecipesSorting.LatestAsc -> CookbookSorting.ModifiedAsc
    CookbookRecipesSorting.LatestDesc -> CookbookSorting.ModifiedDesc
}

/**
 * Each collection sorting maps to the shared entry of the same name, one to one.
 */
fun CookbookCollectionsSorting.map() = when (this) {
    CookbookCollectionsSorting.ModifiedAsc -> CookbookSorting.ModifiedAsc
    CookbookCollectionsSorting.ModifiedDesc -> CookbookSorting.ModifiedDesc
    CookbookCollectionsSorting.NameAsc -> CookbookSorting.NameAsc
    CookbookCollectionsSorting.NameDesc -> CookbookSorting.NameDesc
}

/**
 * This function never returns LatestAsc or LatestDesc. A recipe list sorted by LatestAsc that goes
 * through map() and then this function comes back as ModifiedAsc.
 */
fun CookbookSorting.mapToRecipeSorting() = when (this) {
    CookbookSorting.NameAsc -> CookbookRecipesSorting.NameAsc
    CookbookSorting.NameDesc -> CookbookRecipesSorting.NameDesc
    CookbookSorting.ModifiedAsc -> CookbookRecipesSorting.ModifiedAsc
    CookbookSorting.ModifiedDesc -> CookbookRecipesSorting.ModifiedDesc
}

/**
 * This function keeps the Latest variants on a round trip: LatestAsc maps to ModifiedAsc through
 * map(), then back to LatestAsc here. Name sorts pass through unchanged.
 */
fun CookbookSorting.mapToLatestRecipeSorting() = when (this) {
    CookbookSorting.NameAsc -> CookbookRecipesSorting.NameAsc
    CookbookSorting.NameDesc -> CookbookRecipesSorting.NameDesc
    CookbookSorting.ModifiedAsc -> CookbookRecipesSorting.LatestAsc
    CookbookSorting.ModifiedDesc -> CookbookRecipesSorting.LatestDesc
}

/**
 * This is the inverse of CookbookCollectionsSorting.map(), so a round trip returns the original
 * value.
 */
fun CookbookSorting.mapToCollectionSorting() = when (this) {
    CookbookSorting.NameAsc -> CookbookCollectionsSorting.NameAsc
    CookbookSorting.NameDesc -> CookbookCollectionsSorting.NameDesc
    CookbookSorting.ModifiedAsc -> CookbookCollectionsSorting.ModifiedAsc
    CookbookSorting.ModifiedDesc -> CookbookCollectionsSorting.ModifiedDesc
}

/**
 * withFilter keeps its default of true, so the preview renders both the sort and the filter
 * sections.
 */
@Preview
@Composable
private fun CookbookBottomSheetSortContentPreview() {
    val sorting = CookbookSorting.ModifiedAsc
    val filtering = CookbookPrivateRecipesFiltering.All

    CookbookBottomSheetSortContent(
        currentSortDirection = sorting,
        onSortChanged = {},
        onHide = {},
        currentFiltering = filtering,
        onFilterChanged = {},
    )
}
