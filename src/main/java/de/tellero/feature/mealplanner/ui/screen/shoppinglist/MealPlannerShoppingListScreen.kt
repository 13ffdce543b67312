/*
 * Shows a meal-planner shopping list as one scrolling Compose screen driven by the view model's
 * state flow. The top-level screen collects that state and keeps a local view-type toggle and a
 * list state. Both are handed to the toolbar actions and the controls item, and the toggle decides
 * what follows the header and controls. In grouped mode the list holds a sticky header plus one
 * ingredient block per day. Otherwise it is a flat list of aggregated ingredients, followed by a
 * private-recipes note when there are any. The row helpers all draw the same thin divider above
 * their content, so both layouts are separated the same way.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerShoppingListViewTypes
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayWithRecipesDisplayModel
import de.tellero.feature.mealplanner.util.toServingsString
import de.tellero.foundation.analytics.firebase.applyScreenDataTracker
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItem
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText

/**
 * The opt-in is needed for the stickyHeader call in the grouped layout.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MealPlannerShoppingListScreen(
    viewModel: MealPlannerShoppingListViewModel,
    onBack: () -> Unit
) {
    // Each new state emitted by the flow recomposes the screen, and collection pauses while the
    // lifecycle is below STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)

    // The toggle is kept with remember, not rememberSaveable, so the screen starts in GROUPED mode
    // whenever it re-enters composition, including after the activity is recreated.
    val viewType = remember { mutableStateOf(MealPlannerShoppingListViewTypes.GROUPED) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val horizontalPadding = Dimens.padding_Grid
    // The localized prefix is joined directly to the date range's toString(), so a null range
    // leaves only the prefix. The same string goes to both the header item and the toolbar
    // actions.
    val title = stringResource(R.string.mealplanner_shopping_list_from_to) + viewState.dateRange?.toString().orEmpty()
    val firstVisibleItem by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    // With the first item still visible, an offset of 75 gives an alpha of 0.5 and an offset of
    // 300 gives 2.0. The value is not clamped to 1 here.
    val offset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    // Toolbar title fades in while the first item scrolls out of view
    val headerAlpha = if (firstVisibleItem > 0) 1f else (offset / 150f)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CkToolbar(
                title = { ToolbarTitle(headerAlpha) },
                navigationIcon = { ToolbarNavigation(onBack = onBack) },
                actions = {
                    ToolbarActions(viewModel = viewModel, title = title, viewType = viewType)
                }
            )
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
            ,
            state = listState
        ) {

            item {
                ShoppingListHeader(padding = horizontalPadding, title = title)
            }

            item {
                ShoppingListControls(
                    coroutineScope = coroutineScope,
                    listState = listState,
                    viewType = viewType
                )
            }

            // The toggle is read inside the LazyColumn content, so switching it rebuilds every
            // item after the controls.
            if (viewType.value == MealPlannerShoppingListViewTypes.GROUPED) {
                viewState.dayDisplayModels.forEach { day ->
                    stickyHeader {
                        DayHeader(dayDisplayModel = day)
                    }

                    // LazyColumn keys must be unique, so each day in dayDisplayModels needs a
                    // distinct date. The sticky headers get no key and are placed by position.
                    item(key = day.date) {
                        IngredientsDayRow(
                            day = day,
                            modifier = Modifier.padding(horizontal = horizontalPadding)
                        )
                    }
                }

            } else {
                // The index is ignored and no key is given, so aggregated rows are identified only
                // by their position.
                itemsIndexed(viewState.aggregatedIngredientDisplayModels) { _, item ->
                    IngredientRow(
                        item = item,
                        modifier = Modifier.padding(horizontal = horizontalPadding)
                    )
                }

                // The note is added only in the aggregated layout, and only when the aggregated
                // private recipe list is not empty.
                if (viewState.aggregatedPrivateRecipes.isNotEmpty()) {
                    item {
                        PrivateRecipesNote(padding = horizontalPadding, viewState = viewState)
                    }
                }
            }

        }
    }
}

@Composable
private fun IngredientsDayRow(
    day: MealPlannerShoppingListDayWithRecipesDisplayModel,
    modifier: Modifier = Modifier
) {
    // All of a day's recipes sit in a single lazy item, so the whole day is composed at once, not
    // row by row.
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(Dimens.size_16))
        for (recipe in day.recipes) {
            Text(text = recipe.title, style = MaterialTheme.typography.h3)
            // Only private recipes get the lock subtitle between their title and ingredients.
            if (recipe.isPrivate) {
                PrivateRecipeSubTitle(recipe)
            }
            Spacer(modifier = Modifier.height(Dimens.size_16))
            // A null ingredient list draws no rows. The free-text block can appear as well, below
            // its own divider.
            recipe.ingredients?.forEach { item ->
                IngredientRow(item)
            }
            recipe.ingredientsText?.let { ingredientsText ->
                ShoppingListDivider()
                Text(
                    text = ingredientsText,
                    modifier = Modifier.padding(vertical = Dimens.padding_12)
                )
            }
            Spacer(modifier = Modifier.height(Dimens.size_8))
        }
    }
}

@Composable
private fun IngredientRow(
    item: CkIngredientItemDisplayModel.Item,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The divider comes before the item, so even the first ingredient of a recipe has a line
        // above it.
        ShoppingListDivider()
        CkIngredientItem(item)
    }
}

@Composable
internal fun PrivateRecipeSubTitle(recipe: MealPlannerShoppingListDayWithRecipesDisplayModel.RecipeEntry) {
    Column {
        Spacer(modifier = Modifier.height(Dimens.size_4))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Outlined.Lock,
                contentDescription = stringResource(R.string.mealplanner_private_recipe),
                modifier = Modifier.size(Dimens.size_16),
                tint = MaterialTheme.colors.secondaryText
            )
            Spacer(modifier = Modifier.width(Dimens.size_4))
            Text(
                text = stringResource(R.string.mealplanner_private_recipe),
                style = MaterialTheme.typography.caption
            )
            // The separator and servings text appear only when servings is not null.
            recipe.recipeServings?.let { servings ->
                Text(text = " - ", style = MaterialTheme.typography.caption)
                // The portion label takes array index 1 when servings is above 1 and index 0
                // otherwise. For example, 1.5 picks index 1, while 1 and 0.5 pick index 0. The
                // array therefore needs at least two entries.
                Text(
                    text = stringResource(
                        R.string.mealplanner_shopping_private_recipe_servings,
                        servings.toServingsString(),
                        // singular or plural portion label
                        stringArrayResource(R.array.mealplanner_recipe_selection_portion)[if (servings > 1f) 1 else 0]
                    ),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

@Composable
internal fun ShoppingListDivider() {
    // Every divider on this screen is this full-width 0.5 dp line.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 0.5.dp
    )
}
