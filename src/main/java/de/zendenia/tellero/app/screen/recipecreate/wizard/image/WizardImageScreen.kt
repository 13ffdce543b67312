/*
 * Shows the recipe wizard's image step as a lazy grid: a full-width header, one card per image in
 * the view model's list, and an add placeholder. The view model supplies the image list and
 * handles cropping, reordering and turning wizard actions on or off. Dragging an image card calls
 * model.reorderImage, and while a drag runs the card actions are hidden and the wizard actions are
 * disabled. Editing opens the cropper on a fresh target URI from the model, and deleting passes
 * the image's index and its local flag to the caller's confirm dialog.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.canhub.cropper.CropImageContract
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkSecondaryIconButton
import de.tellero.foundation.dsy.element.dragdrop.CkDragDropItem
import de.tellero.foundation.dsy.element.dragdrop.ckDragDropContainer
import de.tellero.foundation.dsy.element.dragdrop.ckDragDropHandle
import de.tellero.foundation.dsy.element.dragdrop.rememberCkDragDropStateForGrid
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.tellero.foundation.dsy.res.badgeDefaultColor
import de.tellero.foundation.dsy.res.loadingAnimation
import de.tellero.foundation.dsy.res.onBackgroundHighlight
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardConstants
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardStepDescription

/**
 * The opt-in covers animateItemPlacement, which the placeholder item uses below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WizardImageScreen(
  onAddNewImage: () -> Unit,
  onOpenConfirmDeleteDialog: (index: Int, isImageUri: Boolean) -> Unit,
  model: WizardImageViewModel = hiltViewModel(),
) {
  // Collecting with the lifecycle stops updates while the screen is not at least started, so the
  // grid draws the last state it received.
  val state by model.viewState.collectAsStateWithLifecycle()
  // The same column count goes to the grid and to each CkDragDropItem, so drag positions match the
  // layout.
  val columns = if (isPhone()) 1 else 2
  val context = LocalContext.current
  // The cropper's result goes straight to the view model, which decides what to do with the
  // cropped file.
  val cropImageActivityResult =
    rememberLauncherForActivityResult(
      CropImageContract(),
      model::processImageCropResult,
    )

  val gridState = rememberLazyGridState()
  // The header takes grid index 0, so images sit at grid indices 1 to size; with three images the
  // range is 1..3. The range is passed as a function, so it reads the current image count each
  // time it is evaluated.
  val reorderDisabledElements by rememberUpdatedState { IntRange(1, state.images.size) }
  var isDragging by remember { mutableStateOf(false) }
  // Keeps the local flag and the wizard actions in step: actions are disabled for as long as a
  // drag lasts and enabled again when it ends.
  val onDragStateChanged by rememberUpdatedState { dragging: Boolean ->
    isDragging = dragging
    model.enableWizardActions(dragging.not())
  }
  val dragDropState =
    rememberCkDragDropStateForGrid(
      gridState = gridState,
      onMove = model::reorderImage,
      onIsDragging = onDragStateChanged,
      dragRange = reorderDisabledElements,
    )

  // The drag-drop container modifier sits on the grid so it gets pointer events for every item
  // inside it.
  LazyVerticalGrid(
    columns = GridCells.Fixed(columns),
    modifier = Modifier.fillMaxSize().ckDragDropContainer(dragDropState),
    state = gridState,
    contentPadding = PaddingValues(Dimens.padding_Grid, Dimens.padding_16),
    verticalArrangement = Arrangement.spacedBy(Dimens.padding_12),
    horizontalArrangement = Arrangement.spacedBy(Dimens.padding_Grid),
  ) {
    // The fixed key keeps the header out of reordering, and its span uses every column in the row.
    item(
      key = "header",
      contentType = "header",
      span = { GridItemSpan(maxLineSpan) },
    ) {
      Header()
    }

    // The stable per-image key keeps each card's identity while items move, so the drag and the
    // animations follow the right image.
    itemsIndexed(
      items = state.images,
      key = { _, item -> item.lazyColumnKey },
    ) { index, image ->
      CkDragDropItem(dragDropState, index, columns) {
        // The first image is the cover. Only local images can be cropped again, and the drag
        // handle sits on the picture itself rather than on the whole card.
        Image(
          uri = image.uri,
          isCover = index == 0,
          isEditable = image.isLocalImage,
          onEdit = {
            cropImageActivityResult.launch(
              context.wizardImageCropOptions(image.uri, model.createUriForNewFile())
            )
          },
          onDelete = { onOpenConfirmDeleteDialog(index, image.isLocalImage) },
          showActions = isDragging.not(),
          modifier = Modifier,
          imageModifier = Modifier.ckDragDropHandle(dragDropState),
        )
      }
    }

    // The add tile disappears once the count reaches MAX_LIMIT_IMAGES, so no further images can be
    // requested from this screen.
    if (state.images.size < WizardConstants.MAX_LIMIT_IMAGES) {
      item(
        key = "placeholder",
        span = { GridItemSpan(1) },
        contentType = "placeholder",
      ) { Placeholder(onAddNewImage, Modifier.animateItemPlacement()) }
    }
  }
}

@Composable
private fun Image(
  uri: Uri?,
  isCover: Boolean,
  isEditable: Boolean,
  onEdit: () -> Unit,
  onDelete: () -> Unit,
  showActions: Boolean,
  modifier: Modifier = Modifier,
  imageModifier: Modifier = Modifier,
) {
  // Stacks the action buttons over the image in one box.
  Box(modifier, contentAlignment = Alignment.TopStart) {
    // The image is 16:9 and cropped to fill. Clipping comes before the background, so the loading
    // colour shows in the rounded shape until the image has loaded.
    AsyncImage(
      model = uri,
      contentDescription = null,
      modifier =
        imageModifier
          .fillMaxWidth()
          .aspectRatio(16f / 9f)
          .clip(MaterialTheme.shapes.medium)
          .background(MaterialTheme.colors.loadingAnimation)
          .then(
            if (isCover)
              Modifier.border(
                Dimens.size_2,
                MaterialTheme.colors.badgeDefaultColor,
                MaterialTheme.shapes.medium,
              )
            else Modifier
          ),
      contentScale = ContentScale.Crop,
    )
    // The actions fade out while a drag is running, so they do not get in the way of the moved
    // card.
    CkAnimatedVisibility(
      visible = showActions,
      modifier =
        Modifier.align(Alignment.BottomEnd)
          .padding(end = Dimens.padding_8, bottom = Dimens.padding_8),
    ) {
      Row(horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16)) {
        // The delete button is always shown, and the edit button only for images that can be
        // edited.
        if (isEditable) {
          CkSecondaryIconButton(
            imageVector = Icons.Rounded.Edit,
            contentDescription = stringResource(R.string.common_edit),
            onClick = onEdit,
          )
        }
        CkSecondaryIconButton(
          imageVector = Icons.Rounded.DeleteOutline,
          contentDescription = stringResource(R.string.common_delete),
          onClick = onDelete,
          colors = CkButtonDefaults.secondaryDangerColors(),
        )
      }
    }
  }
}

@Composable
private fun Header() {
  // Stacks the main description in the onBackground colour above a sub-description that uses the
  // default colour.
  Column(
    verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
    horizontalAlignment = Alignment.Start,
  ) {
    WizardStepDescription(
      text = stringResource(R.string.cookbook_create_recipe_image_description),
      color = MaterialTheme.colors.onBackground,
    )
    WizardStepDescription(
      text = stringResource(R.string.cookbook_create_recipe_image_sub_description),
    )
  }
}

@Composable
private fun Placeholder(onAddNewImage: () -> Unit, modifier: Modifier = Modifier) {
  // An empty tile with the same 16:9 shape as the image cards. The semantics block merges its
  // descendants so it counts as one element for accessibility.
  Surface(
    modifier =
      modifier
        .fillMaxWidth()
        .aspectRatio(16f / 9f)
        .clickableScale(onClick = onAddNewImage)
        .semantics(mergeDescendants = true) {},
    shape = MaterialTheme.shapes.medium,
    color = MaterialTheme.colors.backgroundHighlight,
    contentColor = MaterialTheme.colors.onBackgroundHighlight,
  ) {}
}

@Preview
@Composable
private fun HeaderPreview() {
  AppTheme {
    Header()
  }
}

@Preview
@Composable
private fun PlaceholderPreview() {
  AppTheme { Placeholder({}) }
}

@Preview
@Composable
private fun ImagePreview() {
  AppTheme {}
}
