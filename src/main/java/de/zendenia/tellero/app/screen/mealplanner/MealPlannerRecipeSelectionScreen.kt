/*
 * Renders a meal-planner screen for choosing recipes and their servings, plus the row,
 * date-picker, info and placeholder pieces it is built from. The screen collects the view model's
 * viewState, fades the toolbar title in with scrolling, and ties pull-to-refresh to the loading
 * state of the recipes result. Each recipe row uses a phone or tablet layout showing a checkbox, a
 * title that opens the recipe, and either a private-recipe note or a servings control with an
 * optional warning. Rows report upward only through callbacks: the inverted selection, a new
 * servings value or the recipe id.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Checkbox
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.PriorityHigh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.MaterialDatePicker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.checkbox.CkCheckboxDefaults
import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControl
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.res.signalWarningText
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.util.date.fromUTC
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.screen.compose.composables.lifecycle.CkOnResumeHandler
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkEmptyState
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkErrorState
import de.zendenia.tellero.app.screen.compose.composables.swiperefresh.CkPullRefresh
import de.zendenia.tellero.app.screen.mealplanner.components.MealPlanRecipeImage
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListRecipeDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.zendenia.tellero.app.util.extensions.toUTC
import java.util.Date
import org.obratra.createStore

@Composable
fun MealPlannerRecipeSelectionScreen(
  viewModel: MealPlannerRecipeSelectionViewModel,
  onBack: () -> Unit,
  onNavigateToShoppingList: () -> Unit,
  onClickServingSizeInfoBox: () -> Unit,
  onShowExportPrivateRecipesDialog: () -> Unit,
  onOpenRecipe: (String) -> Unit,
) {
  // The dispatch is handed over as a method reference, so the resume handler decides when it runs
  // instead of it running on every recomposition.
  CkOnResumeHandler(viewModel::dispatchServingSizeInfoBoxSeen)

  // Collection follows the lifecycle, so state updates stop reaching the screen while it is below
  // the started state and resume afterwards.
  val viewState by viewModel.viewState.collectAsStateWithLifecycle()

  // The tracker receives the state flow itself rather than the collected value, so it sees the
  // same stream the screen renders from.
  applyScreenDataTracker(viewModel.viewState, viewModel.tracker)

  // The list state is remembered so the scroll position survives recomposition; the reads below
  // depend on it.
  val listState = rememberLazyListState()
  // Wrapping each read in a remembered derivedStateOf makes the screen depend on just this one
  // field of the list state.
  val firstVisibleItemIndex by remember {
    derivedStateOf {
      listState.firstVisibleItemIndex
    }
  }
  val firstVisibleItemScrollOffset by remember {
    derivedStateOf {
      listState.firstVisibleItemScrollOffset
    }
  }

  // The toolbar title fades in over the first 150 px of scrolling
  val titleAlpha = if (firstVisibleItemIndex > 0) {
    1f
  } else {
    firstVisibleItemScrollOffset / 150f
  }

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      CkToolbar(
        title = {
          Text(
            text = "",
            modifier = Modifier.alpha(titleAlpha),
          )
        },
        navigationIcon = {
          IconButton(onClick = onBack) {
            Icon(
              imageVector = Icons.Filled.ArrowBack,
              contentDescription = null,
            )
          }
        },
      )
    },
  ) {
    // The Scaffold's inner padding keeps the content from sitting under the top bar.
    val modifier = Modifier.padding(it)
    // Init counts as refreshing here, so pulling is blocked before the first load starts, while
    // the indicator below only shows for Loading.
    val isRefreshing = viewState.recipes is AsyncResult.Loading || viewState.recipes is AsyncResult.Init

    // Disabling pull while a load is pending keeps a second refresh from being dispatched on top
    // of the running one.
    CkPullRefresh(
      refreshing = viewState.recipes is AsyncResult.Loading,
      onRefresh = viewModel::refresh,
      modifier = modifier,
      enabled = !isRefreshing,
    ) {

    }
  }
}

@Composable
internal fun RecipeItem(
  recipeDisplay: MealPlannerShoppingListRecipeDisplayModel,
  onServingsChanged: (Float) -> Unit,
  onCheckedChange: (Boolean) -> Unit,
  onRecipeClick: (String) -> Unit,
) {
  // The layout is chosen on each composition from the device class, and both variants receive the
  // same callbacks.
  if (isPhone()) {
    RecipeItemPhone(recipeDisplay, onServingsChanged, onCheckedChange, onRecipeClick)
  } else {
    RecipeItemTablet(recipeDisplay, onServingsChanged, onCheckedChange, onRecipeClick)
  }
}

/**
 * Selected items use the normal foreground colour and unselected ones the disabled colour; titles,
 * info text and the quantity control all share this rule.
 */
@Composable
private fun getTextColor(isSelected: Boolean) =
  if (isSelected) {
    MaterialTheme.colors.onBackground
  } else {
    MaterialTheme.colors.interactionDisabled
  }

@Composable
internal fun RecipeItemPhone(
  recipeDisplay: MealPlannerShoppingListRecipeDisplayModel,
  onServingsChanged: (Float) -> Unit,
  onCheckedChange: (Boolean) -> Unit,
  onRecipeClick: (String) -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(horizontal = Dimens.padding_Grid),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Spacer(Modifier.height(Dimens.size_16))
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = Dimens.padding_16),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // The lambda is rebuilt whenever recipeDisplay changes, so it always inverts the current
      // selection: a selected item reports false, an unselected one true.
      val onCheck = remember(onCheckedChange, recipeDisplay) {
        { onCheckedChange(!recipeDisplay.recipeSelection.isSelected) }
      }
      // The surrounding box takes the click without a ripple, giving the checkbox a larger touch
      // target.
      Box(
        modifier = Modifier.noRippleClickable(onClick = onCheck),
        contentAlignment = Alignment.TopStart
      ) {
        // Passing null as onCheckedChange leaves the checkbox display-only, so the click is
        // handled once, by the box.
        Checkbox(
          checked = recipeDisplay.recipeSelection.isSelected,
          onCheckedChange = null,
          modifier = Modifier.padding(vertical = Dimens.padding_8),
          colors = CkCheckboxDefaults.colors(),
        )
      }
      Spacer(Modifier.width(Dimens.size_16))
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        val recipeId = recipeDisplay.recipeEntry.recipe.id
        // Keyed on the callback and the display model, so the remembered lambda always sends the
        // id of the recipe currently shown.
        val onRecipeClick = remember(onRecipeClick, recipeDisplay) {
          { onRecipeClick(recipeDisplay.recipeEntry.recipe.id) }
        }
        Text(
          text = recipeDisplay.recipeEntry.recipe.title,
          modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.padding_8)
            .clickableScale(
              onClick = onRecipeClick,
              id = recipeId,
            ),
          color = getTextColor(recipeDisplay.recipeSelection.isSelected),
          style = MaterialTheme.typography.h5,
        )
        Spacer(Modifier.height(Dimens.size_8))
        // A private recipe with known recipe servings shows a note with those servings instead of
        // a control; otherwise the selection's servings drive the control, and with neither value
        // nothing follows the title. Each !! follows the null check in its condition.
        if (recipeDisplay.recipeEntry.recipe.isPrivateRecipe && recipeDisplay.recipeEntry.recipe.servings != null) {
          PrivateRecipeInfo(
            isSelected = recipeDisplay.recipeSelection.isSelected,
            servings = recipeDisplay.recipeEntry.recipe.servings!!,
          )
        } else if (recipeDisplay.recipeSelection.servings != null) {
          RecipeQuantityControl(
            isSelected = recipeDisplay.recipeSelection.isSelected,
            servings = recipeDisplay.recipeSelection.servings!!,
            horizontalArrangement = Arrangement.SpaceBetween,
            onServingsChanged = onServingsChanged,
            modifier = Modifier.fillMaxWidth(),
          )
          // The serving warning appears only under the quantity control, never with the
          // private-recipe note.
          recipeDisplay.servingWarning?.let {
            Spacer(Modifier.height(Dimens.size_16))
            Info(text = it, isSelected = recipeDisplay.recipeSelection.isSelected)
          }
        }
      }
    }
    Spacer(Modifier.width(Dimens.size_16))
  }
}

@Composable
internal fun RecipeItemTablet(
  recipeDisplay: MealPlannerShoppingListRecipeDisplayModel,
  onServingsChanged: (Float) -> Unit,
  onCheckedChange: (Boolean) -> Unit,
  onRecipeClick: (String) -> Unit,
) {
  // The tablet row places the checkbox, image, title and info on the left and the quantity control
  // on the right, using constraints instead of nested rows.
  ConstraintLayout(
    modifier = Modifier
      .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.padding_16)
      .fillMaxWidth(),
    content = {
      val (recipeImage, title, info, checkbox, quantityControl, spacer) = createRefs()
      val divider = this.createGuidelineFromAbsoluteLeft(0.6f)

      MealPlanRecipeImage(
        modifier = Modifier.constrainAs(recipeImage) {
          // The image follows the checkbox, while the checkbox is centred vertically on the image.
          start.linkTo(checkbox.end)
        },
        isSelected = recipeDisplay.recipeSelection.isSelected,
        recipe = recipeDisplay.recipeEntry.recipe.asRecipeBase(),
      )
      val onCheckedChange = remember(onCheckedChange, recipeDisplay) {
        { onCheckedChange(!recipeDisplay.recipeSelection.isSelected) }
      }
      Box(
        modifier = Modifier
          .noRippleClickable(onClick = onCheckedChange)
          .constrainAs(checkbox) {
            top.linkTo(recipeImage.top)
            bottom.linkTo(recipeImage.bottom)
          },
        contentAlignment = Alignment.TopStart
      ) {
        Checkbox(
          checked = recipeDisplay.recipeSelection.isSelected,
          onCheckedChange = null,
          modifier = Modifier.padding(vertical = Dimens.padding_8),
          colors = CkCheckboxDefaults.colors(),
        )
      }
      val recipeId = recipeDisplay.recipeEntry.recipe.id
      val onRecipeClick = remember(onRecipeClick, recipeDisplay) {
        { onRecipeClick(recipeDisplay.recipeEntry.recipe.id) }
      }
      Text(
        modifier = Modifier
          .clickableScale(
            onClick = onRecipeClick,
            id = recipeId,
          )
          .constrainAs(title) {
            // The title spans from the image to the guideline and is top-aligned with the image.
            start.linkTo(recipeImage.end)
            end.linkTo(divider)
            top.linkTo(recipeImage.top)
          },
        text = recipeDisplay.recipeEntry.recipe.title,
        color = getTextColor(recipeDisplay.recipeSelection.isSelected),
        style = MaterialTheme.typography.h5,
      )
      if (recipeDisplay.recipeEntry.recipe.isPrivateRecipe && recipeDisplay.recipeEntry.recipe.servings != null) {
        // The private note and the warning share the info reference and lie in exclusive branches,
        // so at most one is placed under the title.
        PrivateRecipeInfo(
          modifier = Modifier.constrainAs(info) {
            start.linkTo(title.start)
            end.linkTo(divider)
            top.linkTo(title.bottom)
          },
          isSelected = recipeDisplay.recipeSelection.isSelected,
          servings = recipeDisplay.recipeEntry.recipe.servings!!,
        )
      } else if (recipeDisplay.recipeSelection.servings != null) {
        recipeDisplay.servingWarning?.let {
          Info(
            modifier = Modifier.constrainAs(info) {
              start.linkTo(title.start)
              end.linkTo(divider)
              top.linkTo(title.bottom)
            },
            text = it,
            isSelected = recipeDisplay.recipeSelection.isSelected
          )
        }
        // The spacer fills from the guideline to the control, pushing the control to the right of
        // the 60% line.
        Spacer(Modifier.constrainAs(spacer) {
          start.linkTo(divider)
          end.linkTo(quantityControl.start)
        })
        // The control is centred vertically on the image and uses fixed 4-unit gaps, unlike the
        // phone layout's full-width SpaceBetween.
        RecipeQuantityControl(
          modifier = Modifier.constrainAs(quantityControl) {
            start.linkTo(spacer.end)
            top.linkTo(recipeImage.top)
            bottom.linkTo(recipeImage.bottom)
          },
          isSelected = recipeDisplay.recipeSelection.isSelected,
          servings = recipeDisplay.recipeSelection.servings!!,
          horizontalArrangement = Arrangement.spacedBy(Dimens.padding_4),
          onServingsChanged = onServingsChanged,
        )
      }
    }
  )
}

@Composable
internal fun DatePicker(
  currentDateRange: DateRange,
  onUpdateDateRange: (DateRange) -> Unit,
) {
  // The composition has to be hosted in an AppCompatActivity: the cast throws otherwise, and the
  // activity supplies the fragment manager the picker needs.
  val activity = LocalContext.current as AppCompatActivity
  Surface(
    shape = MaterialTheme.shapes.small,
    border = BorderStroke(1.dp, MaterialTheme.colors.interactionMonochrome),
    modifier = Modifier.clickable {
      // Each click builds a fresh picker preselected with the range shown at that moment.
      showDatePicker(activity, currentDateRange, onUpdateDateRange)
    },
    elevation = Dimens.inputFillElevation,
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(Dimens.padding_12),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_calendar_month),
        contentDescription = stringResource(R.string.mealplanner_content_description_open_calendar),
        modifier = Modifier.size(Dimens.size_24),
      )
      Text(
        text = currentDateRange.toString(),
        modifier = Modifier
          .padding(start = Dimens.padding_16)
          .weight(1f),
      )
    }
  }
}

/**
 * Converts the current range for the Material range picker, shows it, and reports a new DateRange
 * only when the user confirms.
 */
private fun showDatePicker(
  activity: AppCompatActivity,
  currentDateRange: DateRange,
  updatedDate: (DateRange) -> Unit,
) {
  // The date range picker works in UTC milliseconds, so both ends of the current range are
  // converted before being preselected, and each day it returns becomes that day's local midnight.
  val picker = MaterialDatePicker.Builder.dateRangePicker()
    .setTitleText(R.string.mealplanner_empty_recipe_pick_date_range)
    .setSelection(
      androidx.core.util.Pair(
        currentDateRange.from.toUTC().time,
        currentDateRange.to.toUTC().time,
      )
    )
    .build()
  // The picker's own string form serves as the fragment tag for this transaction.
  picker.show(activity.supportFragmentManager, picker.toString())
  // Only the positive button is listened to, so cancelling or dismissing the picker leaves the
  // range untouched; the pair holds the start and end days.
  picker.addOnPositiveButtonClickListener {
    updatedDate(DateRange(Date(it.first).fromUTC(), Date(it.second).fromUTC()))
  }
}

/**
 * An invalid time span gets its own message with details and no retry button; any other error
 * shows the generic message with a retry button wired to onRefresh.
 */
@Composable
internal fun ErrorState(
  invalidTimesSpan: Boolean,
  onRefresh: () -> Unit,
  modifier: Modifier = Modifier,
) {
  if (invalidTimesSpan) {
    CkErrorState(
      text = stringResource(R.string.mealplanner_invalid_time_span),
      modifier = modifier,
      subtext = stringResource(R.string.mealplanner_invalid_time_span_details),
    )
  } else {
    CkErrorState(
      text = stringResource(R.string.something_happend_default_error_message),
      modifier = modifier,
      buttonText = stringResource(R.string.error_retry),
      onButtonClick = onRefresh,
    )
  }
}

@Composable
internal fun EmptyState(modifier: Modifier = Modifier) {
  // Arguments are positional: illustration, title, modifier, then body text.
  CkEmptyState(
    R.drawable.ic_cookbook_empty,
    stringResource(R.string.mealplanner_empty_recipe_list_title),
    modifier,
    stringResource(R.string.mealplanner_empty_recipe_list_body),
  )
}

/**
 * The control is disabled for unselected recipes, so servings can only change while a recipe is
 * selected; background and padding are stripped so it blends into the row.
 */
@Composable
private fun RecipeQuantityControl(
  isSelected: Boolean,
  servings: Float,
  horizontalArrangement: Arrangement.Horizontal,
  onServingsChanged: (Float) -> Unit,
  modifier: Modifier = Modifier,
) {
  CkServingsQuantityControl(
    modifier = modifier,
    enabled = isSelected,
    quantity = servings,
    onServingsChanged = onServingsChanged,
    backgroundColor = Color.Transparent,
    textColor = getTextColor(isSelected),
    contentPadding = PaddingValues(0.dp),
    horizontalArrangement = horizontalArrangement,
  )
}

@Composable
private fun PrivateRecipeInfo(
  isSelected: Boolean,
  servings: Int,
  modifier: Modifier = Modifier,
) {
  // Only plain text is appended: the warning, then an addition formatted with the servings count
  // and a portion word.
  val string = buildAnnotatedString {
    append(stringResource(R.string.mealplanner_recipe_selection_private_recipes_warning))
    append(
      stringResource(
        R.string.mealplanner_recipe_selection_private_recipes_warning_addition,
        servings,
        stringArrayResource(R.array.mealplanner_recipe_selection_portion).let {
          // The portion word is chosen by count: 1 (or 0) takes the first array entry and 4 takes
          // the second, so the array needs at least two entries.
          if (servings > 1) it[1] else it[0]
        }
      )
    )
  }
  Info(
    text = string,
    isSelected = isSelected,
    modifier = modifier,
    startIcon = {
      Icon(
        imageVector = Icons.Outlined.Lock,
        contentDescription = stringResource(R.string.recipe_private),
        modifier = Modifier.size(Dimens.size_20),
        tint = if (isSelected) MaterialTheme.colors.secondaryText else MaterialTheme.colors.interactionDisabled,
      )
    }
  )
}

/**
 * The String overload wraps the text into an AnnotatedString and delegates, so both forms render
 * identically.
 */
@Composable
private fun Info(
  text: String,
  isSelected: Boolean,
  modifier: Modifier = Modifier,
  startIcon: (@Composable () -> Unit)? = null,
) = Info(AnnotatedString(text), isSelected, modifier, startIcon)

@Composable
private fun Info(
  text: AnnotatedString,
  isSelected: Boolean,
  modifier: Modifier = Modifier,
  startIcon: (@Composable () -> Unit)? = null,
) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.Top,
  ) {
    // A caller-supplied icon replaces the default warning badge entirely.
    if (startIcon != null) {
      startIcon()
    } else {
      // The default badge is a 20 dp circle whose border and icon take the warning colour when
      // selected and the disabled colour otherwise.
      Box(
        modifier = Modifier
          .size(20.dp)
          .clip(CircleShape)
          .border(
            BorderStroke(
              1.dp,
              if (isSelected) {
                MaterialTheme.colors.signalWarningText
              } else {
                MaterialTheme.colors.interactionDisabled
              },
            ),
            shape = CircleShape
          ),
      ) {
        Icon(
          imageVector = Icons.Outlined.PriorityHigh,
          contentDescription = null,
          modifier = Modifier.padding(Dimens.padding_4),
          tint = if (isSelected) {
            MaterialTheme.colors.signalWarningText
          } else {
            MaterialTheme.colors.interactionDisabled
          }
        )
      }
    }
    Text(
      modifier = Modifier.padding(start = Dimens.padding_8),
      text = text,
      color = getTextColor(isSelected),
      style = MaterialTheme.typography.caption,
    )
  }
}

/**
 * The 800 dp width previews the wider layout rather than the phone one.
 */
@Preview(name = "Default", widthDp = 800)
@Composable
private fun MealPlannerRecipeSelectionScreenPreview() {
  // The preview builds a real store from the app reducer and default state, so the view model
  // starts from an empty app state.
  val store = createStore(appReducer, AppState())
  val viewModel = MealPlannerRecipeSelectionViewModel(
    store,
    SavedStateHandle(),
    ResourcesService(LocalContext.current),
  )
  AppTheme {
    MealPlannerRecipeSelectionScreen(
      viewModel = viewModel,
      onBack = {},
      onNavigateToShoppingList = {},
      onClickServingSizeInfoBox = {},
      onShowExportPrivateRecipesDialog = {},
      onOpenRecipe = {},
    )
  }
}

@Preview(name = "Empty")
@Composable
private fun EmptyStatePreview() {
  AppTheme {
    EmptyState()
  }
}

@Preview(name = "Errors")
@Composable
private fun ErrorStatePreview() {
  AppTheme {
    // Both error variants get weight 1f and split the preview's height equally.
    Column(Modifier.fillMaxHeight()) {
      ErrorState(
        invalidTimesSpan = false,
        onRefresh = {},
        modifier = Modifier.weight(1f),
      )
      ErrorState(
        invalidTimesSpan = true,
        onRefresh = {},
        modifier = Modifier.weight(1f),
      )
    }
  }
}

@Preview(name = "Recipe Item")
@Composable
private fun RecipeItemTabletPreview() {
  AppTheme {
  }
}

@Preview(name = "Recipe Item")
@Composable
private fun RecipeItemPhonePreview() {
  AppTheme {
  }
}

@Preview(name = "DatePicker")
@Composable
private fun DatePickerPreview() {
  AppTheme {
    // Both ends are the current moment, previewing a range that starts and ends now.
    DatePicker(
      currentDateRange = DateRange(Date(), Date()),
      onUpdateDateRange = {},
    )
  }
}
