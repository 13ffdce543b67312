/*
 * Renders one week of the meal planner as a pull-to-refresh list of day headers, notes and recipe
 * rows, and lets the user reorder recipe rows by long-press drag. MealPlannerWeek wraps the
 * content in pull-to-refresh. The content keeps its own mutable copy of the model's result list,
 * so drag moves show at once, and it tells the model only when a drag ends. A new result from the
 * model, or a failed reorder update, replaces that copy with the model's list again. Two private
 * helpers draw day headers and notes, and both take their menu content from the model.
 */
package de.tellero.feature.mealplanner.ui.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.StickyNote2
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.IMealPlannerCalenderElement
import de.tellero.feature.mealplanner.model.display.MealPlannerDayDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeEntryDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerWeekDisplayModel
import de.tellero.feature.mealplanner.ui.modifier.draggedItemAnimatedScale
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.dangerPressed
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.secondaryBackground

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/**
 * Shows the refresh indicator while the model's list is Loading, and passes refresh gestures to
 * the model's onRefresh.
 */
@Composable
fun MealPlannerWeek(displayModel: MealPlannerWeekDisplayModel) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Pull-to-refresh is off while the result is null or an empty list, for example before the
        // first load delivers data. It turns on once at least one element is present.
        val isPullToRefreshEnabled = displayModel.displayModels.result.isNullOrEmpty().not()
        CkPullRefresh(
            refreshing = displayModel.displayModels is AsyncResult.Loading,
            onRefresh = displayModel.onRefresh,
            enabled = isPullToRefreshEnabled,
        ) {
            MealPlannerScreenContent(
                displayModel
            )
        }
    }
}

/** Wrapper for dynamic list updates and move animation of rows. It reflects the ui state of [displayModels]. */
@Composable
private fun MealPlannerScreenContent(
    model: MealPlannerWeekDisplayModel,
) {
    // Set when a drag ends and cleared by each reset. While it is set, a Failure in
    // recipeUpdateStatus makes the list be restored below.
    val showResetReorderedListPopup = remember { mutableStateOf(false) }
    // Keep own state copy to animate list move properly after user drag and drop
    val displayModels = model.displayModels.result?.let {
        // This list is remembered without keys and starts with the current result. The
        // LaunchedEffect below refreshes it, and drag moves change only this copy until the model
        // delivers a new result.
        remember { it.toMutableStateList<IMealPlannerCalenderElement>() }
    } ?: return

    // Moves the dragged element only inside the local copy, by removing it at from.index and
    // inserting it at to.index. For example, from 3 to 1 turns [A,B,C,D] into [A,D,B,C]. The
    // lambda is rebuilt only if the copy instance changes.
    val onMove = remember(displayModels) {
        { from: ItemPosition, to: ItemPosition ->
            displayModels.add(to.index, displayModels.removeAt(from.index))
        }
    }
    // A drag may not pass over the first row or over any element that is a
    // MealPlannerDayDisplayModel. The first parameter is the position being dragged over; the
    // second is ignored.
    val canDragOver = remember(displayModels) {
        { draggedOver: ItemPosition, _: ItemPosition ->
            draggedOver.index != 0 && displayModels[draggedOver.index] !is MealPlannerDayDisplayModel
        }
    }
    // Reports the final from and to indices to the model once, after the drop, not on each
    // intermediate move. It also marks a reorder as pending, so a failed update can be undone.
    val onDragEnd = remember(model) { { from: Int, to: Int ->
        model.onReorderRecipe(from, to)
        showResetReorderedListPopup.value = true
    } }

    // The column below takes its list state from this object, so dragging and scrolling act on the
    // same list.
    val reorderableState = rememberReorderableLazyListState(
        onMove = onMove,
        canDragOver = canDragOver,
        onDragEnd = onDragEnd,
    )

    // Replaces the whole local copy with the model's current result, read at call time, and clears
    // the pending flag. If the result is null at that moment, the copy is left empty.
    val resetListInProgress = remember(displayModels, model) {
        {
            displayModels.clear()
            model.displayModels.result?.let { displayModels.addAll(it) }
            showResetReorderedListPopup.value = false
        }
    }

    // Runs when this first enters composition and again each time the model delivers a different
    // result, so a fresh result drops any local drag order.
    LaunchedEffect(model.displayModels.result) {
        resetListInProgress()
    }

    // Runs during composition. The reset clears the flag, so this branch does not run again until
    // another drag ends; the model is then told through onResetReorderUpdateStatus.
    if (showResetReorderedListPopup.value && model.recipeUpdateStatus is AsyncResult.Failure) {
        // Restore the list order from the model after a failed reorder update
        resetListInProgress()
        model.onResetReorderUpdateStatus()
    }

    LazyColumn(
        modifier = Modifier
            .reorderable(reorderableState),
        state = reorderableState.listState,
        contentPadding = PaddingValues(bottom = Dimens.defaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same item.key serves as both the lazy key and the reorderable key, so a moved row
        // keeps its state and animates to its new slot. Keys must be unique across the list. An
        // element that is neither of the two types below renders as an empty reorderable item.
        itemsIndexed(displayModels, key = { _, item -> item.key }) { _, item ->
            ReorderableItem(
                reorderableState = reorderableState,
                key = item.key
            ) { isDragging ->
                if (item is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel) {
                    // A day element stacks an optional info box, the previous day's note and the
                    // day header. Each of the three is skipped when its value is null.
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The info box appears only while the element carries a close callback,
                        // which is passed straight to the box.
                        item.onCloseInfoBox?.let {
                            Spacer(modifier = Modifier.height(Dimens.size_16))
                            CkInfoBox(
                                modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
                                onClose = it,
                                infoBoxSlides = persistentListOf(
                                    InfoBoxDisplayModel(
                                        title = stringResource(id = R.string.mealplanner_shopping_list_drag_n_drop_info_box_title),
                                        text = stringResource(id = R.string.mealplanner_shopping_list_drag_n_drop_info_box_text),
                                        ctaText = stringResource(id = R.string.mealplanner_shopping_list_servings_info_box_ctaText),
                                    ),
                                ),
                            )
                            Spacer(modifier = Modifier.height(Dimens.size_16))
                        }

                        item.previousDayNote?.let { DayNote(it, model.noteMenuActions) }
                        item.day?.let { DayRow(it.label, it.isToday, it, model.dayMenuActionButton) }
                    }
                } else if (item is MealPlannerRecipeEntryDisplayModel) {
                    // Recipe rows scale while being dragged, and a drag starts only after a long
                    // press on the row.
                    val modifier = Modifier
                        .draggedItemAnimatedScale(isDragging)
                        .detectReorderAfterLongPress(reorderableState)

                    // Click is passed as null for the row currently being dragged, so that row
                    // does not react to clicks during the drag.
                    CkMealPlannerRecipeListItem(
                        recipeTileDisplayModel = item.recipe,
                        onRecipeClick = if (reorderableState.draggingItemKey != item.key) model.onRecipeClick else null,
                        actionButton = {
                            if (model.recipeMenuActions(item.dayDate, item.recipe).isNotEmpty()) {
                                // recipeMenuActions is evaluated twice per composition here, once
                                // for the emptiness check and once for the dropdown. The dropdown
                                // is hidden when it returns no actions.
                                CkMoreDropdown(model.recipeMenuActions(item.dayDate, item.recipe), dropDownButton = MealPlannerWeekComposableSingletons.recipeDropDownButton)
                            }
                            model.onDeleteRecipe?.let { onDeleteRecipe ->
                                CkIconButton(
                                    imageVector = Icons.Outlined.Delete,
                                    contentDescription = stringResource(id = R.string.mealplanner_content_description_recipe_delete_button),
                                    tint = MaterialTheme.colors.error,
                                    pressedTint = MaterialTheme.colors.dangerPressed,
                                    onClick = remember(onDeleteRecipe, item) { { onDeleteRecipe(item.dayDate, item.recipe.id) } },
                                )
                            }
                        },
                        modifier = modifier,
                    )
                }
            }
        }
    }
}

/**
 * Draws one day header, with the label and an optional today badge on the left and the caller's
 * menu on the right. FlowRow is experimental layout API, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DayRow(
    label: String,
    highlight: Boolean,
    model: MealPlannerDayDisplayModel,
    menu: @Composable (MealPlannerDayDisplayModel) -> Unit,
) {
    // SpaceBetween together with the weighted FlowRow keeps the menu at the row's end and gives
    // the label and badge all remaining width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.padding_Grid, end = Dimens.padding_Grid, top = Dimens.padding_32, bottom = Dimens.padding_16)
            .heightIn(min = Dimens.size_44),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The FlowRow wraps the badge onto a second line when the label and badge do not fit on
        // one.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            verticalArrangement = Arrangement.Top,
        ) {
            // The label is limited to one line and ends with an ellipsis when it is too long.
            Text(
                text = label,
                modifier = Modifier.align(Alignment.CenterVertically),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.h4,
            )

            // The list passes the day's isToday flag as highlight, so the badge appears only for
            // the current day.
            if (highlight) {
                Box(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .padding(end = Dimens.padding_16)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = stringResource(R.string.mealplanner_label_today),
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colors.secondaryBackground,
                                shape = RoundedCornerShape(Dimens.size_4),
                            )
                            .padding(horizontal = Dimens.padding_8, vertical = Dimens.padding_4),
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }

        // Keeps a fixed gap between the label area and the menu.
        Spacer(modifier = Modifier.size(Dimens.size_4))

        // The menu receives the full day model, so it can build its actions for that day.
        menu(model)
    }
}

/**
 * Draws a note row: an icon, the note text filling the middle and an optional dropdown of note
 * actions.
 */
@Composable
private fun DayNote(
    note: MealPlannerDayNote,
    noteMenuActions: @Composable (MealPlannerDayNote) -> ImmutableList<DropDownAction>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        if (isTablet()) {
            // Extra indent on tablets
            Spacer(Modifier.width(Dimens.size_24))
        }

        Icon(
            imageVector = Icons.AutoMirrored.Outlined.StickyNote2,
            contentDescription = stringResource(R.string.mealplanner_content_description_note),
            modifier = Modifier.size(Dimens.size_20)
        )

        // The weight makes the text take the space left between the icon and the dropdown. With no
        // maxLines set, long notes wrap over several lines.
        Text(
            text = note.text,
            style = MaterialTheme.typography.body1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_8)
                .weight(1f, fill = true)
        )

        // noteMenuActions is composable and is called twice here, once for this check and once for
        // the dropdown. The dropdown is omitted when it returns an empty list.
        if (noteMenuActions(note).isNotEmpty()) {
            // On tablets the dropdown gets the default horizontal padding; otherwise it gets none.
            CkMoreDropdown(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = if (isTablet()) Dimens.defaultPadding else Dimens.padding_0),
                actions = noteMenuActions(note),
                dropDownButton = MealPlannerWeekComposableSingletons.noteDropDownButton,
            )
        }
    }
}
