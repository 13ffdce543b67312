/*
 * Renders the ingredients step of the recipe wizard: a reorderable list of ingredient and section
 * rows sits above a bottom panel with tabs and a single text field. Confirmed text goes to the
 * view model either as a parse request for ingredients or as a section header edit, and results
 * come back through viewState. Two effects watch that state to show parse errors, clear the field
 * and scroll to a newly added row. Tapping a row's edit button loads its text into the same field
 * and sets editMode to Active, so the next confirm updates that row instead of appending. Position
 * 0 of the list holds a description header, so list positions are one higher than ingredient
 * indices, and the drag range and scroll code account for this.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.button.ckButtonPaddingHorizontal
import de.tellero.foundation.dsy.element.dragdrop.ckDragDropContainer
import de.tellero.foundation.dsy.element.dragdrop.CkDragDropStateForList
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.AsyncResultValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.compose.composables.extensions.isItemAtIndexVisible
import de.zendenia.tellero.app.screen.compose.composables.lists.imeKeepScrollPosition
import de.zendenia.tellero.app.screen.compose.composables.lists.ImeScrollDirection
import de.zendenia.tellero.app.screen.compose.composables.tabs.CkTabs
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.IngredientsAndInstructionsDraggableItem
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.IngredientsAndInstructionsInput
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.ingredientsAndInstructionsPlaceholder
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.rememberIngredientsAndInstructionsListState
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardDeleteButton
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardEditButton
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardStepDescription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Owns all input state (tab, text, edit mode, pending scroll) and wires it to the view model, the
 * lazy list and the keyboard.
 */
@Composable
fun WizardIngredientsScreen(
    paddingValues: PaddingValues,
    viewModel: WizardIngredientsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED; lambdas
    // below read viewState when they run, so they always see the current list.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    val textFieldFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val listState = rememberLazyListState()
    // The drag range skips the header at position 0. With 3 ingredients it is 1..3, and because
    // the lambda is evaluated on demand it follows the current list size.
    val dragDropState =
        rememberIngredientsAndInstructionsListState(
            listState = listState,
            onMove = viewModel::reorderItem,
            dragRange = { 1..viewState.ingredients.size },
            onEnableWizardActions = viewModel::enableWizardActions,
        )

    // Tab, text and edit mode use savers so they survive configuration changes; the pending-scroll
    // flag below uses plain remember and does not.
    var selectedTab by rememberSaveable(stateSaver = IngredientsTextFieldInputType.saver) {
        mutableStateOf<IngredientsTextFieldInputType>(IngredientsTextFieldInputType.Ingredient)
    }
    // TextFieldValue keeps the selection as well as the text, so the cursor position is restored
    // too.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    // InActive means the next confirm appends a new entry, while Active(index) targets the
    // existing entry at that ingredient index.
    var editMode by rememberSaveable(stateSaver = WizardEditMode.Saver) {
        mutableStateOf<WizardEditMode>(WizardEditMode.InActive)
    }

    // Loads the tapped item into the text field for editing
    val editStartHandler by rememberUpdatedState { index: Int ->
        editMode = WizardEditMode.Active(index)
        // The index comes from itemsIndexed over viewState.ingredients, so it is an ingredient
        // index, not a list position. The tab follows the entry type so that confirm calls the
        // matching view model method.
        val ingredient = viewState.ingredients[index]
        selectedTab =
            when (ingredient) {
                is RecipeDraft.Ingredient.Item -> IngredientsTextFieldInputType.Ingredient
                is RecipeDraft.Ingredient.Section -> IngredientsTextFieldInputType.Section
            }

        // The selection collapses the cursor at the end of the text; for "200 g flour" it is
        // placed at 11.
        textFieldValue =
            TextFieldValue(
                text = ingredient.textToEdit,
                selection = TextRange(ingredient.textToEdit.length),
            )
        // This works only because the input below is always composed with this focus requester
        // attached.
        textFieldFocusRequester.requestFocus()
        keyboardController?.show()
        viewModel.trackIngredientEdit()
    }

    // Set by confirm in add mode and cleared either after the scroll or when a parse fails.
    var scrollToLastAddedItem by remember { mutableStateOf(false) }

    // Errors on the ingredient field are set by hand through showError, driven by the parse status
    // effect below.
    val ingredientValidator = rememberCkTextInputValidator(AsyncResultValidator(null))

    // snapshotFlow re-reads the delegated viewState whenever it changes, and distinctUntilChanged
    // keeps a repeated status from being handled twice.
    LaunchedEffect(Unit) {
        snapshotFlow { viewState.ingredientParseStatus }
            .distinctUntilChanged()
            .collectLatest {
                // Only failures show the error, and any other status hides it again.
                ingredientValidator.showError(it.isFailure)
                // A failed parse adds nothing, so no scroll is pending any more
                if (it.isFailure) scrollToLastAddedItem = false
                // A successfully added ingredient clears the input field
                if (it.isSuccess) textFieldValue = TextFieldValue()
            }
    }

    // The section field gets a validator that this code never switches to an error state.
    val sectionValidator = rememberCkTextInputValidator(AlwaysValidValidator())

    // The effect fires only when the ingredient count changes while a scroll is pending. The 150
    // ms debounce merges a burst of size changes into one scroll.
    LaunchedEffect(Unit) {
        snapshotFlow { viewState.ingredients.size }
            .distinctUntilChanged()
            .filter { scrollToLastAddedItem }
            .debounce(150)
            .collectLatest {
                // totalItemsCount includes the header, so with a header and 4 ingredients it is 5,
                // one past the last row at 4, which takes the list to its bottom.
                listState.animateScrollToItem(listState.layoutInfo.totalItemsCount)
                // Clearing the flag keeps later size changes, such as deletions, from scrolling
                // the list.
                scrollToLastAddedItem = false
            }
    }

    // Consuming the scaffold padding stops the imePadding further down from adding that padding a
    // second time.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list all the height left above the input panel. Scrolling is turned
        // off while only the placeholder is shown.
        LazyColumn(
            modifier =
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .ckDragDropContainer(dragDropState)
                    .imeKeepScrollPosition(listState, ImeScrollDirection.Up),
            state = listState,
            contentPadding = PaddingValues(vertical = Dimens.defaultPadding),
            verticalArrangement = Arrangement.spacedBy(space = Dimens.padding_4),
            userScrollEnabled = viewState.ingredients.isNotEmpty(),
        ) {
            // When the list is empty the placeholder shows the description itself. Otherwise the
            // description becomes list item 0, which is where the index offset comes from.
            if (viewState.ingredients.isEmpty()) {
                ingredientsAndInstructionsPlaceholder(
                    illustrationId = R.drawable.illu_recipe_ingredients,
                    description = {
                        Description()
                    },
                )
            } else {
                item(key = "description", contentType = "description") {
                    Description()
                }
                // Delete and edit are allowed only when the field is blank and no edit is running,
                // so these buttons cannot drop typed text or start a second edit on top of the
                // first.
                ingredients(
                    dragDropState = dragDropState,
                    items = viewState.ingredients,
                    editEnabled = textFieldValue.text.isBlank() && editMode.isInactive,
                    onDelete = viewModel::removeIngredient,
                    onEdit = editStartHandler,
                )
            }
        }

        // imePadding lifts the panel above the soft keyboard, and only its top corners are
        // rounded.
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .imePadding(),
            shape = MaterialTheme.shapes.medium.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0)),
            elevation = Dimens.lifted,
        ) {
            Column(
                modifier =
                    Modifier
                        .padding(
                            horizontal = Dimens.padding_16,
                            vertical = Dimens.padding_8,
                        ),
                verticalArrangement =
                    Arrangement.spacedBy(
                        space = Dimens.padding_8,
                    ),
            ) {
                CkTabs(
                    selectedTabIndex = selectedTab.tabIndex,
                ) {
                    // Switching tabs clears both the text and the ingredient error, so text typed
                    // as one kind is never submitted as the other.
                    IngredientsTextFieldTabs(
                        selectedTab = selectedTab,
                        onTabSelected = { tab ->
                            selectedTab = tab
                            ingredientValidator.showError(false)
                            textFieldValue = TextFieldValue()
                        },
                    )
                }

                // rememberUpdatedState makes the input and the Done action call the latest
                // closure, which reads the current text, tab and editMode.
                val onConfirm by rememberUpdatedState {
                    // Blank input does nothing and leaves edit mode unchanged.
                    if (textFieldValue.text.isNotBlank()) {
                        if (selectedTab.isIngredient) {
                            // The field is not cleared here. The parse status effect clears it on
                            // success, so after a failed parse the text stays in place for
                            // correction.
                            viewModel.parseIngredients(
                                query = textFieldValue.text,
                                editMode = editMode,
                            )
                        } else {
                            // Section headers get no async result, so the field is cleared
                            // straight away.
                            viewModel.editSectionHeader(
                                text = textFieldValue.text,
                                editMode = editMode,
                            )
                            textFieldValue = TextFieldValue()
                        }

                        // After an edit, the list scrolls to the edited row only if that row is
                        // off screen; editing ingredient 4 targets list position 5.
                        if (editMode.isActive) {
                            // The header sits at list index 0, so the row is one further down.
                            val index = editMode.index + 1
                            if (!listState.isItemAtIndexVisible(index)) {
                                coroutineScope.launch {
                                    listState.animateScrollToItem(index)
                                }
                            }
                        } else {
                            // In add mode the scroll is left to the size effect, which runs once
                            // the new entry shows up in viewState.
                            scrollToLastAddedItem = true
                        }

                        // Both view model calls receive editMode before this reset, and a later
                        // confirm then appends.
                        editMode = WizardEditMode.InActive
                    }
                }

                IngredientsAndInstructionsInput(
                    textFieldValue = textFieldValue,
                    onValueChanged = {
                        textFieldValue = it
                    },
                    onConfirm = onConfirm,
                    isEdit = editMode.isActive,
                    placeholder =
                        when (selectedTab) {
                            is IngredientsTextFieldInputType.Ingredient -> {
                                stringResource(R.string.cookbook_create_recipe_ingredients_placeholder_ingredient)
                            }

                            is IngredientsTextFieldInputType.Section -> {
                                stringResource(R.string.cookbook_create_recipe_ingredients_placeholder_section)
                            }
                        },
                    focusRequester = textFieldFocusRequester,
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = selectedTab.isSection,
                    isLoading = viewState.ingredientParseStatus.isLoading,
                    keyboardOptions =
                        when (selectedTab) {
                            is IngredientsTextFieldInputType.Ingredient -> {
                                // The ingredient field has no Done action and is multi-line, so
                                // Enter adds a line; confirming goes through the input's own
                                // onConfirm.
                                KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                )
                            }

                            is IngredientsTextFieldInputType.Section -> {
                                KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                    imeAction = ImeAction.Done,
                                )
                            }
                        },
                    keyboardActions =
                        when (selectedTab) {
                            is IngredientsTextFieldInputType.Ingredient -> {
                                KeyboardActions.Default
                            }

                            is IngredientsTextFieldInputType.Section -> {
                                // The section field is single-line, so IME Done also confirms it.
                                KeyboardActions(
                                    onDone = {
                                        onConfirm()
                                    },
                                )
                            }
                        },
                    textValidator =
                        when (selectedTab) {
                            is IngredientsTextFieldInputType.Ingredient -> ingredientValidator
                            is IngredientsTextFieldInputType.Section -> sectionValidator
                        },
                )
            }
        }
    }
}

/**
 * Lays out one row: the delete button, the caller's start content, then the edit button grouped
 * with the end content. Both buttons follow editEnabled and report this row's index. The
 * horizontal padding subtracts the button padding so the button icons line up with the grid.
 */
@Composable
internal fun IngredientItem(
    index: Int,
    editEnabled: Boolean,
    onDelete: (index: Int) -> Unit,
    onEdit: (index: Int) -> Unit,
    rowEnd: @Composable RowScope.() -> Unit,
    rowStart: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.padding_Grid - ckButtonPaddingHorizontal,
                    vertical = Dimens.padding_4,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WizardDeleteButton(
            enabled = editEnabled,
            onClick = { onDelete.invoke(index) },
        )

        rowStart()

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WizardEditButton(
                enabled = editEnabled,
                onEdit = { onEdit.invoke(index) },
            )
            rowEnd()
        }
    }
}

/**
 * Shows the step title text in onBackground color above a sub-description in the default color.
 */
@Composable
private fun Description(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
        horizontalAlignment = Alignment.Start,
    ) {
        WizardStepDescription(
            stringResource(id = R.string.cookbook_create_recipe_ingredients_description),
            color = MaterialTheme.colors.onBackground,
        )
        WizardStepDescription(
            stringResource(id = R.string.cookbook_create_recipe_ingredients_sub_description),
        )
    }
}

/**
 * Preview of the description block alone.
 */
@Preview
@Composable
private fun DescriptionPreview() {
    AppTheme {
        Description()
    }
}

/**
 * Preview of a row with sample text and no-op callbacks.
 */
@Preview
@Composable
private fun IngredientItemPreview() {
    AppTheme {
        IngredientItem(
            index = 0,
            editEnabled = true,
            onDelete = {
            },
            onEdit = {
            },
            rowEnd = {},
            rowStart = {
                Text(
                    text = "100 g Juice",
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
        )
    }
}

/**
 * Emits one draggable list item per ingredient. Keying by lazyColumnKey keeps each item's state
 * attached to its entry when the order changes. The index given to rows, and through them to
 * onDelete and onEdit, is the position in items, not the list position that includes the header.
 */
fun LazyListScope.ingredients(
    dragDropState: CkDragDropStateForList,
    items: ImmutableList<RecipeDraft.Ingredient>,
    editEnabled: Boolean,
    onDelete: (index: Int) -> Unit,
    onEdit: (index: Int) -> Unit,
) {
    itemsIndexed(
        items = items,
        key = { _, item -> item.lazyColumnKey },
    ) { index, item ->
        IngredientsAndInstructionsDraggableItem(
            dragDropState = dragDropState,
            key = item.lazyColumnKey,
            index = index,
        ) {
            IngredientRow(
                index = index,
                item = item,
                editEnabled = editEnabled,
                onDelete = { onDelete.invoke(it) },
                onEdit = { onEdit.invoke(it) },
                dragDropState = dragDropState,
            )
        }
    }
}
