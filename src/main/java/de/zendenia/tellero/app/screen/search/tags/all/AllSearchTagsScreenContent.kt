/*
 * Shows the full list of search tags by choosing among a loaded list, an error screen with retry,
 * and a loading placeholder, based on the async status of viewState.tags. In the loaded list,
 * entries whose tags are null are drawn as section headers and the others as clickable items that
 * call onOpenCategory. The error screen's retry button calls viewModel.onRefresh.
 */
package de.zendenia.tellero.app.screen.search.tags.all

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.elements.SearchTagListHeader
import de.zendenia.tellero.app.screen.compose.composables.elements.SearchTagListItem
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

/**
 * viewState supplies the data and effect flag, while viewModel is used only for the retry action.
 */
@Composable
internal fun AllSearchTagsScreenContent(
  viewState: AllSearchTagsViewModel.ViewState,
  onOpenCategory: (SearchTagDisplayModel) -> Unit,
  viewModel: AllSearchTagsViewModel,
) {
  val categories = viewState.tags
  // All three visibility flags come from the same async value, so CKSkeleton picks what to show
  // from that single status.
  CKSkeleton(
    successVisible = categories.isSuccess(),
    loadingVisible = categories.isLoading(),
    errorVisible = categories.isFailure(),
    successState = {
      @Suppress("UNCHECKED_CAST")
      val tags = (categories.result as List<SearchTagDisplayModel>?) ?: emptyList()
      LazyColumn(
        contentPadding = PaddingValues(
          vertical = de.tellero.foundation.dsy.res.Dimens.defaultPadding
        ),
        modifier = Modifier.fillMaxSize()
      ) {
        // Each entry's key must be unique across headers and items, because LazyColumn requires
        // distinct keys. The header at index 0 gets no top padding, while later headers get
        // padding to set them apart.
        itemsIndexed(
          items = tags,
          key = { _, e -> e.key },
        ) { index, model ->

          if (model.tags == null) {
            // Header
            SearchTagListHeader(model, padding = index > 0)
          } else {
            // Element
            SearchTagListItem(
              tag = model,
              onClick = { onOpenCategory(model) },
            )

            // A divider is drawn only when the next entry is also an item, so none appears before
            // a header or after the last entry. For example, [header, A, B, header, C] draws one
            // divider, between A and B.
            val nextItem = tags.getOrNull(index + 1)
            if (nextItem != null && nextItem.tags != null) {
              Divider(
                modifier = Modifier.padding(
                  start = Dimens.padding_Grid + Dimens.padding_8,
                  end = Dimens.padding_Grid
                )
              )
            }
          }
        }
      }
    },
    errorState = {
      CkErrorState(
        text = stringResource(id = R.string.all_categories_error_loading),
        subtext = stringResource(id = R.string.all_categories_error_loading_sub),
        buttonText = stringResource(id = R.string.common_retry),
        onButtonClick = { viewModel.onRefresh() },
        modifier = Modifier.fillMaxSize()
      )
    },
    loadingState = {
      LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        userScrollEnabled = false,
      ) {
        // Ten fixed rows fill the loading view, and scrolling is disabled because they are
        // placeholders only.
        items(10) {
          CkLoadingItem(
            enableSpecialEffects = viewState.enableSpecialEffects,
            isFailure = viewState.tags.isFailure(),
            shape = RoundedCornerShape(0),
            modifier = Modifier
              .fillMaxWidth()
              .height(Dimens.size_52),
          )
          // This 1dp gap visually separates consecutive placeholder rows.
          Spacer(modifier = Modifier.height(1.dp))
        }
      }
    },
  )
}
