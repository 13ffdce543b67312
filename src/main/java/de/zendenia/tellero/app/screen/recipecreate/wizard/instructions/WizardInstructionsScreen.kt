/*
 * Renders the instructions step of a recipe wizard: a draggable list of existing steps above an
 * input footer that either adds a new step or rewrites the one being edited. Steps come from the
 * view model's state, and adds, updates and reorders go back to it. The draft text and the edit
 * mode live in saveable local state. Edit and delete buttons work only while the footer is empty
 * and idle, so an edit starts from a clean field. After an add, a flag and a debounced flow on the
 * step count scroll the list to the new row.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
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
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.ckButtonPaddingHorizontal
import de.tellero.foundation.dsy.element.dragdrop.CkDragDropStateForList
import de.tellero.foundation.dsy.element.dragdrop.ckDragDropContainer
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.compose.composables.extensions.isItemAtIndexVisible
import de.zendenia.tellero.app.screen.compose.composables.lists.ImeScrollDirection
import de.zendenia.tellero.app.screen.compose.composables.lists.imeKeepScrollPosition
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardEditMode
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.IngredientsAndInstructionsDraggableItem
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.IngredientsAndInstructionsInput
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardEditButton
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardDeleteButton
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardStepDescription
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.ingredientsAndInstructionsPlaceholder
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.rememberIngredientsAndInstructionsListState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * The paddingValues are consumed as window insets rather than applied as padding.
 * onOpenConfirmDeleteDialog receives the zero-based index of the step to delete.
 */
@OptIn(FlowPreview::class)
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
fun WizardInstructionsScreen(
  paddingValues: PaddingValues,
  onOpenConfirmDeleteDialog: (Int) -> Unit,
  viewModel: WizardInstructionsViewModel = hiltViewModel(),
) {
  val viewState by viewModel.viewState.collectAsStateWithLifecycle()
  val coroutineScope = rememberCoroutineScope()
  val textFieldFocusRequester = remember { FocusRequester() }
  val keyboardController = LocalSoftwareKeyboardController.current
  val listState = rememberLazyListState()
  // The description header sits at list index 0, so step rows occupy list indexes 1..size, and
  // dragging is limited to that range. With three steps the range is 1..3.
  val dragDropState =
    rememberIngredientsAndInstructionsListState(
      listState = listState,
      onMove = remember(viewModel) { viewModel::reorderStep },
      dragRange = { 1..viewState.steps.size },
      onEnableWizardActions = remember(viewModel) { viewModel::enableWizardActions },
    )
  // The saver keeps the typed text and the cursor position across configuration changes.
  var textFieldValue by
    rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
  // InActive means the footer appends a new step, and Active carries the index of the step being
  // rewritten.
  var editMode by
    rememberSaveable(stateSaver = WizardEditMode.Saver) {
      mutableStateOf<WizardEditMode>(WizardEditMode.InActive)
    }
  // This flag is a plain remember, set to true only just before addStep is called.
  var scrollToLastAddedItem by remember { mutableStateOf(false) }

  // Scroll to a newly added step once the step count has settled
  LaunchedEffect(Unit) {
    // Only real changes to the step count pass, and only while the flag is set. The 150 ms
    // debounce waits for the count to settle. Because of the header offset, the newest step's list
    // index equals the count: with four steps, the rows sit at 1..4 and the scroll targets 4.
    snapshotFlow { viewState.steps.size }
      .distinctUntilChanged()
      .filter { scrollToLastAddedItem }
      .debounce(150L)
      .collectLatest { stepCount ->
        listState.animateScrollToItem(stepCount)
        // The flag is cleared so that later count changes, such as deletions, do not trigger a
        // scroll.
        scrollToLastAddedItem = false
      }
  }

  // rememberUpdatedState lets the lambda read the latest view state. The index must be valid for
  // the current steps list.
  val onEditDelegate: (Int) -> Unit by rememberUpdatedState { index: Int ->
    editMode = WizardEditMode.Active(index)
    val text = viewState.steps[index].text
    // The existing text is loaded with the cursor placed at its end.
    textFieldValue = TextFieldValue(text, TextRange(text.length))
    textFieldFocusRequester.requestFocus()
    keyboardController?.show()
  }

  // Consuming the insets here keeps imePadding on the footer from adding the same space a second
  // time.
  Column(Modifier.fillMaxSize().consumeWindowInsets(paddingValues)) {
    // weight(1f) gives the list all the height the footer leaves free.
    LazyColumn(
      modifier =
        Modifier
          .weight(1f)
          .fillMaxWidth()
          .ckDragDropContainer(dragDropState)
          .imeKeepScrollPosition(listState, ImeScrollDirection.Up),
      state = listState,
      contentPadding = PaddingValues(vertical = Dimens.defaultPadding),
      // Scrolling only once there are steps
      userScrollEnabled = viewState.steps.isNotEmpty(),
    ) {
      // With no steps, only the placeholder illustration and the description are shown.
      if (viewState.steps.isEmpty()) {
        ingredientsAndInstructionsPlaceholder(R.drawable.illu_recipe_instructions) { Description() }
      } else {
        // The description is list item 0, which is why the drag range and the scroll targets are
        // shifted by one.
        item(key = "description", contentType = "description") { Description() }
        // Editing and deleting are allowed only while the field is blank and no edit is running.
        steps(
          dragDropState = dragDropState,
          items = viewState.steps,
          editEnabled = textFieldValue.text.isBlank() && editMode.isInactive,
          onDelete = onOpenConfirmDeleteDialog,
          onEdit = onEditDelegate,
        )
      }
    }
    // Input footer kept above the keyboard
    Surface(
      modifier = Modifier.fillMaxWidth().imePadding(),
      shape =
        MaterialTheme.shapes.medium.copy(
          bottomStart = CornerSize(0),
          bottomEnd = CornerSize(0),
        ),
      elevation = Dimens.lifted,
    ) {
      Column(
        modifier =
          Modifier.padding(
            horizontal = Dimens.padding_16,
            vertical = Dimens.padding_8,
          ),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
        horizontalAlignment = Alignment.Start,
      ) {
        // This is the zero-based number shown above the field: the edited index, or the position
        // of the next new step. With three steps and no edit, it shows step 4.
        val step =
          when (editMode) {
            is WizardEditMode.Active -> editMode.index
            is WizardEditMode.InActive -> viewState.steps.size
          }
        Text(
          text = stringResource(R.string.cookbook_create_recipe_instructions_step, step + 1),
          style = MaterialTheme.typography.h5,
        )
        // On confirm, both branches finish by leaving edit mode and clearing the field, which
        // turns the row buttons back on.
        IngredientsAndInstructionsInput(
          textFieldValue = textFieldValue,
          onValueChanged = { textFieldValue = it },
          onConfirm = {
            if (editMode.isActive) {
              // The step's list index is its step index plus one, because of the header.
              viewModel.updateStep(editMode.index, textFieldValue.text)
              val stepIndex = editMode.index + 1
              // Only scroll when the edited step is not visible
              if (!listState.isItemAtIndexVisible(stepIndex)) {
                // The scroll runs in a coroutine because animateScrollToItem suspends.
                coroutineScope.launch { listState.animateScrollToItem(stepIndex) }
              }
            } else {
              // The flag is set before the add, so it is already true when the flow sees the count
              // change.
              scrollToLastAddedItem = true
              viewModel.addStep(textFieldValue.text)
            }
            editMode = WizardEditMode.InActive
            textFieldValue = TextFieldValue()
          },
          isEdit = editMode.isActive,
          placeholder = stringResource(R.string.cookbook_create_recipe_instructions_textfield_placeholder),
          focusRequester = textFieldFocusRequester,
          modifier = Modifier.fillMaxWidth(),
        )
      }
    }
  }
}

/**
 * The same text serves as the empty-state placeholder and as the list header.
 */
@Composable
internal fun Description(modifier: Modifier = Modifier) {
  WizardStepDescription(
    text = stringResource(R.string.cookbook_create_recipe_instructions_description),
    modifier = modifier,
    color = MaterialTheme.colors.onBackground,
  )
}

/**
 * Rows are keyed by lazyColumnKey, so they keep their identity while being reordered. The index
 * passed on is the position in steps, not the list index.
 */
private fun LazyListScope.steps(
  dragDropState: CkDragDropStateForList,
  items: ImmutableList<RecipeDraft.InstructionStep>,
  editEnabled: Boolean,
  onDelete: (Int) -> Unit,
  onEdit: (Int) -> Unit,
) {
  itemsIndexed(
    items = items,
    key = { _, item -> item.lazyColumnKey },
  ) { index, item ->
    IngredientsAndInstructionsDraggableItem(dragDropState, item.lazyColumnKey, index) {
      Column {
        // The trailing slot is left empty for instruction steps.
        StepHeader(
          index = index,
          enabled = editEnabled,
          onDelete = onDelete,
          onEdit = onEdit,
        ) {}
        Text(text = item.text)
      }
    }
  }
}

/**
 * Lays out delete and label on the left and edit on the right. Both callbacks receive this row's
 * index.
 */
@Composable
internal fun StepHeader(
  index: Int,
  enabled: Boolean,
  onDelete: (Int) -> Unit,
  onEdit: (Int) -> Unit,
  content: @Composable RowScope.() -> Unit,
) {
  // Each side is offset by the button padding
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The negative offset by the button's horizontal padding lines the delete button's visible
    // edge up with the content start. weight(1f, false) lets each side shrink without forcing it
    // to fill.
    Row(
      modifier =
        Modifier
          .offset(x = -ckButtonPaddingHorizontal)
          .weight(1f, false),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      WizardDeleteButton(onClick = { onDelete(index) }, enabled = enabled)
      WizardInstructionStepLabel(index = index)
    }
    // The positive offset mirrors the left side, so the edit button sits flush with the right
    // edge.
    Row(
      modifier =
        Modifier
          .offset(x = ckButtonPaddingHorizontal)
          .weight(1f, false),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      WizardEditButton(onEdit = { onEdit(index) }, enabled = enabled)
      content()
    }
  }
}

@Composable
@Preview
private fun StepHeaderPreview() {
  AppTheme {
    // Preview of the header for the first step with its buttons enabled.
    StepHeader(index = 0, enabled = true, onDelete = {}, onEdit = {}) {}
  }
}

@Composable
@Preview
private fun WizardInstructionsScreenPreview() {
  // Only the description is previewed, since the full screen needs a view model.
  AppTheme { Description() }
}
