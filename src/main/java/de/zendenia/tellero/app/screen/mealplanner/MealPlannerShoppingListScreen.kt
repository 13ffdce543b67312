/*
 * Shows a meal planner shopping list whose content comes from the view model's state flow, in one
 * of two layouts chosen by a view type that lives only in this screen. The toolbar, title row and
 * selector share the title string, the list state and the view type holder. Changing the view type
 * rebuilds the list: it becomes either a per-day list with sticky day headers or an aggregated
 * ingredient list. The internal composables below draw one day's recipes with divided ingredient
 * rows and a locked subtitle for private recipes. A preview wires the screen to a store seeded
 * with preview state.
 */
package de.zendenia.tellero.app.screen.mealplanner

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItem
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerState
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListViewTypes
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.zendenia.tellero.app.util.extensions.toServingsString
import org.obratra.TypedStore
import org.obratra.createStore

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MealPlannerShoppingListScreen(viewModel: MealPlannerShoppingListViewModel, onBack: () -> Unit) {

    // Collection follows the lifecycle, so state updates are not gathered while the screen is
    // below the started state; every read below goes through state.value, so recomposition picks
    // up new lists.
    val state = viewModel.viewState.collectAsStateWithLifecycle()
    applyScreenDataTracker(viewModel.viewState, viewModel.tracker)
    // Held with remember only, so it is kept across recompositions but not across recreation, and
    // each new entry into composition starts in the grouped layout.
    val viewTypeState = remember { mutableStateOf(MealPlannerShoppingListViewTypes.GROUPED) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val padding = Dimens.padding_Grid
    val dateRange = state.value.dateRange
    // A null date range adds nothing, leaving only the resource text; otherwise the range's
    // toString is appended directly with no separator.
    val title = stringResource(R.string.mealplanner_shopping_list_from_to) + dateRange?.toString().orEmpty()

    // Reading through derivedStateOf limits recomposition to changes in these two values. For
    // example, index 0 with offset 75 gives alpha 0.5, and any index above 0 gives full opacity.
    val firstVisibleItemIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }
    val firstVisibleItemScrollOffset by remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    // Toolbar title fades in over the first 150px of scrolling
    val titleAlpha = if (firstVisibleItemIndex > 0) 1f else firstVisibleItemScrollOffset / 150f

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CkToolbar(
                titleContent = { ToolbarTitle(titleAlpha) },
                navigationContent = { ToolbarNavigation(onBack) },
                actionContent = { ToolbarActions(viewModel, title, viewTypeState) }
            )
        }
    ) { contentPadding ->

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            state = listState
        ) {

            item { ScreenTitle(padding, title) }

            // The selector and the toolbar actions get the same view type holder, so a change made
            // in either switches the branch below on the next recomposition.
            item { ViewTypeSelector(viewModel, scope, listState, viewTypeState) }

            if (viewTypeState.value == MealPlannerShoppingListViewTypes.GROUPED) {
                state.value.dayDisplayModels.forEach { dayModel ->
                    stickyHeader { DayStickyHeader(dayModel) }
                    // Keys must be unique within the LazyColumn, so two day models with the same
                    // date would make the list throw.
                    item(key = dayModel.date) {
                        DayItems(padding, dayModel)
                    }
                }
            } else {
                val models = state.value.aggregatedIngredientDisplayModels
                // Items are addressed by index into models, so the content type and content
                // lambdas built from the same list must agree on its size.
                items(models.size, contentType = aggregatedContentType(models), itemContent = aggregatedItemContent(models, padding))

                // The private recipes row is appended after the aggregated ingredients only when
                // that list is non-empty; the grouped layout never shows it.
                if (state.value.aggregatedPrivateRecipes.isNotEmpty()) {
                    item { PrivateRecipesItem(padding, state) }
                }
            }
        }
    }
}

@Composable
@Preview
private fun MealPlannerShoppingListScreenPreview() {
    // The preview builds a real store from the app reducer and a saved state handle that holds
    // only the origin argument, which the view model reads under that name.
    val store: TypedStore<AppState, Any> = createStore(appReducer, AppState(mealPlannerState = MealPlannerState.previewState))
    val viewModel = MealPlannerShoppingListViewModel(
        store,
        SavedStateHandle(mapOf(MealPlannerShoppingListDestination.originArg.name to Origin.EMPTY)),
        ResourcesService(LocalContext.current)
    )
    AppTheme {
        MealPlannerShoppingListScreen(viewModel) {}
    }
}

@Composable
internal fun IngredientsDayRow(dayDisplayModel: MealPlannerShoppingListDayDisplayModel, modifier: Modifier = Modifier) {
    // Per recipe: title, an optional private subtitle, ingredient rows each preceded by a divider,
    // then any free-text ingredients after one more divider. A null ingredient list or null text
    // skips that part.
    Column(modifier) {
        Spacer(Modifier.height(Dimens.size_16))
        dayDisplayModel.recipes.forEach { recipe ->
            Text(text = recipe.title, style = MaterialTheme.typography.h3)
            if (recipe.isPrivate) {
                PrivateRecipeSubTitle(recipe)
            }
            Spacer(Modifier.height(Dimens.size_16))
            recipe.ingredients?.forEach { ingredient -> IngredientRow(ingredient) }
            recipe.ingredientsText?.let {
                ShoppingListDivider()
                Text(it, Modifier.padding(vertical = Dimens.padding_12))
            }
            Spacer(Modifier.height(Dimens.size_8))
        }
    }
}

@Composable
internal fun IngredientRow(displayModel: CkIngredientItemDisplayModel.Item, modifier: Modifier = Modifier) {
    Column(modifier) {
        ShoppingListDivider()
        CkIngredientItem(displayModel)
    }
}

@Composable
internal fun ShoppingListDivider() {
    Divider(
        Modifier.fillMaxWidth(),
        thickness = 0.5.dp
    )
}

@Composable
internal fun PrivateRecipeSubTitle(recipe: MealPlannerShoppingListDayDisplayModel.RecipeEntry) {
    Column {
        Spacer(Modifier.height(Dimens.size_4))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Outlined.Lock,
                contentDescription = stringResource(R.string.recipe_private),
                Modifier.size(Dimens.size_16),
                MaterialTheme.colors.secondaryText
            )
            Spacer(Modifier.width(Dimens.size_4))
            Text(
                text = stringResource(R.string.mealplanner_private_recipe),
                style = MaterialTheme.typography.caption
            )
            // Without a servings value, only the lock icon and the private label are shown.
            recipe.recipeServings?.let { servings ->
                Text(
                    text = " - ",
                    style = MaterialTheme.typography.caption
                )
                // The plural form is picked by index: servings of 2 pick entry 1, while 1 or 0.5
                // pick entry 0. The number itself is formatted with toServingsString.
                Text(
                    text = stringResource(
                        R.string.mealplanner_shopping_private_recipe_servings,
                        servings.toFloat().toServingsString(),
                        stringArrayResource(R.array.mealplanner_recipe_selection_portion)[if (servings.toFloat() > 1f) 1 else 0]
                    ),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
