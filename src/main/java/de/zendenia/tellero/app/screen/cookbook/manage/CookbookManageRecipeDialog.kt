/*
 * Shows a dialog where a logged-in user picks which cookbook collections a recipe should be in,
 * and hands the chosen ids to onSave. The selection lives in saveable local state, not in the view
 * model. Three effects react to view-state changes: one copies the preselection in once, one adds
 * a newly created collection to the selection, and one scrolls the list to that new collection
 * after it loads. ManageRecipeContent then picks content, error or loading. The content has a
 * header, a paged list of checkable rows and a button footer, and the header and footer shadows
 * follow the list's scroll position. Logged-out users get the login screen instead.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.animation.CookbookStateProgressIndicator
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.element.divider.CkDivider
import de.tellero.foundation.dsy.element.grid.getGridColumnWidth
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionConversionDefault
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.compose.composables.lists.pagedItems
import de.zendenia.tellero.app.screen.cookbook.CookBookCollectionListItem
import de.zendenia.tellero.app.screen.cookbook.CookbookLoggedOutScreen
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipeListItem
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import java.util.Date

@Composable
fun CookbookManageRecipeDialog(
  viewModel: CookbookManageRecipeDialogViewModel,
  onCollectionCreateClick: () -> Unit,
  onBackClick: () -> Unit,
  onDismiss: () -> Unit,
  onSave: (Set<String>) -> Unit
) {
  // Every read of viewState below, including those inside the snapshotFlow blocks, sees the latest
  // collected value, so the effects re-run their lambdas when the view model emits.
  val viewState by viewModel.viewState.collectAsStateWithLifecycle()

  val isUserLoggedIn = viewState.isUserLoggedIn

  // Checks stay local until Save, and rememberSaveable keeps them across configuration changes and
  // state restoration.
  var selectedCollectionIds by rememberSaveable { mutableStateOf(setOf<String>()) }

  // This flag is saved too, so after a rotation the preselection is not applied again over the
  // user's own edits.
  var shouldSetSelectedCollectionIds by rememberSaveable { mutableStateOf(true) }
  LaunchedEffect(Unit) {
    if (shouldSetSelectedCollectionIds) {
      // Null and empty preselections are skipped. For example, if {} arrives and then {"a","b"},
      // the {} is dropped and {"a","b"} replaces the selection. A recipe in no collection
      // therefore never ends this wait, and the selection stays empty.
      snapshotFlow { viewState.preselectedCollectionIds.result }
        .filterNotNull()
        .filter { it.isNotEmpty() }
        .distinctUntilChanged()
        .collect {
          selectedCollectionIds = it
          shouldSetSelectedCollectionIds = false
          // After the first accepted set, cancel() stops this effect's coroutine, so later
          // preselection emissions cannot overwrite the user's checks.
          cancel()
        }
    }
  }

  val lazyListState = rememberLazyListState()
  var createdCollectionId by rememberSaveable { mutableStateOf<String?>(null) }
  // Auto select newly created collection
  LaunchedEffect(Unit) {
    // Watches for the id of a collection that was just created. The id is added to the selection
    // and stored as the scroll target, and resetCollectionEdit() is called on the view model for
    // each id that passes the filters.
    snapshotFlow { viewState.updatedCollectionId.result }
      .filterNotNull()
      .filter { it.isNotEmpty() }
      .distinctUntilChanged()
      .collect { updatedCollectionId ->
        viewModel.resetCollectionEdit()
        // Set addition, so an id that is already selected stays once.
        selectedCollectionIds = selectedCollectionIds + updatedCollectionId
        createdCollectionId = updatedCollectionId
      }
  }
  // Scroll to the newly created collection once it has been loaded
  LaunchedEffect(Unit) {
    // Pairing the paging state with the target id re-runs the lookup each time a page loads or a
    // new target is set. The filter ignores the pairs where there is no target.
    snapshotFlow { viewState.availableCollections.state to createdCollectionId }
      .filter { (_, collectionId) -> collectionId != null }
      .distinctUntilChanged()
      .collect { (_, collectionId) ->
        val index = viewState.availableCollections.items.indexOfFirst { it.id == collectionId }
        // If the new collection is not in the loaded items yet, the index is -1 and the target is
        // kept, so the next page emission tries again. For example, if the target is found at
        // index 12 after the second page, the list scrolls to item 12.
        if (index >= 0) {
          // The target is cleared before the suspending scroll, so the filter drops later
          // emissions and the list is not scrolled again.
          createdCollectionId = null
          lazyListState.scrollToItem(index)
        }
      }
  }

  Surface(
    modifier = Modifier.ckDialogModifier(),
    shape = MaterialTheme.shapes.large,
    elevation = Dimens.overlayElevation,
  ) {
    // Logged-out users leave through onDismiss, while the content's cancel button uses
    // onBackClick.
    if (isUserLoggedIn) {
      ManageRecipeContent(
        availableCollections = viewState.availableCollections,
        preselectedCollectionIds = viewState.preselectedCollectionIds,
        recipeTileDisplayModel = viewState.recipeTileDisplayModel,
        selectedCollectionIds = selectedCollectionIds.toImmutableSet(),
        listState = lazyListState,
        dialogTitle = stringResource(viewState.dialogTitle),
        actions = remember {
          ManageRecipeDialogActions(
            onCancelDialog = onBackClick,
            onCheckedChanged = { collection, checked ->
              selectedCollectionIds = selectedCollectionIds.toMutableSet().apply {
                if (checked) add(collection.id) else remove(collection.id)
              }
            },
            onLoadMoreCollections = { viewModel.onLoadMoreCollections() },
            onSaveDialog = onSave,
          )
        },
        onRetry = viewModel::onReload,
        onCreateNewCollection = onCollectionCreateClick,
      )
    } else {
      CookbookLoggedOutScreen(
        onLogin = viewModel::onLoginClicked,
        modifier = Modifier.padding(Dimens.padding_16),
        onBack = onDismiss,
      )
    }
  }
}

/**
 * Chooses among three views. The list is shown only when the collections are ready, the
 * preselection has succeeded and the recipe tile is Success. A first-page or preselection or tile
 * failure shows the retry screen. Anything else shows a spinner.
 */
@Composable
private fun ManageRecipeContent(
  availableCollections: PagingValue<CookbookCollection>,
  preselectedCollectionIds: AsyncResult<ImmutableSet<String>?>, // wait for it before showing data
  recipeTileDisplayModel: AsyncResult<RecipeTileDisplayModel>, // wait for it before showing data
  selectedCollectionIds: ImmutableSet<String>,
  dialogTitle: String,
  actions: ManageRecipeDialogActions,
  listState: LazyListState,
  onRetry: () -> Unit,
  onCreateNewCollection: () -> Unit,
) {
  // Content needs the first collections, or a successful empty result, and the preselection to be
  // present. The recipe tile is checked in the when below.
  val isLoaded = (availableCollections.isNotEmpty ||
    (availableCollections.isSuccess && availableCollections.isEmpty)) &&
    preselectedCollectionIds.isSuccess
  // Only a collections failure on the first page counts here, so a failure while loading later
  // pages does not replace a list that is already shown.
  val isFailed = availableCollections.isFailureOnFirstPage ||
    preselectedCollectionIds.isFailure ||
    recipeTileDisplayModel.isFailure

  Column(
    modifier = Modifier.wrapContentHeight()
      .heightIn(min = Dimens.size_128)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    val tileModel = recipeTileDisplayModel
    // Branch order matters. When all three inputs are ready the list wins. If the tile failed
    // while the rest loaded, the error branch is used. A still-loading preselection falls through
    // to the spinner.
    when {
      isLoaded && tileModel is AsyncResult.Success -> {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          ManageRecipeHeader(
            recipeTileDisplayModel = tileModel.result,
            dialogTitle = dialogTitle,
            elevated = listState.canScrollBackward,
            onClick = onCreateNewCollection,
          )
          ManageRecipeCollectionList(
            availableCollections = availableCollections,
            selectedCollectionIds = selectedCollectionIds,
            onCheckedChanged = actions.onCheckedChanged,
            onLoadMoreCollections = actions.onLoadMoreCollections,
            state = listState,
          )
          ManageRecipeButtons(
            elevated = listState.canScrollForward,
            selectedCollectionIds = selectedCollectionIds,
            onCancelDialog = actions.onCancelDialog,
            onSaveDialog = actions.onSaveDialog,
          )
        }
      }

      isFailed -> {
        CkErrorState(
          text = stringResource(R.string.error_server_error_title),
          subtext = stringResource(R.string.error_server_error_description),
          buttonText = stringResource(R.string.error_retry),
          onButtonClick = onRetry,
          modifier = Modifier.fillMaxSize(),
        )
      }

      else -> {
        CookbookStateProgressIndicator(
          tint = MaterialTheme.colors.interactionConversionDefault,
          modifier = Modifier.size(Dimens.size_56),
        )
      }
    }
  }
}

@Composable
private fun ColumnScope.ManageRecipeCollectionList(
  availableCollections: PagingValue<CookbookCollection>,
  selectedCollectionIds: ImmutableSet<String>,
  onCheckedChanged: (collection: CookbookCollection, isChecked: Boolean) -> Unit,
  onLoadMoreCollections: () -> Unit,
  state: LazyListState = rememberLazyListState(),
) {
  // Sets the image width for each row: 1.5 grid columns on phones, otherwise the value of
  // getGridTileWidth for 2.
  val gridColumnWidth = if (isPhone()) {
    getGridColumnWidth(Dimens.padding_Grid) * 1.5f
  } else {
    getGridTileWidth(2, Dimens.padding_Grid)
  }

  when {
    // A successful empty result shows the empty-state illustration instead of an empty list.
    availableCollections.isSuccess && availableCollections.isEmpty -> {
      CkEmptyState(
        resourceId = R.drawable.cookbook_illustration,
        title = stringResource(R.string.cookbook_error_no_collection_found),
        modifier = Modifier.padding(vertical = Dimens.padding_16),
      )
    }

    else -> {
      // weight(1f, fill = false) lets the list take the height left between the header and the
      // buttons but shrink when it is short. This keeps the footer on screen.
      Box(modifier = Modifier.weight(1f, fill = false)) {
        LazyColumn(
          state = state,
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
          contentPadding = PaddingValues(vertical = Dimens.padding_16),
        ) {
          pagedItems(
            pagingValue = availableCollections,
            key = { _, item -> item.id },
            onLoadMore = onLoadMoreCollections,
          ) { _, collection ->
            ManageRecipeCollectionListItem(
              checked = selectedCollectionIds.contains(collection.id),
              collection = collection,
              width = gridColumnWidth,
              onCheckedChanged = { checked ->
                onCheckedChanged(collection, checked)
              }
            )
          }
        }
      }
    }
  }
}

@Composable
private fun ManageRecipeCollectionListItem(
  collection: CookbookCollection,
  onCheckedChanged: (Boolean) -> Unit,
  checked: Boolean,
  width: Dp,
  modifier: Modifier = Modifier,
) {
  // The whole row toggles the checkbox and is announced as one. Because clip comes before
  // clickable, the ripple is rounded. The horizontal padding sits outside the ripple and the
  // vertical padding inside it.
  Row(
    modifier = modifier
      .padding(horizontal = Dimens.padding_4)
      .clip(RoundedCornerShape(Dimens.size_8))
      .clickable(role = Role.Checkbox) { onCheckedChanged(!checked) }
      .padding(vertical = Dimens.padding_4),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Checkbox(
      checked = checked,
      onCheckedChange = onCheckedChanged,
      colors = CheckboxDefaults.colors(uncheckedColor = MaterialTheme.colors.primary),
    )
    CookBookCollectionListItem(
      collection = collection, imageWidth = width,
      Modifier.padding(start = Dimens.padding_8, end = Dimens.padding_12),
      cornerRadius = Dimens.size_8,
    )
  }
}

/**
 * Passes a QuickSaveOrigin through unchanged. Any other IQuickSaveOrigin becomes Undefined.
 */
internal fun IQuickSaveOrigin.asQuickSaveOrigin(): QuickSaveOrigin =
  if (this is QuickSaveOrigin) this else QuickSaveOrigin.Undefined

@Composable
private fun ManageRecipeHeader(
  recipeTileDisplayModel: RecipeTileDisplayModel,
  dialogTitle: String,
  elevated: Boolean,
  onClick: () -> Unit,
) {
  // The shadow animates between no elevation and floating elevation instead of jumping.
  val elevation by animateDpAsState(
    targetValue = if (elevated) Dimens.floatingElevation else Dimens.noElevation,
    label = "header-elevation",
  )
  Surface(elevation = elevation) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = Dimens.padding_16)
        .padding(horizontal = Dimens.padding_16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = dialogTitle,
        style = MaterialTheme.typography.h5,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
      )

      Spacer(modifier = Modifier.height(Dimens.size_16))
      val configuration = LocalConfiguration.current
      // Above 1.5 font scale, only the recipe title is shown, in at most two lines, in place of
      // the full recipe list item.
      if (configuration.fontScale > 1.5) { // show only the recipe title at large font scales
        Text(
          text = recipeTileDisplayModel.title,
          style = MaterialTheme.typography.h5,
          overflow = TextOverflow.Ellipsis,
          maxLines = 2,
        )
      } else {
        CookbookRecipeListItem(
          recipeTileDisplayModel = recipeTileDisplayModel,
          cornerRadius = Dimens.size_8,
        )
      }

      Spacer(modifier = Modifier.height(Dimens.size_8))
      // This button calls onCollectionCreateClick. The new collection comes back through
      // updatedCollectionId, where it is auto-selected and scrolled to.
      CkTertiaryButton(
        text = stringResource(R.string.recipe_manage_dialog_new_collection),
        imageVector = Icons.Default.Add,
        onClick = onClick,
        offset = CkTertiaryButtonOffset.Start,
      )
      Spacer(modifier = Modifier.height(Dimens.size_6))
      CkDivider()
    }
  }
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ManageRecipeButtons(
  elevated: Boolean,
  selectedCollectionIds: ImmutableSet<String>,
  onCancelDialog: () -> Unit,
  onSaveDialog: (Set<String>) -> Unit
) {
  val elevation by animateDpAsState(
    targetValue = if (elevated) Dimens.floatingElevation else Dimens.noElevation,
    label = "footer-elevation",
  )

  Surface(elevation = elevation) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(Dimens.padding_16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // FlowRow wraps the save button onto a second line when both buttons don't fit, for example
      // at large font scales. Both lines stay end-aligned, with 16dp between buttons and 8dp
      // between lines.
      FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.padding_16, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
      ) {
        CkTertiaryButton(
          text = stringResource(R.string.common_cancel),
          onClick = onCancelDialog,
          offset = CkTertiaryButtonOffset.End
        )
        CkPrimaryButton(
          text = stringResource(R.string.common_save),
          onClick = { onSaveDialog(selectedCollectionIds) },
        )
      }
    }
  }
}

@Preview
@Composable
private fun ManageRecipeButtonsPreview() {
  AppTheme {
  }
}

@Preview
@Composable
private fun ManageRecipeHeaderPreview() {
  AppTheme {
  }
}

@Preview
@Composable
private fun ManageRecipeCollectionListItemPreview() {
  // Sample collection with id "1" that the preview below renders as a checked row with a 100dp
  // image.
  val collection = CookbookCollection(
    "1",
    "Grillparty",
    "",
    5,
    true,
    false,
    Date(),
    Date(),
    ""
  )
  AppTheme {
    ManageRecipeCollectionListItem(
      collection = collection,
      onCheckedChanged = {},
      checked = true,
      width = 100.dp,
    )
  }
}
