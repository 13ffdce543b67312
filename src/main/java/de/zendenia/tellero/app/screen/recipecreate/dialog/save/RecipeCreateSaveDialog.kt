/*
 * Renders the dialog shown while a new recipe is saved, switching between a step-by-step progress
 * pane and an error pane according to the view model's request status. The top-level composable
 * copies each status change into local state through a one-shot effect. When a status reports
 * success, it tells the view model the upload finished and then navigates up with the recipe id
 * and collection result. LoadingState turns the status into per-step states through the map
 * extension, and UploadStep draws each step as a spinner, a check or a pending icon. ErrorState
 * picks its content by failure type, and both of its variants end in a close-or-retry button pair.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HistoryToggleOff
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

import de.tellero.feature.cookbook.R as cookbookR
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.R as ckDsyR
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.animation.CkRiveAnimationView
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.grid.CkGrid
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate.Save.RecipeCreateImageUploadThrowable
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus

/**
 * Shows save progress or an error for a recipe being created. onNavigateUp is called on success with
 * the saved recipe id, and from the error pane when the user closes it.
 */
@Composable
internal fun RecipeCreateSaveDialog(
    viewModel: RecipeCreateSaveDialogViewModel,
    onNavigateUp: (
        recipeId: String?,
        saveInCollectionResult: SaveInCollectionResult,
        isNewRecipe: Boolean
    ) -> Unit,
) {
    Surface(
        modifier = Modifier.ckDialogModifier(),
        shape = MaterialTheme.shapes.large,
        elevation = Dimens.overlayElevation
    ) {
        // Collected with the lifecycle, so emissions from viewState are only observed while the
        // host is at least started; state is read both in the effect and for hasImages below.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Local copy of the request status that the panes read; it starts from the status at first
        // composition and is afterwards written only by the effect below.
        val uploadResult = remember { mutableStateOf(state.requestStatus) }

        // Keyed on Unit, so this runs once for as long as the dialog is composed. snapshotFlow
        // re-reads the delegated state on every change and emits only when requestStatus actually
        // changes, so a given Success triggers onNavigateUp once, not on every recomposition.
        LaunchedEffect(Unit) {
            // Because snapshotFlow emits its current value first, the local copy is refreshed with
            // the initial status too, and collectLatest would drop an unfinished handler if a
            // newer status arrived.
            snapshotFlow { state.requestStatus }
                .onEach { uploadResult.value = it }
                .collectLatest { result ->
                    if (result is AsyncResult.Success && result.result is RequestStatus.Success) {
                        // Repeats as a cast the check made on the line above, to reach recipeId
                        // and saveInCollectionResult.
                        val requestStatus = result.result as RequestStatus.Success
                        // The view model is notified before navigating, so it sees the finish even
                        // if navigation removes this dialog; isNewRecipe is passed as true only on
                        // this success path.
                        viewModel.onUploadFinished()
                        onNavigateUp(
                            requestStatus.recipeId,
                            requestStatus.saveInCollectionResult,
                            true
                        )
                    }
                }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = Dimens.defaultPadding,
                    vertical = Dimens.padding_Grid
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // Null for every non-Failure result, so exactly one of the two animated panes below is
            // visible at a time and they swap when a failure appears or clears.
            val error = (uploadResult.value as? AsyncResult.Failure)?.throwable
            CkAnimatedVisibility(
                visible = error == null
            ) {
                // Non-Success results give a null status here, which map turns into Pending for
                // every step; the image-upload step is listed only when the recipe has images.
                LoadingState(
                    status = (uploadResult.value as? AsyncResult.Success)?.result,
                    shouldShowImageUpload = state.hasImages
                )
            }

            CkAnimatedVisibility(
                visible = error != null
            ) {
                // Closing the error pane always navigates with Cancelled and isNewRecipe false.
                // shouldUpload decides whether the view model treats the upload as finished or
                // resets its request status.
                ErrorState(
                    throwable = error,
                    onRetry = viewModel::onRetry,
                    onUploadResult = { recipeId, shouldUpload ->
                        if (shouldUpload) viewModel.onUploadFinished()
                        else viewModel.onResetRequestStatus()
                        onNavigateUp(
                            recipeId,
                            SaveInCollectionResult.Cancelled,
                            false
                        )
                    },
                )
            }
        }
    }
}

@Composable
private fun LoadingState(
    status: RequestStatus?,
    shouldShowImageUpload: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The static egg image is drawn first and the Rive animation second, so the animation is
        // stacked over it at the same 140 height.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.drawable.loading_egg),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .size(Dimens.size_140)
            )

            CkRiveAnimationView(
                resId = cookbookR.raw.loading_egg,
                modifier = Modifier
                    .height(140.dp)
                    .fillMaxWidth()
            )
        }
        Spacer(Modifier.height(Dimens.padding_24))
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.cookbook_create_recipe_save_dialog_title),
                style = MaterialTheme.typography.h3
            )
            Text(
                text = stringResource(cookbookR.string.cookbook_create_recipe_save_dialog_subtitle)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
                horizontalAlignment = Alignment.Start
            ) {
                UploadStep(
                    state = status.map(RequestStatus.RecipeSave),
                    textId = R.string.cookbook_create_recipe_save_dialog_recipe_info
                )

                if (shouldShowImageUpload) {
                    UploadStep(
                        state = status.map(RequestStatus.ImageUpload),
                        textId = R.string.cookbook_create_recipe_save_dialog_image_upload_info
                    )
                }
            }
        }
    }
}

/**
 * Derives a step's state by comparing numeric values. With a target value of 1, a current value of
 * 1 gives Loading, 2 gives Success and 0 gives Pending, and a null status gives Pending. Steps
 * therefore complete in ascending value order.
 */
private fun RequestStatus?.map(targetValue: RequestStatus): UploadStepState {
    return if (this == null) {
        UploadStepState.Pending
    } else if (value == targetValue.value) {
        UploadStepState.Loading
    } else if (value > targetValue.value) {
        UploadStepState.Success
    } else {
        UploadStepState.Pending
    }
}

@Composable
private fun UploadStep(
    state: UploadStepState,
    @StringRes textId: Int,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 18 spinner sits in a 24 box so a loading row keeps the same width and text position
        // as the 24 icons used in the other states.
        if (state == UploadStepState.Loading) {
            Box(
                modifier = Modifier.size(Dimens.size_24),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(Dimens.size_18),
                    strokeWidth = Dimens.size_2
                )
            }
        } else {
            Icon(
                imageVector = if (state == UploadStepState.Success) {
                    Icons.Rounded.Check
                } else {
                    Icons.Outlined.HistoryToggleOff
                },
                contentDescription = null,
                modifier = Modifier.size(Dimens.size_24),
                tint = MaterialTheme.colors.primary
            )
        }

        Text(
            text = stringResource(textId)
        )
    }
}

@Composable
private fun ErrorState(
    throwable: Throwable?,
    onRetry: (throwable: RecipeCreateImageUploadThrowable?) -> Unit,
    onUploadResult: (recipeId: String?, shouldUpload: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Picks content by failure type: image-upload failures get the image list with an upload
        // action, and any other throwable gets the generic recipe error with a save action.
        when (throwable) {
            is RecipeCreateImageUploadThrowable -> {
                Text(
                    text = stringResource(R.string.cookbook_create_recipe_save_error_image_title),
                    style = MaterialTheme.typography.h3
                )
                Spacer(Modifier.height(Dimens.padding_16))
                Text(stringResource(R.string.cookbook_create_recipe_save_error_image_recipe_info))
                Spacer(Modifier.height(Dimens.padding_4))
                Text(stringResource(R.string.cookbook_create_recipe_save_error_image_desc))
                Spacer(Modifier.height(Dimens.padding_16))

                // Failed uploads and failed deletions are concatenated into one list, uploads
                // first, and shown as thumbnails five per row.
                CkGrid(
                    columnCount = 5,
                    items = (throwable.failedUploadedImages + throwable.failedDeletedImages).toImmutableList()
                ) { image ->
                    AsyncImage(
                        model = image,
                        contentDescription = null
                    )
                }
                Spacer(Modifier.height(Dimens.padding_16))
                Text(stringResource(R.string.cookbook_create_recipe_save_error_image_footer))
                Spacer(Modifier.height(Dimens.padding_24))

                val actionButtonText = stringResource(R.string.common_upload)
                ErrorStateButtons(
                    actionButtonText = actionButtonText,
                    onDismiss = { onUploadResult(throwable.recipeId, true) },
                    onConfirm = { onRetry(throwable) }
                )
            }

            // Reached while the error pane animates out after the failure clears, so nothing is
            // drawn then.
            null -> Unit
            else -> {
                // Only this image is centered horizontally; the surrounding column keeps its other
                // children start-aligned.
                Image(
                    painter = painterResource(id = ckDsyR.drawable.illu_error_generic),
                    contentDescription = null,
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .size(Dimens.size_140)
                )
                Spacer(Modifier.height(Dimens.padding_24))
                Text(
                    text = stringResource(R.string.cookbook_create_recipe_save_error_recipe_title),
                    style = MaterialTheme.typography.h3
                )
                Spacer(Modifier.height(Dimens.padding_16))
                Text(
                    text = stringResource(R.string.cookbook_create_recipe_save_error_recipe_desc)
                )
                Spacer(Modifier.height(Dimens.padding_32))
                Text(
                    text = stringResource(R.string.cookbook_create_recipe_save_error_recipe_footer)
                )
                Spacer(Modifier.height(Dimens.padding_24))

                ErrorStateButtons(
                    actionButtonText = stringResource(R.string.common_save),
                    onDismiss = { onUploadResult(null, false) },
                    onConfirm = { onRetry(null) }
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ErrorStateButtons(
    actionButtonText: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // FlowRow moves the second button onto a new line when both don't fit the width. spacedBy with
    // Alignment.End keeps the buttons right-aligned, and the 8 vertical spacing separates the rows
    // once they wrap.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8, Alignment.CenterVertically)
    ) {
        CkTertiaryButton(
            text = stringResource(R.string.common_close),
            onClick = onDismiss,
            modifier = Modifier.weight(1f, fill = false),
            offset = CkTertiaryButtonOffset.End
        )
        CkPrimaryButton(
            text = actionButtonText,
            imageVector = ImageVector.vectorResource(R.drawable.ic_retry),
            modifier = Modifier.weight(1f, fill = false),
            onClick = onConfirm
        )
    }
}

@Preview
@Composable
private fun LoadingStateRecipePreview() {
    AppTheme {
    }
}

@Preview
@Composable
private fun LoadingStateImagePreview() {
    AppTheme {
    }
}

@Preview
@Composable
private fun ErrorStatePreview() {
    AppTheme {
    }
}

@Preview
@Composable
private fun ErrorStateImagePreview() {
    AppTheme {
    }
}
