/*
 * Renders a recipe's cook view in Compose. RecipeCookViewScreen collects the view model's state
 * and shows one of three animated branches: loading, error or success, chosen by the AsyncResult
 * variant of recipeScreen. On success, CookViewContent lays out a list of sections. It uses one
 * scrolling list, or two side-by-side lists when the tablet layout applies. The header,
 * ingredients, instructions, note and text-size menu composables each draw one piece. The screen's
 * State object is shared with the toolbar and content builders rather than a snapshot value.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.ingredient.CkIngredientList
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBar
import de.zendenia.tellero.app.screen.compose.composables.elements.RecipeNote
import de.zendenia.tellero.app.screen.compose.composables.elements.TextSizeMenuItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsExtraInfo
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsExtraInfoDisplayModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows the title, an optional rating row and the working-time and difficulty info, stacked with
 * 8dp gaps. The vertical padding is 0, so only the sides get horizontalPadding.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CookViewHeader(model: CookViewHeaderDisplayModel, horizontalPadding: Dp) {
    Column(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = model.recipe.title, style = MaterialTheme.typography.h2)
        // The rating bar appears only for recipes that are not plus. A missing rating still draws
        // the bar, as Rating(0.0, 0), instead of hiding it.
        if (model.recipe.isPlus.not()) {
            CkRatingBar(
                model.recipe.rating ?: Rating(0.0, 0),
                style = MaterialTheme.typography.caption
            )
        }
        // FlowRow moves the difficulty item onto a new line when both items don't fit side by
        // side, keeping 16dp between them.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16),
            verticalArrangement = Arrangement.Top
        ) {
            RdsExtraInfo(
                displayModel = model.difficultyAndTime.workingTimeExtraInformation(),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.caption,
            )
            RdsExtraInfo(
                displayModel = model.difficultyAndTime.difficultyExtraInformation(),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * Draws every time model in list order. Items wrap to a new row with 32dp between neighbours and
 * 24dp between rows. An empty list yields an empty full-width row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RdsInstructionsTimes(
    times: ImmutableList<RdsExtraInfoDisplayModel>,
    rdsTextStyle: TextStyle = MaterialTheme.typography.caption
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_32),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_24),
    ) {
        times.forEach { rdsInfos ->
            RdsExtraInfo(
                displayModel = rdsInfos,
                style = rdsTextStyle
            )
        }
    }
}

/**
 * A toolbar icon toggles a dropdown that lists every option in allTextSizes. Picking one reports
 * it through onTextSizeSelected and closes the menu.
 */
@Composable
internal fun TextSizeMenu(
    isLight: Boolean,
    activeTextSize: TextSizeMenuOption,
    allTextSizes: ImmutableList<TextSizeMenuOption>,
    onTextSizeSelected: (TextSizeMenuOption) -> Unit,
) {
    Box {
        // The open state is remembered inside this composable, so it resets to closed whenever the
        // menu leaves composition.
        var expanded by remember { mutableStateOf(false) }
        CkIconButton(
            imageVector = Icons.Default.TextFields,
            contentDescription = stringResource(R.string.recipe_cook_view_text_size_menu_label),
            onClick = { expanded = !expanded },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            Text(
                text = stringResource(R.string.recipe_cook_view_text_size_menu_title),
                modifier = Modifier.padding(
                    horizontal = Dimens.padding_12,
                    vertical = Dimens.padding_8,
                ),
                style = MaterialTheme.typography.h3
            )
            Divider()
            allTextSizes.forEach { textSize ->
                val selected = activeTextSize == textSize
                val label = textSize.cookViewLabel()
                // Keyed on the callback and the option, so each item keeps the same click lambda
                // across recompositions until one of them changes.
                val onClick = remember(onTextSizeSelected, textSize) {
                    {
                        onTextSizeSelected(textSize)
                        // The menu closes after the callback runs, so choosing the already active
                        // size also closes it.
                        expanded = false
                    }
                }
                TextSizeMenuItem(
                    size = textSize,
                    active = selected,
                    label = label,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
private fun RecipeIngredientsHeader(servings: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading semantics let accessibility services move between section titles.
        Text(
            text = stringResource(R.string.recipe_ingredients_title),
            modifier = Modifier.semantics {
                heading()
            },
            style = MaterialTheme.typography.h2
        )
        // The count both selects the plural form and fills the format argument. For example,
        // servings = 1 picks the singular form and servings = 4 the plural form, each with the
        // number inserted.
        Text(
            text = pluralStringResource(
                id = R.plurals.recipe_ingredients_person_count,
                count = servings,
                servings
            ),
            style = MaterialTheme.typography.h5
        )
    }
}

@Composable
fun RecipeIngredientsCookView(displayModel: CookViewIngredientsDisplayModel, padding: Dp) {
    // Pads only the sides, matching the header and instructions, so all sections line up.
    Column(
        modifier = Modifier.padding(horizontal = padding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecipeIngredientsHeader(servings = displayModel.servings)
        // The 12dp top padding separates the list from the servings line.
        CkIngredientList(
            displayModel.ingredients,
            false,
            null,
            modifier = Modifier.padding(top = Dimens.padding_12)
        )
    }
}

@Composable
internal fun CookViewInstructions(model: CookViewInstructionsDisplayModel, padding: Dp) {
    // fillMaxWidth lets the times FlowRow below measure its wrapping against the full padded
    // width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(R.string.recipe_instructions)
        Text(
            text = title,
            modifier = Modifier
                .semantics { heading() },
            style = MaterialTheme.typography.h2
        )
        // Fixed gaps set the rhythm: 10dp under the title and 24dp before the instruction text.
        Spacer(modifier = Modifier.height(Dimens.padding_10))
        RdsInstructionsTimes(
            times = model.timeInformation,
            rdsTextStyle = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(Dimens.size_24))
        Text(
            text = model.instructions,
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Skeleton placeholder that mimics the header. It has a full-width title bar and two 60%-width
 * lines, then after a section gap a block filling the remaining constraints.
 */
@Composable
internal fun CookViewLoadingContent(
    modifier: Modifier = Modifier,
) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        CkLoadingItem(
           modifier = Modifier
               .fillMaxWidth()
               .height(Dimens.size_32) ,
        )
        Spacer(modifier = Modifier.height(Dimens.padding_8))
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .height(Dimens.size_24) ,
        )
        Spacer(modifier = Modifier.height(Dimens.padding_12))
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .height(Dimens.size_24) ,
        )
        Spacer(modifier = Modifier.height(Dimens.screenSectionSpace))
        // fillMaxSize makes this last placeholder take whatever space the column still offers.
        CkLoadingItem(
           modifier = Modifier
               .fillMaxSize()
        )
    }
}

/**
 * Entry composable for the screen. Navigation is passed in as callbacks, and all data comes from
 * viewModel.viewState.
 */
@Composable
fun RecipeCookViewScreen(
    viewModel: RecipeCookViewViewModel,
    onEditRecipeNote: (recipeId: String, isPlus: Boolean, isPrivate: Boolean) -> Unit,
    onBack: () -> Unit,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    onManageRecipe: (recipeId: String, isPlus: Boolean, isPrivate: Boolean) -> Unit,
) {
    // Both the State object and its delegated value are kept. The object goes to the toolbar and
    // success content so they read the current value themselves.
    val viewStateState = viewModel.viewState.collectAsStateWithLifecycle()
    val viewState: RecipeCookViewViewModel.ViewState by viewStateState

    // remember keyed on viewModel keeps one function reference across recompositions, rebuilt only
    // when a different view model is passed.
    CkOnResumeHandler(remember(viewModel) { viewModel::trackPi })

    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.recipe_cook_view_title),
                navigationIcon = { RecipeBackButtonContent(onBack)() },
                actions = { with(RecipeToolbarContent(viewModel, viewStateState)) { invoke() } },
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Init and Loading both count as loading. For these variants and Failure and Success,
            // exactly one flag is true, so only one branch is visible. Separate
            // CkAnimatedVisibility blocks let the outgoing and incoming branches animate at the
            // same time.
            val isLoading = (viewState.recipeScreen is AsyncResult.Init) ||
                (viewState.recipeScreen is AsyncResult.Loading)
            val isError = viewState.recipeScreen is AsyncResult.Failure
            val isSuccess = viewState.recipeScreen is AsyncResult.Success

            // The loading content is passed as a value, not built in a lambda here.
            CkAnimatedVisibility(visible = isLoading, content = `RecipeCookVieScreen-Loading-content`)

            CkAnimatedVisibility(visible = isError) {
                // The error builder returns content that is invoked with this visibility scope as
                // its receiver.
                RecipeCookViewErrorContent(viewModel)(this)
            }

            CkAnimatedVisibility(visible = isSuccess) {
                // The success builder receives the State object, not the current value, so it
                // observes later updates directly.
                RecipeCookViewContent(
                    viewModel
                    , onManageRecipe
                    , onEditRecipeNote
                    , onOpenAuthor
                    , viewStateState
                )(this)
            }
        }
    }
}

/**
 * Chooses between one list and a two-column tablet layout. In tablet mode the first two sections
 * go left and the rest go right. For example, 5 sections split into indices 0–1 and 2–4. Tablet
 * mode needs at least two sections, because subList(0, 2) throws IndexOutOfBoundsException on a
 * shorter list.
 */
@Composable
internal fun CookViewContent(
    sections: ImmutableList<IRecipeCookViewSection>,
    textSize: TextSizeMenuOption,
    onEditRecipeNote: (recipeId: String, isPlus: Boolean, isPrivate: Boolean, isInCookbook: Boolean) -> Unit,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit,
) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // Dimens is brought in as receiver so its showTabletLayout extension can be called inside
        // the BoxWithConstraints scope.
        val showTabletLayout = with(Dimens) { showTabletLayout() }
        if (showTabletLayout) {
            // Both columns take weight 1f, so each gets half the width left after the
            // defaultPadding gap.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                verticalAlignment = Alignment.Top,
            ) {
                // left side
                CookViewList(
                    sections = sections.subList(0, 2),
                    textSize = textSize,
                    onEditRecipeNote = onEditRecipeNote,
                    onOpenAuthor = onOpenAuthor,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                )
                // right side
                CookViewList(
                    sections = sections.subList(2, sections.size),
                    textSize = textSize,
                    onEditRecipeNote = onEditRecipeNote,
                    onOpenAuthor = onOpenAuthor,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                )
            }
        } else {
            // Outside tablet mode every section, in its given order, goes into a single full-size
            // list.
            CookViewList(
                sections = sections,
                textSize = textSize,
                onEditRecipeNote = onEditRecipeNote,
                onOpenAuthor = onOpenAuthor,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * One lazy list with one item per section and screenSectionSpace between items. The bottom padding
 * includes the navigation bar so the last section can scroll clear of it.
 */
@Composable
private fun CookViewList(
    sections: ImmutableList<IRecipeCookViewSection>,
    textSize: TextSizeMenuOption,
    onEditRecipeNote: (recipeId: String, isPlus: Boolean, isPrivate: Boolean, isInCookbook: Boolean) -> Unit,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    modifier: Modifier = Modifier,
) {
    val horizontalPadding = Dimens.padding_Grid
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            top = Dimens.defaultPadding,
            bottom = Dimens.defaultPaddingWithNavigationBar,
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.screenSectionSpace),
    ) {
        // contentType is the section's class, so compositions are reused only between sections of
        // the same kind. Each section is wrapped in a one-element list, and its content is invoked
        // with this item scope and index 0, whatever the section's position.
        items(
            items = sections,
            contentType = { it::class },
            itemContent = { section ->
                CookViewListItemContent(
                    items = listOf(section),
                    textSize = textSize,
                    horizontalScreenPadding = horizontalPadding,
                    onEditRecipeNote = onEditRecipeNote,
                    onOpenAuthor = onOpenAuthor,
                )(this, 0)
            }
        )
    }
}

/**
 * RecipeNote reports its arguments as recipeId, isInCookbook, isPlus, isPrivate. The lambda
 * reorders them into the caller's order: recipeId, isPlus, isPrivate, isInCookbook. Swapping
 * parameters here would silently mix up the flags.
 */
@Composable
internal fun CookViewRecipeNote(
    model: CookViewRecipeNoteDisplayModel,
    horizontalPadding: Dp,
    onEditRecipeNote: (recipeId: String, isPlus: Boolean, isPrivate: Boolean, isInCookbook: Boolean) -> Unit,
) {
    // The three flags ride through the note element and come back with the click.
    RecipeNote(
        recipeId = model.recipeId,
        note = model.note,
        isPlus = model.isPlus,
        isPrivate = model.isPrivate,
        isInCookbook = model.isInCookbook,
        style = MaterialTheme.typography.body1,
        padding = horizontalPadding,
        onEditRecipeNote = { recipeId, isInCookbook, isPlus, isPrivate ->
            onEditRecipeNote(recipeId, isPlus, isPrivate, isInCookbook)
        },
    )
}

/**
 * Fills the available size and draws the landscape loading content inside a BoxWithConstraints
 * scope.
 */
@Composable
internal fun CookViewLoading() {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        `RecipeCookVieScreen-Landscape-Loading-content`()
    }
}
