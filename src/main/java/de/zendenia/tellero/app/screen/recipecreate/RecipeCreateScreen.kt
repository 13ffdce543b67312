/*
 * Builds the recipe-creation screen in Jetpack Compose. The root composable collects the view
 * model's state and keeps the editable title and its validator locally. It passes the validator,
 * the list state and a coroutine scope both to the toolbar and to the content shown inside
 * CKSkeleton, so both act on the same title and the same list. The LazyListScope extensions each
 * add one section to a lazy list. Each wizard-backed section shows an add prompt while its draft
 * data is empty, and a header with an edit button plus the data once it is filled. Every wizard
 * callback reports a WizardContentType back up to onWizardNavigate.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkSecondaryIconButton
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.ingredient.ckIngredientList
import de.tellero.foundation.dsy.element.preparationtimes.CkPreparationTimesDisplayModel
import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControl
import de.tellero.foundation.dsy.element.textinput.CkTextInput
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.element.textinput.validators.NotBlankValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.screen.compose.composables.elements.CKSkeleton
import de.zendenia.tellero.app.screen.compose.composables.elements.CkSpaceRowAlignment
import de.zendenia.tellero.app.screen.compose.composables.elements.CkSpacedRow
import de.zendenia.tellero.app.screen.compose.composables.gestures.hideKeyBoardOnTap
import de.zendenia.tellero.app.screen.recipecreate.composables.CkSingleChoiceChipRow
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardContentType
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardStep
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.WizardInstructionsSection
import de.zendenia.tellero.app.util.extensions.thisOrNullIfZero

import kotlinx.collections.immutable.ImmutableList

/**
 * Root of the screen: it wires state and callbacks together and draws nothing itself besides the
 * Scaffold; every navigation decision is handed back to the caller through the lambda parameters.
 */
@Composable
internal fun RecipeCreateScreen(
    viewModel: RecipeCreateViewModel,
    onNavigateUp: () -> Unit,
    onWizardNavigate: (wizardType: WizardContentType) -> Unit,
    onNavigateToWebView: (url: String) -> Unit,
    onSaveRecipe: (collectionId: String?, recipeId: String?) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops observing the view model while it is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Runs on every resume, not just the first composition, so trackPI fires again each time the
    // user returns to this screen.
    CkOnResumeHandler {
        viewModel.trackPI()
    }

    BackHandler(enabled = false, onNavigateUp)

    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val draft = viewState.draft

    val draftHasNoTitle = draft.isEmpty()

    // Re-initialised whenever the draft switches between empty and filled
    var title by remember(draftHasNoTitle) {
        // The cursor is placed after the last character, e.g. a draft title "Soup" gives
        // TextRange(4), so editing continues at the end of the text.
        mutableStateOf(
            TextFieldValue(
                text = draft.title,
                selection = TextRange(draft.title.length),
            )
        )
    }

    // Both rules are combined with the plus operator into one validator. Live validation switches
    // on only once the text is over the limit: at 150 characters validateWhenUpdated is false, and
    // at 151 it is true. Because the key is draft.isEmpty(), the validator is recreated at the
    // same moment as the title state above.
    val titleValidator = rememberCkTextInputValidator(
        NotBlankValidator(errorMessageId = R.string.cookbook_create_recipe_title_error) +
            MaxCharactersValidator(
                maxCharacters = TITLE_MAX_CHARACTERS,
                errorMessageId = R.string.error_max_characters_exceeded,
            ),
        value = title.text,
        validateWhenUpdated = title.text.length > TITLE_MAX_CHARACTERS,
        key = draft.isEmpty(),
    )

    // hideKeyBoardOnTap is applied to the whole Scaffold. The toolbar receives the same
    // titleValidator instance as the text field, and the same listState and coroutineScope as the
    // content.
    Scaffold(
        modifier = Modifier.hideKeyBoardOnTap(),
        topBar = {
            RecipeCreateScreenToolbar(
                viewState = viewState,
                onBack = onNavigateUp,
                titleValidator = titleValidator,
                onSave = onSaveRecipe,
                coroutineScope = coroutineScope,
                listState = listState,
            )
        }
    ) { paddingValues ->
        CKSkeleton(
            successVisible = viewState.isSuccess,
            loadingVisible = viewState.isLoading,
            successState = {
                RecipeCreateContent(
                    paddingValues = paddingValues,
                    listState = listState,
                    viewStateIn = viewState,
                    title = title,
                    onTitleChanged = { title = it },
                    viewModel = viewModel,
                    titleValidator = titleValidator,
                    onOpenWizard = onWizardNavigate,
                    onOpenUrl = onNavigateToWebView,
                )
            },
            loadingState = { },
            errorVisible = viewState.isFailure,
            errorState = { }
        )
    }
}

/**
 * Stateless section: the selected difficulty is hoisted, and a chip tap only reports the new value
 * through onDifficultyChanged.
 */
@Composable
private fun RecipeCreateDifficultySection(
    difficulty: RecipeDraft.Difficulty,
    onDifficultyChanged: (RecipeDraft.Difficulty) -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.cookbook_create_recipe_difficulty_title),
            style = MaterialTheme.typography.h4,
        )

        Spacer(modifier = Modifier.height(Dimens.padding_4))

        CkSingleChoiceChipRow(
            selectedDifficulty = difficulty,
            onDifficultyChanged = onDifficultyChanged,
        )
    }
}

/**
 * Stateless section: servings is a Float owned by the caller, and the quantity control reports
 * changes through onServingsChanged.
 */
@Composable
private fun RecipeCreateServingsSection(
    servings: Float,
    onServingsChanged: (Float) -> Unit,
) {
    Column {
        Text(
            text = stringResource(R.string.cookbook_create_recipe_servings_title),
            style = MaterialTheme.typography.h4,
        )

        CkServingsQuantityControl(
            quantity = servings,
            onServingsChanged = onServingsChanged,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Dimens.padding_4
                )
        )
    }
}

/**
 * Layout for a filled wizard section: the header with its edit button, then the caller's content,
 * with padding_8 between each child.
 */
@Composable
private fun WizardDataSection(
    step: WizardStep,
    onEdit: (WizardContentType) -> Unit,
    content: @Composable() ColumnScope.() -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)
    ) {

        WizardDataSectionHeader(step = step, onEdit = onEdit)

        content()
    }
}

/**
 * Empty-state prompt for a wizard step. The title column takes the remaining width through
 * weight(1f), which keeps the add button at the end of the row. Tapping the button reports
 * step.type.
 */
@Composable
private fun WizardSection(
    step: WizardStep,
    onClick: (WizardContentType) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            WizardSectionTitle(step)

            Text(
                text = stringResource(step.subtitle),
                modifier = Modifier
                    .padding(start = Dimens.padding_32),
                style = MaterialTheme.typography.caption
            )
        }

        CkSecondaryIconButton(
            modifier = Modifier
                .requiredSize(Dimens.size_36)
                .align(alignment = Alignment.CenterVertically),
            imageVector = Icons.Rounded.Add,
            onClick = { onClick(step.type) },
        )
    }
}

/**
 * Header for filled sections. The title fills the width and the edit icon sits at the end; the
 * button reports step.type just as the add button does.
 */
@Composable
private fun WizardDataSectionHeader(
    step: WizardStep,
    onEdit: (WizardContentType) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {  },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        WizardSectionTitle(
            step = step,
            modifier = Modifier.weight(1f),
        )

        CkIconButton(
            imageVector = Icons.Outlined.Edit,
            contentDescription = stringResource(R.string.common_edit),
            onClick = { onEdit(step.type) }
        )
    }
}

@Composable
private fun WizardSectionTitle(
    step: WizardStep,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        modifier = modifier,
    ) {
        // The icon has a null contentDescription because the title text beside it already names
        // the section.
        Icon(
            painter = painterResource(step.icon),
            contentDescription = null,
            modifier = Modifier.size(Dimens.size_24),
        )

        Text(
            text = stringResource(step.title),
            style = MaterialTheme.typography.h3
        )
    }
}

/**
 * The header item uses the same key and contentType in both branches. When the list goes from
 * empty to filled, the lazy list therefore keeps the item's identity and only swaps the prompt for
 * the header.
 */
internal fun LazyListScope.instructions(
    list: ImmutableList<RecipeDraft.InstructionStep>,
    onOpenWizard: (WizardContentType) -> Unit,
) {
    if (list.isEmpty()) {
        item(
            key = WizardStep.Instructions.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardSection(
                step = WizardStep.Instructions,
                onClick = onOpenWizard,
            )
        }
    } else {
        item(
            key = WizardStep.Instructions.hashCode(),
            contentType = WizardStep::class
        ) {
            WizardDataSectionHeader(
                step = WizardStep.Instructions,
                onEdit = onOpenWizard
            )
        }

        // Each step is keyed by its lazyColumnKey rather than its position, so reordering or
        // deleting steps keeps each row's identity. The index is passed on to
        // WizardInstructionsSection.
        itemsIndexed(
            items = list,
            key = { _, item -> item.lazyColumnKey }
        ) { index, it ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                WizardInstructionsSection(
                    index = index,
                    text = it.text
                )
                // Places padding_16 below every step, including the last one.
                Spacer(modifier = Modifier.height(Dimens.padding_16))
            }
        }
    }
}

/**
 * Has no key, so it can be added several times to one list. Lazy list keys must be unique, so a
 * fixed key repeated in one list would throw. The shared contentType lets spacer items reuse each
 * other's compositions.
 */
internal fun LazyListScope.sectionSpacer() {
    item(contentType = SECTION_SPACER_KEY) {
        CkSpacedRow(
            left = { },
            right = { },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

internal fun LazyListScope.title(
    title: TextFieldValue,
    onTitleChanged: (TextFieldValue) -> Unit,
    titleValidator: CkTextInputValidator,
) {
    val contentKey = RECIPE_TITLE_KEY
    item(
        key = contentKey,
        contentType = contentKey,
    ) {
        // The focus manager is read inside the item so that the Done action can clear focus, which
        // also dismisses the keyboard.
        val focusManager = LocalFocusManager.current

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_4)
        ) {
            CkSpacedRow(
                left = {
                    Text(
                        text = stringResource(R.string.cookbook_create_recipe_text_field_title),
                    )
                },
                right = {
                    Text(
                        text = stringResource(R.string.common_optional),
                        style = MaterialTheme.typography.overline,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                alignment = CkSpaceRowAlignment.Bottom,
            )

            val label = stringResource(R.string.cookbook_create_recipe_text_field_placeholder)

            // Text input is capped at 3 visible lines. Length limits come only from
            // titleValidator, not from the field itself.
            CkTextInput(
                value = title,
                onValueChange = onTitleChanged,
                modifier = Modifier.fillMaxWidth(),
                label = label,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
                maxLines = 3,
                validator = titleValidator,
            )
        }
    }
}

/**
 * Wraps the difficulty section in one item whose string key serves as both key and contentType.
 */
internal fun LazyListScope.difficulty(
    difficulty: RecipeDraft.Difficulty,
    onDifficultyChanged: (RecipeDraft.Difficulty) -> Unit,
) {
    val contentKey = RECIPE_DIFFICULTY_SECTION_KEY
    item(
        key = contentKey,
        contentType = contentKey,
    ) {
        RecipeCreateDifficultySection(
            difficulty = difficulty,
            onDifficultyChanged = onDifficultyChanged,
        )
    }
}

/**
 * Same pattern as difficulty: one keyed item that forwards the hoisted servings value and its
 * callback.
 */
internal fun LazyListScope.servings(
    servings: Float,
    onServingsChanged: (Float) -> Unit,
) {
    val contentKey = RECIPE_SERVINGS_SECTION_KEY
    item(
        key = contentKey,
        contentType = contentKey,
    ) {
        RecipeCreateServingsSection(
            servings = servings,
            onServingsChanged = onServingsChanged,
        )
    }
}

/**
 * Once ingredients exist, the header keeps the prompt's key, and ckIngredientList appends the
 * ingredient items after it.
 */
internal fun LazyListScope.ingredients(
    list: ImmutableList<CkIngredientItemDisplayModel>,
    onOpenWizard: (WizardContentType) -> Unit,
) {
    if (list.isEmpty()) {
        item(
            key = WizardStep.Ingredients.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardSection(
                step = WizardStep.Ingredients,
                onClick = onOpenWizard,
            )
        }
    } else {
        item(
            key = WizardStep.Ingredients.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardDataSectionHeader(
                step = WizardStep.Ingredients,
                onEdit = onOpenWizard
            )
        }
        ckIngredientList(
            list,
            false,
            null,
        )
    }
}

/**
 * A null durationTimes means no durations have been entered yet. In the filled branch the key is
 * durationTimes.hashCode(), so any change to the times produces a new key. The lazy list then
 * treats the row as a new item instead of reusing the old one.
 */
internal fun LazyListScope.duration(
    durationTimes: CkPreparationTimesDisplayModel?,
    onOpenWizard: (WizardContentType) -> Unit,
) {
    if (durationTimes == null) {
        item(
            key = WizardStep.Duration.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardSection(
                step = WizardStep.Duration,
                onClick = onOpenWizard
            )
        }
    } else {
        item(
            key = durationTimes.hashCode(),
            contentType = CkPreparationTimesDisplayModel::class,
        ) {
            WizardDataSection(
                step = WizardStep.Duration,
                onEdit = onOpenWizard
            ) {
                RecipeCreateDurationContent(
                    durationTimes = durationTimes,
                )
            }
        }
    }
}

/**
 * Filled images are keyed by the list's hashCode, so adding or removing an image gives the row a
 * new identity. The contentType is the runtime class of the images list.
 */
internal fun LazyListScope.image(
    images: ImmutableList<RecipeDraft.Image>,
    onOpenWizard: (WizardContentType) -> Unit,
) {
    if (images.isEmpty()) {
        item(
            key = WizardStep.Image.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardSection(
                step = WizardStep.Image,
                onClick = onOpenWizard,
            )
        }
    } else {
        item(
            key = images.hashCode(),
            contentType = images::class,
        ) {
            WizardDataSection(
                step = WizardStep.Image,
                onEdit = onOpenWizard,
            ) {
                RecipeCreateImageContent(
                    images = images,
                )
            }
        }
    }
}

/**
 * The section counts as filled if either the name or the URL is non-empty.
 */
internal fun LazyListScope.source(
    sourceName: String,
    sourceUrl: String,
    onOpenWizard: (WizardContentType) -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    if (sourceName.isNotEmpty() || sourceUrl.isNotEmpty()) {

        // The key is the concatenation of name and URL, e.g. name "Blog" and an empty URL give the
        // key "Blog". This string key never equals the Int key that the empty branch uses.
        item(
            key = sourceName + sourceUrl,
            contentType = "source-data",
        ) {
            WizardDataSection(
                step = WizardStep.Source,
                onEdit = onOpenWizard,
            ) {
                RecipeCreateSourceContent(
                    sourceName = sourceName,
                    sourceUrl = sourceUrl,
                    onOpenUrl = onOpenUrl,
                )
            }
        }

    } else {
        item(
            key = WizardStep.Source.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardSection(
                step = WizardStep.Source,
                onClick = onOpenWizard,
            )
        }
    }
}

/**
 * The prompt appears only when kCalories.thisOrNullIfZero() returns null and the subtitle is null
 * or blank. A blank subtitle with calories set therefore still shows the data section.
 */
internal fun LazyListScope.more(
    kCalories: Int?,
    subtitle: String?,
    onOpenWizard: (WizardContentType) -> Unit,
) {
    if (kCalories.thisOrNullIfZero() == null && subtitle.isNullOrBlank()) {
        item(
            key = WizardStep.More.hashCode(),
            contentType = WizardStep::class,
        ) {
            WizardSection(
                step = WizardStep.More,
                onClick = onOpenWizard,
            )
        }
    } else {
        // Int.hashCode returns the value itself, so kCalories 450 with a null subtitle gives the
        // key 450. With kCalories 0 and subtitle "Light", the key is just "Light".hashCode().
        item(
            key = (kCalories?.hashCode() ?: 0) + (subtitle?.hashCode() ?: 0),
            contentType = "more-data",
        ) {
            WizardDataSection(
                step = WizardStep.More,
                onEdit = onOpenWizard,
            ) {
                RecipeCreateMoreContent(
                    kCalories = kCalories,
                    subtitle = subtitle,
                )
            }
        }
    }
}

/**
 * Design-time preview of the empty-state prompt for the Duration step inside AppTheme.
 */
@Preview
@Composable
private fun WizardSectionPreview() {
    AppTheme {
        WizardSection(
            step = WizardStep.Duration,
            onClick = { },
        )
    }
}

/**
 * Design-time preview of the filled-section header for the Duration step inside AppTheme.
 */
@Preview
@Composable
private fun WizardSectionHeaderPreview() {
    AppTheme {
        WizardDataSectionHeader(
            step = WizardStep.Duration,
            onEdit = { },
        )
    }
}

/**
 * Used both as the MaxCharactersValidator limit and as the threshold for live validation in
 * RecipeCreateScreen.
 */
private const val TITLE_MAX_CHARACTERS = 150

/**
 * Each of these strings serves as both the item key and the contentType of its section.
 */
private const val SECTION_SPACER_KEY = "section-spacer"
private const val RECIPE_TITLE_KEY = "recipe-title"
private const val RECIPE_DIFFICULTY_SECTION_KEY = "recipe-difficulty-section"
private const val RECIPE_SERVINGS_SECTION_KEY = "recipe-servings-section"
