/*
 * Lays out the recipe-create form as one lazy list in a fixed order (title, subtitle, difficulty,
 * servings, ingredients, instructions, duration, image, source, more), with a sectionSpacer call
 * between each neighbouring pair. The two text fields keep their full TextFieldValue in
 * caller-owned MutableState and send only the text to the view model. Difficulty and servings send
 * changes through small function objects that call the view model, and every later section gets
 * the wizard-opening callback instead. Values for each section are read from viewState.value while
 * the list content is built.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.res.Dimens

import kotlinx.collections.immutable.toImmutableList

@Suppress("ComposableNaming")
class RecipeCreateLazyColumn(
    private val listState: LazyListState,
    private val title: MutableState<TextFieldValue>,
    private val viewModel: RecipeCreateViewModel,
    private val titleValidator: CkTextInputValidator,
    private val subtitle: MutableState<TextFieldValue>,
    private val subtitleValidator: CkTextInputValidator,
    private val viewState: State<RecipeCreateViewState>,
    private val onOpenWizard: (WizardArgs) -> Unit,
    private val onOpenUrl: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding =
                PaddingValues(
                    start = Dimens.padding_Grid,
                    top = Dimens.defaultPadding,
                    end = Dimens.padding_Grid,
                    bottom = Dimens.defaultPaddingWithNavigationBar,
                ),
        ) {
            // Local state is written first so the field keeps its cursor and selection, and only
            // the plain text goes into the draft; without that write the field would keep showing
            // the old value, since it reads title.value.
            title(
                value = title.value,
                onValueChanged = {
                    title.value = it
                    viewModel.storeTitleInRecipeDraft(it.text)
                },
                titleValidator = titleValidator,
            )

            sectionSpacer()

            // Mirrors the title handling: the subtitle state holds the full TextFieldValue, and
            // the draft gets only its text.
            subtitle(
                value = subtitle.value,
                onValueChanged = {
                    subtitle.value = it
                    viewModel.storeSubtitleInRecipeDraft(it.text)
                },
                subtitleValidator = subtitleValidator,
            )

            sectionSpacer()

            // A new StoreDifficultyFunction is built each time this block runs; it only forwards
            // the chosen value to storeDifficultyInRecipeDraft.
            difficulty(
                selected = viewState.value.draft.difficulty,
                onSelect = StoreDifficultyFunction(receiver = viewModel),
            )

            sectionSpacer()

            servings(
                value = viewState.value.draft.servings,
                onChanged = ServingsChangedFunction(receiver = viewModel),
            )

            sectionSpacer()

            // The current and legacy ingredient models are passed together with the two migration
            // coach-mark models, all taken from the same view state.
            ingredients(
                ingredientsSection = viewState.value.ingredients,
                legacyIngredientsDisplayModel = viewState.value.legacyIngredients,
                migrationCoachMarkIngredientsDisplayModel = viewState.value.migrationCoachMarkIngredientsDisplayModel,
                migrationCoachMarkIngredientsLegacyDisplayModel = viewState.value.migrationCoachMarkIngredientsLegacyDisplayModel,
                onOpenWizard = onOpenWizard,
            )

            sectionSpacer()

            instructions(
                recipeInstructions = viewState.value.draft.recipeInstructionSteps,
                migrationCoachMarkInstructionsDisplayModel = viewState.value.migrationCoachMarkInstructionsDisplayModel,
                onOpenWizard = onOpenWizard,
            )

            sectionSpacer()

            duration(
                durationTimes = viewState.value.durations,
                onOpenWizard = onOpenWizard,
            )

            sectionSpacer()

            // The draft's imagesToBeKept is converted with toImmutableList before it is passed on.
            image(
                imagesToBeKept = viewState.value.draft.imagesToBeKept.toImmutableList(),
                onOpenWizard = onOpenWizard,
            )

            sectionSpacer()

            // Source is the only section that also receives onOpenUrl, alongside the wizard
            // callback.
            source(
                sourceName = viewState.value.draft.sourceName,
                sourceUrl = viewState.value.draft.sourceUrl,
                onOpenWizard = onOpenWizard,
                onOpenUrl = onOpenUrl,
            )

            sectionSpacer()

            // Like every section from ingredients on, this one receives onOpenWizard rather than a
            // view-model callback.
            more(
                kCalories = viewState.value.draft.kCalories,
                miscellaneousText = viewState.value.draft.miscellaneousText,
                onOpenWizard = onOpenWizard,
            )
        }
    }
}
