/*
 * Renders one meal planner week as a pull-to-refresh list that can be reordered by long-press
 * drag. The list holds header items (an optional info box, the previous day's note and a day row)
 * and recipe entries. MealPlannerWeek wraps the content in CkPullRefresh, which is driven by the
 * AsyncResult state. MealPlannerScreenContent keeps a local mutable copy of the result that drag
 * gestures change in place, and it reports each finished drag through onReorderRecipe. It rebuilds
 * that copy from the model when a new result arrives, or when the reorder update fails after a
 * local drag. DayRow and DayNote draw the parts of a header, and the final composable builds a
 * one-day sample model.
 */
package de.zendenia.tellero.app.screen.mealplanner.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.dangerPressed
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.secondaryBackground
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.compose.composables.animations.draggedItemAnimatedScale
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkMoreDropdown
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkMoreDropdownMenuEntry
import de.zendenia.tellero.app.screen.compose.composables.elements.CkInfoBox
import de.zendenia.tellero.app.screen.compose.composables.elements.InfoBoxDisplayModel
import de.zendenia.tellero.app.screen.compose.composables.swiperefresh.CkPullRefresh
import de.zendenia.tellero.app.screen.compose.composables.tiles.CkMealPlannerRecipeListItem
import de.zendenia.tellero.app.screen.mealplanner.models.IMealPlannerCalenderElement
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerRecipeEntryDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerRecipeTileDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerWeekDisplayModel

import java.util.Date

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

@Composable
fun MealPlannerWeek(
    displayModel: MealPlannerWeekDisplayModel,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // True only when a result exists and holds at least one element, so a Loading state that
        // still carries a non-empty result counts as having data.
        val hasData = !displayModel.displayModels.result.isNullOrEmpty()
        // The refresh indicator is on only while displayModels is AsyncResult.Loading; every other
        // state counts as not refreshing.
        CkPullRefresh(
            isRefreshing = displayModel.displayModels is AsyncResult.Loading,
            onRefresh = displayModel.onRefresh,
            hasData = hasData,
        ) {
            MealPlannerScreenContent(displayModel)
        }
    }
}

@Composable
private fun MealPlannerScreenContent(
    model: MealPlannerWeekDisplayModel,
) {
    // Set when a drag ends and cleared by resetToState. It limits the failure rollback below to a
    // drag made since the last reset, so an old Failure status does not discard a list that was
    // never reordered.
    var isRecipeReordered by remember { mutableStateOf(false) }
    // Nothing below is composed while there is no result. The list starts with the current result
    // and is refreshed by the LaunchedEffect when a new result arrives.
    val items = model.displayModels.result?.let {
        // Remembered without keys, so the list is built once from the first non-null result and
        // survives recomposition. The explicit type parameter lets header and recipe elements
        // share one list.
        remember { it.toMutableStateList<IMealPlannerCalenderElement>() }
    } ?: return// return if result is null

    // onMove shifts the element while the finger moves. For example, moving from 3 to 1 removes
    // index 3 and inserts it at 1, which pushes the old items 1 and 2 down by one. canDragOver
    // refuses index 0 and any MealPlannerDayDisplayModel, so entries cannot pass above the first
    // position or onto those elements. onDragEnd reports only the start and end positions to the
    // model and sets the rollback flag.
    val reorderableState = rememberReorderableLazyListState(
        onMove = { from, to ->
            items.add(to.index, items.removeAt(from.index))
        },
        canDragOver = { draggedOver, _ ->
            draggedOver.index != 0 && items[draggedOver.index] !is MealPlannerDayDisplayModel
        },
        onDragEnd = { from, to ->
            model.onReorderRecipe(from, to)
            isRecipeReordered = true
        },

        )

    // Replaces the local order with the model's current result. If the result is null, the list
    // stays empty. It also clears the flag so the failure branch cannot fire again for the same
    // drag.
    val resetToState = {
        items.clear()
        model.displayModels.result?.let { result ->
            items.addAll(result)
        }
        isRecipeReordered = false
    }

    // reset list to previous state upon update (e.g. object add/removed from list upon insert/update)
    LaunchedEffect(model.displayModels.result) {
        // Runs on first composition and again whenever the result value changes by equality. Any
        // local drag order that the model has not reflected is discarded.
        resetToState()
    }

    // reset list to previous state upon update failure (e.g. insert on failed update call)
    if (isRecipeReordered && model.recipeUpdateStatus is AsyncResult.Failure) {
        // Runs during composition, not in an effect. The reset clears isRecipeReordered, so the
        // branch does not repeat on the next recomposition.
        resetToState()
        // Moves the status off Failure. Without this, the next drag would set the flag while the
        // old Failure was still present, and the list would revert at once.
        model.onResetReorderUpdateStatus()
    }

    // Takes its scroll state from reorderableState so the drag logic and the list agree on item
    // positions. The reorderable modifier attaches the drag handling to the list.
    LazyColumn(
        state = reorderableState.listState,
        modifier = Modifier.reorderable(reorderableState),
        contentPadding = PaddingValues(bottom = Dimens.defaultPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Items are keyed by item.key so each row keeps its composition state while it moves.
        // LazyColumn requires these keys to be unique across the list.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key },
        ) { _, item ->
            ReorderableItem(
                reorderableState = reorderableState,
                key = item.key,
            ) { isDragging ->
                when (item) {
                    is MealPlannerDayWithPreviousNoteAndInfoBoxDisplayModel -> {
                        // Each part of a header is drawn only when its value is non-null, in this
                        // order: info box, previous day's note, day row.
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The info box appears only when the header carries a close callback,
                            // and closing it hands control to that callback.
                            item.onCloseInfoBox?.let { onCloseInfoBox ->
                                Spacer(Modifier.height(Dimens.size_16))
                                CkInfoBox(
                                    boxes = persistentListOf(
                                        InfoBoxDisplayModel(
                                            header = stringResource(R.string.mealplanner_shopping_list_drag_n_drop_info_box_title),
                                            content = stringResource(R.string.mealplanner_shopping_list_drag_n_drop_info_box_text),
                                            actionText = stringResource(R.string.mealplanner_shopping_list_servings_info_box_ctaText),
                                        )
                                    ),
                                    modifier = Modifier.padding(horizontal = Dimens.defaultPadding),
                                    onClose = onCloseInfoBox,
                                )
                                // The spacers above and below the box are 16 units each, so the
                                // box has the same gap on both sides.
                                Spacer(Modifier.height(Dimens.size_16))
                            }
                            // The note belongs to the previous day but is drawn at the top of this
                            // header, above the day row.
                            item.previousDayNote?.let { previousDayNote ->
                                DayNote(previousDayNote, model.noteMenuActions)
                            }
                            item.day?.let { day ->
                                DayRow(
                                    day.label,
                                    day.isToday,
                                    day,
                                    model.dayMenuActionButton,
                                )
                            }
                        }
                    }

                    is MealPlannerRecipeEntryDisplayModel -> {
                        // Only recipe entries get detectReorderAfterLongPress, so header items can
                        // never start a drag.
                        CkMealPlannerRecipeListItem(
                            recipe = item.recipe,
                            onClick = if (reorderableState.draggingItemKey != item.key) {
                                // The row being dragged gets no click handler, so releasing a
                                // long-press drag does not also open the recipe.
                                model.onRecipeClick
                            } else null,
                            actionButton = {
                                if (model.recipeMenuActions(item.dayDate, item.recipe.recipeBase).isNotEmpty()) {
                                    // recipeMenuActions is evaluated a second time here; the first
                                    // call only decides whether the dropdown appears at all.
                                    CkMoreDropdown(model.recipeMenuActions(item.dayDate, item.recipe.recipeBase)) {
                                        Icon(
                                            imageVector = Icons.Filled.MoreVert,
                                            contentDescription = null,
                                        )
                                    }
                                }
                                model.onDeleteRecipe?.let { onDeleteRecipe ->
                                    CkIconButton(
                                        imageVector = Icons.Outlined.Delete,
                                        onClick = { onDeleteRecipe(item.dayDate, item.recipe.recipeBase.id) },
                                        contentDescription = stringResource(R.string.mealplanner_content_description_recipe_delete_button),
                                        tint = MaterialTheme.colors.error,
                                        pressedTint = MaterialTheme.colors.dangerPressed,
                                    )
                                }

                            },
                            modifier = Modifier
                                .draggedItemAnimatedScale(isDragging)
                                .detectReorderAfterLongPress(reorderableState),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the day label, plus a today chip when today is true, in a flexible area on the left,
 * with the caller's action button on the right. The row is at least 44 units tall.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DayRow(
    label: String,
    today: Boolean,
    model: MealPlannerDayDisplayModel,
    dayMenuActionButton: @Composable (MealPlannerDayDisplayModel) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.padding_Grid,
                top = Dimens.padding_32,
                end = Dimens.padding_Grid,
                bottom = Dimens.padding_16,
            )
            .heightIn(min = Dimens.size_44),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the FlowRow the width left after the spacer and the button. A long
        // label therefore makes the chip wrap to a new line instead of pushing the button off
        // screen.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            verticalArrangement = Arrangement.Top,
        ) {
            // Limited to one line with an ellipsis, so a long label is cut off rather than growing
            // the row.
            Text(
                text = label,
                Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.h4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            if (today) {
                // weight(1f, true) lets the chip's box fill the rest of its FlowRow line. The chip
                // itself stays at the start of that box.
                Box(
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(end = Dimens.padding_16)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = stringResource(R.string.mealplanner_label_today),
                        modifier = Modifier
                            .background(MaterialTheme.colors.secondaryBackground, shape = RoundedCornerShape(Dimens.size_4))
                            .padding(horizontal = Dimens.padding_8, vertical = Dimens.padding_4),
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
        // A fixed 4-unit gap keeps the label area from touching the action button.
        Spacer(Modifier.size(Dimens.size_4))
        // The caller decides what appears in this slot; it receives the whole day model.
        dayMenuActionButton(model)
    }
}

/**
 * Draws a note as an icon, then the text filling the middle, then a dropdown that appears only
 * when the note has menu entries.
 */
@Composable
private fun DayNote(
    note: MealPlannerDayNote,
    noteMenuActions: @Composable (MealPlannerDayNote) -> ImmutableList<CkMoreDropdownMenuEntry>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // On tablets a 24-unit spacer indents the note.
        if (isTablet()) {
            Spacer(modifier = Modifier.width(Dimens.size_24))
        }
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.StickyNote2,
            contentDescription = stringResource(R.string.mealplanner_content_description_note),
            modifier = Modifier.size(Dimens.size_20),
        )
        // weight(1f, true) sizes the text to the space left between the icon and the dropdown, so
        // long notes wrap instead of pushing the menu out.
        Text(
            note.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_8)
                .weight(1f, true),
            style = MaterialTheme.typography.body1,
        )
        // noteMenuActions is a composable call and runs twice; an empty result hides the dropdown
        // entirely.
        if (noteMenuActions(note).isNotEmpty()) {
            CkMoreDropdown(
                noteMenuActions(note),
                Modifier
                    .fillMaxHeight()
                    .padding(
                        horizontal = when (isTablet()) {
                            // Tablets add the default padding around the menu, while phones use
                            // none.
                            true -> Dimens.defaultPadding
                            false -> Dimens.padding_0
                        }
                    ),
            ) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Builds a model with one day that holds a recipe entry keyed 12 and a note reading "Hi". Its
 * status is AsyncResult.Init, and its callbacks are empty or null, so the delete button is not
 * drawn and recipe rows get no click handler.
 */
@Composable
private fun MealPlannerWeek() {
    MealPlannerWeek(
        displayModel = MealPlannerWeekDisplayModel(
            displayModels = AsyncResult.Success(
                persistentListOf(
                    MealPlannerDayDisplayModel(
                        persistentListOf(
                            MealPlannerRecipeEntryDisplayModel(
                                12,
                                MealPlannerRecipeTileDisplayModel(RecipeBase.dummy, Origin.EMPTY, 0),
                                Date()
                            )
                        ),
                        MealPlannerDayNote(0, "Hi", Date()),
                        "23.05 - 34.05",
                        Date(),
                        true
                    )
                )
            ),
            recipeUpdateStatus = AsyncResult.Init(),
            onRefresh = {},
            onRecipeClick = null,
            onDeleteRecipe = null,
            onReorderRecipe = { _, _ -> /* nop */ },
            onResetReorderUpdateStatus = {},
            dayMenuActionButton = { },
        )
    )
}
