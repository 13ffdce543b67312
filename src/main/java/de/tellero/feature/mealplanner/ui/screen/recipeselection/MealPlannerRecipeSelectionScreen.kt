/*
 * Renders the meal-planner screen where recipes are ticked, their servings adjusted and the date
 * range picked, all driven by the view model's view state. The root composable collects that state
 * and reports it to the screen tracker. It fades the toolbar title in as the list scrolls and
 * wraps the content in pull-to-refresh, whose indicator and enabled flag follow the recipes
 * result. Each recipe row raises selection, servings and open events through callbacks, and the
 * row layout depends on the device type. Private recipes with known servings show a lock note in
 * place of the servings control. Picked dates pass through MaterialDatePicker, converting between
 * local dates and UTC millis both ways.
 */
package de.tellero.feature.mealplanner.ui.screen.recipeselection

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.util.Pair
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.MaterialDatePicker
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.display.mapToMealPlannerTileDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListRecipeDisplayModel
import de.tellero.feature.mealplanner.ui.element.MealPlanRecipeImage
import de.tellero.foundation.analytics.firebase.applyScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.R as DsyR
import de.tellero.foundation.dsy.element.checkbox.CkCheckboxDefaults
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControl
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.res.signalWarningText
import de.tellero.foundation.util.date.fromUTC
import de.tellero.foundation.util.date.toUTC
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import java.util.Date
import kotlin.math.roundToInt

@Composable
fun MealPlannerRecipeSelectionScreen(
    viewModel: MealPlannerRecipeSelectionViewModel,
    onBack: () -> Unit,
    onNavigateToShoppingList: () -> Unit,
    onClickServingSizeInfoBox: () -> Unit,
    onShowExportPrivateRecipesDialog: () -> Unit,
    onOpenRecipe: (String, Boolean) -> Unit,
) {
    // Hands the bound dispatchServingSizeInfoBoxSeen reference to CkOnResumeHandler, so that
    // method runs whenever that handler fires.
    CkOnResumeHandler(viewModel::dispatchServingSizeInfoBoxSeen)

    // Kept as the State object rather than read through a delegate, so the same holder can be
    // passed on as viewStateDelegate and read where it is needed. collectAsStateWithLifecycle only
    // collects while the lifecycle is at least STARTED.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // Passes the view state flow itself, not the collected value, to applyScreenDataTracker,
    // together with the view model's tracker.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)

    val listState = rememberLazyListState()
    // derivedStateOf limits what this scope observes to the index and offset values, rather than
    // every field of the list state.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    // The toolbar title fades in over the first 150px of scrolling
    val titleAlpha = if (firstVisibleItemIndex > 0) {
        1f
    } else {
        // Worked example: with the first item still on top and scrolled by 75 px, the alpha is 75
        // / 150 = 0.5. Once item 1 or later is first, the offset is ignored and the alpha is 1.
        firstVisibleItemScrollOffset / 150f
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CkToolbar(
                title = { ToolbarTitle(titleAlpha = titleAlpha) },
                navigationIcon = { ToolbarBack(onBack = onBack) },
            )
        },
    ) { paddingValues ->
        // Loading drives the refresh indicator. Pull-to-refresh is enabled only once a first
        // result, success or failure, has arrived.
        val recipes = viewState.value.recipes
        // remember keyed on viewModel builds one RefreshAction per view model instance, so
        // recomposition does not hand CkPullRefresh a new callback object each time.
        CkPullRefresh(
            refreshing = recipes is AsyncResult.Loading,
            onRefresh = remember(viewModel) { RefreshAction(viewModel) },
            modifier = Modifier.padding(paddingValues),
            enabled = recipes !is AsyncResult.Loading && recipes !is AsyncResult.Init,
        ) {
            RecipeSelectionScreenContent(
                viewStateDelegate = viewState,
                listState = listState,
                viewModel = viewModel,
                onClickServingSizeInfoBox = onClickServingSizeInfoBox,
                onOpenRecipe = onOpenRecipe,
                onNavigateToShoppingList = onNavigateToShoppingList,
                onShowExportPrivateRecipesDialog = onShowExportPrivateRecipesDialog,
            )
        }
    }
}

/**
 * Picks one of two error layouts. An invalid time span shows a title and details with no button,
 * because retrying the same range cannot help. Any other failure shows a generic message with a
 * retry button that calls onRetry.
 */
@Composable
internal fun ErrorState(
    isInvalidTimeSpan: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isInvalidTimeSpan) {
        CkErrorState(
            stringResource(R.string.mealplanner_invalid_time_span),
            modifier,
            stringResource(R.string.mealplanner_invalid_time_span_details),
        )
    } else {
        CkErrorState(
            stringResource(R.string.mealplanner_something_happend_error_message),
            modifier,
            buttonText = stringResource(DsyR.string.error_retry),
            onButtonClick = onRetry,
        )
    }
}

/**
 * Shows the shared no-saved-recipes illustration with this feature's empty-list title and body.
 */
@Composable
internal fun EmptyState(modifier: Modifier = Modifier) {
    CkEmptyState(
        DsyR.drawable.illu_no_saved_recipes,
        stringResource(R.string.mealplanner_empty_recipe_list_title),
        modifier,
        stringResource(R.string.mealplanner_empty_recipe_list_body),
    )
}

/**
 * Opens a Material date range picker seeded with the current range and reports the new range
 * through onDateRangeSelected. The callback runs only on the positive button, so a dismissed or
 * cancelled picker leaves the range unchanged.
 */
private fun showDatePicker(
    activity: AppCompatActivity,
    currentDateRange: MealPlannerDateRange,
    onDateRangeSelected: (MealPlannerDateRange) -> Unit,
) {
    // MaterialDatePicker works with UTC epoch millis, so both ends are converted with toUTC before
    // their time values form the preselected Pair.
    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setTitleText(R.string.mealplanner_empty_recipe_pick_date_range)
        .setSelection(Pair(currentDateRange.from.toUTC().time, currentDateRange.to.toUTC().time))
        .build()
    // The picker's default toString() serves as the fragment tag. The listener is added after
    // show, which works because a click can only come once the dialog is on screen.
    picker.show(activity.supportFragmentManager, picker.toString())
    picker.addOnPositiveButtonClickListener { selection ->
        // The picker gives each day as its UTC midnight; the range holds that day's local midnight.
        onDateRangeSelected(MealPlannerDateRange(Date(selection.first).fromUTC(), Date(selection.second).fromUTC()))
    }
}

@Composable
internal fun DatePicker(
    currentDateRange: MealPlannerDateRange,
    onDateRangeSelected: (MealPlannerDateRange) -> Unit,
) {
    // Precondition: the composition must be hosted in an AppCompatActivity, because the picker
    // needs its supportFragmentManager. Any other context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    // A bordered, clickable field that shows the current range and opens the range picker with it
    // on tap.
    Surface(
        shape = MaterialTheme.shapes.small,
        border = BorderStroke(1.dp, MaterialTheme.colors.interactionMonochrome),
        modifier = Modifier.clickable { showDatePicker(activity, currentDateRange, onDateRangeSelected) },
        elevation = Dimens.inputFillElevation,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Icon(
                painter = painterResource(DsyR.drawable.ic_calendar_month),
                contentDescription = stringResource(R.string.mealplanner_content_description_open_calendar),
                modifier = Modifier.size(24.dp),
            )
            // The label is whatever MealPlannerDateRange.toString returns. weight(1f) lets it take
            // the width left after the 24 dp icon and the 16 dp gap.
            Text(
                text = currentDateRange.toString(),
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
            )
        }
    }
}

/**
 * Chooses the row layout with isPhone(). Both variants take the same model and callbacks, so
 * callers never need to know which one is shown.
 */
@Composable
internal fun RecipeItem(
    model: MealPlannerShoppingListRecipeDisplayModel,
    onServingsChange: (Float) -> Unit,
    onSelectionChange: (Boolean) -> Unit,
    onOpenRecipe: (String, Boolean) -> Unit,
) {
    if (isPhone()) {
        RecipeItemPhone(model, onServingsChange, onSelectionChange, onOpenRecipe)
    } else {
        RecipeItemTablet(model, onServingsChange, onSelectionChange, onOpenRecipe)
    }
}

@Composable
internal fun RecipeItemPhone(
    model: MealPlannerShoppingListRecipeDisplayModel,
    onServingsChange: (Float) -> Unit,
    onSelectionChange: (Boolean) -> Unit,
    onOpenRecipe: (String, Boolean) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = Dimens.padding_Grid)) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The Checkbox has onCheckedChange = null, so it only displays the state. The
            // surrounding Box handles the tap and reports the negation of the model's current
            // value. The tick changes only after the caller passes in an updated model.
            Box(
                modifier = Modifier.noRippleClickable {
                    onSelectionChange(!model.recipeSelection.isSelected)
                },
            ) {
                Checkbox(
                    checked = model.recipeSelection.isSelected,
                    onCheckedChange = null,
                    modifier = Modifier.padding(vertical = 8.dp),
                    colors = CkCheckboxDefaults.colors(),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                // Tapping the title opens the recipe with its id and private flag. The recipe id
                // is passed as clickableScale's key.
                Text(
                    text = model.recipeEntry.recipe.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                        .clickableScale(
                            onClick = {
                                val recipe = model.recipeEntry.recipe
                                onOpenRecipe(recipe.id, recipe.isPrivateRecipe)
                            },
                            key = model.recipeEntry.recipe.id,
                        ),
                    color = getTextColor(model.recipeSelection.isSelected),
                    style = MaterialTheme.typography.h5,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Worked example of the branch: a private recipe with 4 servings shows the lock
                // note and no servings control. A private recipe whose servings are null falls
                // through to the second check. It gets the control only if the selection carries
                // servings. If both are null, nothing is shown below the title.
                if (model.recipeEntry.recipe.isPrivateRecipe && model.recipeEntry.recipe.servings != null) {
                    PrivateRecipeInfo(
                        isSelected = model.recipeSelection.isSelected,
                        servings = model.recipeEntry.recipe.servings,
                    )
                } else if (model.recipeSelection.servings != null) {
                    RecipeQuantityControl(
                        isSelected = model.recipeSelection.isSelected,
                        servings = model.recipeSelection.servings,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        onServingsChange = onServingsChange,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // On phones the serving warning sits below the quantity control. The tablet
                    // layout places it above.
                    model.servingWarning?.let { servingWarning ->
                        Spacer(modifier = Modifier.height(16.dp))
                        Info(servingWarning, model.recipeSelection.isSelected)
                    }
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}

/**
 * Tablet variant of the row. It adds the recipe image between the checkbox and the text. The title
 * is vertically aligned with the image, and the servings control is drawn compact and without a
 * label.
 */
@Composable
internal fun RecipeItemTablet(
    model: MealPlannerShoppingListRecipeDisplayModel,
    onServingsChange: (Float) -> Unit,
    onSelectionChange: (Boolean) -> Unit,
    onOpenRecipe: (String, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimens.padding_Grid, vertical = 16.dp)
            .fillMaxWidth(),
    ) {
        Box(
            modifier = Modifier.noRippleClickable {
                onSelectionChange(!model.recipeSelection.isSelected)
            },
        ) {
            Checkbox(
                checked = model.recipeSelection.isSelected,
                onCheckedChange = null,
                modifier = Modifier.padding(vertical = 8.dp),
                colors = CkCheckboxDefaults.colors(),
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The mapping is cached by recipe id only. A model with the same id but changed recipe
        // fields keeps the earlier tile display model until the id changes.
        val recipeDisplayModel = remember(model.recipeEntry.recipe.id) {
            model.recipeEntry.recipe.mapToMealPlannerTileDisplayModel()
        }
        // The image's isColored follows the selection, matching the dimmed text of unselected
        // rows.
        MealPlanRecipeImage(recipeDisplayModel, isColored = model.recipeSelection.isSelected)
        Spacer(modifier = Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The invisible sizing box and the title share this Box. CenterStart centres the title
            // vertically within the reserved tile height.
            Box(contentAlignment = Alignment.CenterStart) {
                // Reserves the height of a grid tile in 4:3 so the title is centered against the image
                Box(
                    modifier = Modifier
                        .width(getGridTileWidth(1, Dimens.padding_Grid))
                        .aspectRatio(4f / 3f),
                )
                // Tablet titles use plain clickable with the same id and private-flag arguments as
                // the phone layout.
                Text(
                    text = model.recipeEntry.recipe.title,
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .clickable {
                            val recipe = model.recipeEntry.recipe
                            onOpenRecipe(recipe.id, recipe.isPrivateRecipe)
                        },
                    color = getTextColor(model.recipeSelection.isSelected),
                    style = MaterialTheme.typography.h5,
                )
            }
            if (model.recipeEntry.recipe.isPrivateRecipe && model.recipeEntry.recipe.servings != null) {
                PrivateRecipeInfo(
                    isSelected = model.recipeSelection.isSelected,
                    servings = model.recipeEntry.recipe.servings,
                )
            } else if (model.recipeSelection.servings != null) {
                model.servingWarning?.let { servingWarning ->
                    Info(servingWarning, model.recipeSelection.isSelected)
                }
                // showLabel = false is passed on as useFullWidth = false, and spacedBy(4.dp) keeps
                // the control compact next to the image.
                RecipeQuantityControl(
                    isSelected = model.recipeSelection.isSelected,
                    servings = model.recipeSelection.servings,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    onServingsChange = onServingsChange,
                    showLabel = false,
                )
            }
        }
    }
}

/**
 * A thin adapter over CkServingsQuantityControl. It fixes a transparent background and zero
 * padding, and takes its colour from the selection state, so phone and tablet rows differ only in
 * arrangement, modifier and label width.
 */
@Composable
private fun RecipeQuantityControl(
    isSelected: Boolean,
    servings: Float,
    horizontalArrangement: Arrangement.Horizontal,
    onServingsChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    showLabel: Boolean = true,
) {
    CkServingsQuantityControl(
        servings,
        onServingsChange,
        modifier,
        isSelected,
        Color.Transparent,
        getTextColor(isSelected),
        horizontalArrangement,
        PaddingValues(0.dp),
        useFullWidth = showLabel,
    )
}

@Composable
private fun Info(
    text: String,
    isActive: Boolean,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
) {
    // String overload that wraps the text in an AnnotatedString and delegates, so both overloads
    // draw the same row.
    Info(AnnotatedString(text), isActive, modifier, icon)
}

@Composable
private fun PrivateRecipeInfo(
    isSelected: Boolean,
    servings: Int,
    modifier: Modifier = Modifier,
) {
    // Joins two string resources. The second is formatted with the servings count and a word from
    // a string array. The index is 1 when servings > 1, otherwise 0. For example, 1 serving and 0
    // servings use entry 0, while 4 servings uses entry 1.
    val text = buildAnnotatedString {
        append(stringResource(R.string.mealplanner_recipe_selection_private_recipes_warning))
        append(
            stringResource(
                R.string.mealplanner_recipe_selection_private_recipes_warning_addition,
                servings,
                stringArrayResource(R.array.mealplanner_recipe_selection_portion)[if (servings > 1) 1 else 0],
            )
        )
    }
    // The trailing lambda supplies a lock icon, which replaces Info's default warning badge. Its
    // tint follows the selection like the text does.
    Info(text, isSelected, modifier) {
        Icon(
            imageVector = Icons.Outlined.Lock,
            contentDescription = stringResource(R.string.mealplanner_private_recipe),
            modifier = Modifier.size(20.dp),
            tint = if (isSelected) {
                MaterialTheme.colors.secondaryText
            } else {
                MaterialTheme.colors.interactionDisabled
            },
        )
    }
}

/**
 * Draws a top-aligned icon and caption row. A supplied icon is used as is. Without one, a 20 dp
 * circular badge with an exclamation icon is drawn, bordered and tinted in the warning colour when
 * active and in the disabled colour otherwise.
 */
@Composable
private fun Info(
    text: AnnotatedString,
    isActive: Boolean,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        if (icon != null) {
            icon()
        } else {
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(
                        BorderStroke(
                            1.dp,
                            if (isActive) {
                                MaterialTheme.colors.signalWarningText
                            } else {
                                MaterialTheme.colors.interactionDisabled
                            },
                        ),
                        CircleShape,
                    ),
            ) {
                // contentDescription is null, so accessibility services read only the caption text
                // next to the badge.
                Icon(
                    imageVector = Icons.Outlined.PriorityHigh,
                    contentDescription = null,
                    modifier = Modifier.padding(4.dp),
                    tint = if (isActive) {
                        MaterialTheme.colors.signalWarningText
                    } else {
                        MaterialTheme.colors.interactionDisabled
                    },
                )
            }
        }
        // The caption uses the same active/disabled text colour as the title, so a deselected row
        // dims as a whole.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = getTextColor(isActive),
            style = MaterialTheme.typography.caption,
        )
    }
}

/**
 * One place that maps selection to colour for titles, servings controls and notes: onBackground
 * when selected, interactionDisabled when not.
 */
@Composable
private fun getTextColor(isSelected: Boolean): Color =
    if (isSelected) {
        MaterialTheme.colors.onBackground
    } else {
        MaterialTheme.colors.interactionDisabled
    }
