/*
 * Shows the list of all search tags by passing CKSkeleton three bodies: the tag list, a column of
 * placeholder rows, and an error state with a retry action. The choice between them is driven by
 * the success, loading and failure flags of the view state's tags result. The view state arrives
 * as a lambda, so each slot reads the current state when it runs.
 */
package de.zendenia.tellero.app.screen.search.tags.all

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.elements.CKSkeleton
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

@Composable
fun AllSearchTagsSkeletonContent(
    viewState: () -> AllSearchTagsViewState,
    onOpenCategory: (SearchTagDisplayModel, String) -> Unit,
    viewModel: AllSearchTagsViewModel
) = CKSkeleton(
    content = {
        val items: List<SearchTagDisplayModel> = viewState().tags.result ?: emptyList()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = Dimens.defaultPadding)
        ) {
            // Rows are keyed by item.key so each row keeps its identity when the list changes, and
            // Compose's lazy lists reject duplicate keys. If tags.result is null, items is empty
            // and the column shows no rows.
            itemsIndexed(items, key = { _, item -> item.key }) { _, item ->
                OpenTagCategoryItem(item = item, onClick = onOpenCategory)
            }
        }
    },
    skeleton = {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The skeleton always draws ten placeholder rows, however many tags later load.
            items(10) {
                // The placeholders take isError from the same tags failure flag, and
                // RoundedCornerShape(0) gives them square corners.
                CkLoadingItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.size_52),
                    enableOptimizedEffects = viewState().enableSpecialEffects,
                    isError = viewState().tags.isFailure,
                    shape = RoundedCornerShape(0),
                )

                // This 1dp gap separates the stacked placeholder rows.
                Spacer(modifier = Modifier.height(1.dp))
            }
        }
    },
    dataAvailable = viewState().tags.isSuccess,
    isLoading = viewState().tags.isLoading,
    isError = viewState().tags.isFailure,
    error = {
        CkErrorState(
            modifier = Modifier.fillMaxSize(),
            title = stringResource(R.string.all_categories_error_loading),
            message = stringResource(R.string.all_categories_error_loading_sub),
            actionText = stringResource(id = R.string.common_retry),
            onActionClick = viewModel::onRefresh
        )
    }
)
