package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.res.Dimens

import kotlinx.collections.immutable.toImmutableList

/**
 * Content layout of the recipe create screen: a lazy column with one section per part of the recipe draft.
 */
private class RecipeCreateScreenContent(
  private val paddingValues: PaddingValues,
  private val listState: LazyListState,
  private val titleState: MutableState<TextFieldValue>,
  private val viewModel: RecipeCreateViewModel,
  private val titleValidator: CkTextInputValidator,
  private val viewState: State<RecipeCreateViewState>,
  private val onOpenWizard: (String) -> Unit,
  private val onOpenUrl: (String) -> Unit,
) {

  @Composable operator fun invoke() {
    val modifier = Modifier.fillMaxSize().padding(paddingValues)

    // Keyed on the State holders, not their values, so the lambda reads the current draft each
    // time it runs instead of capturing a snapshot.
    val content: LazyListScope.() -> Unit = remember(titleState, viewModel, titleValidator, viewState, onOpenWizard, onOpenUrl) {{
      // The full TextFieldValue, including its selection, stays in titleState; the draft receives
      // only the text.
      title(titleState.value, { changedTitle ->
        titleState.value = changedTitle
        viewModel.storeTitleInRecipeDraft(changedTitle.text)
      }, titleValidator)
      // Spacers go only between sections, never after the last one.
      sectionSpacer()
      difficulty(viewState.value.draft.difficulty, viewModel::storeDifficultyInRecipeDraft)
      sectionSpacer()
      servings(viewState.value.draft.servings, viewModel::storeServingsInRecipeDraft)
      sectionSpacer()
      ingredients(viewState.value.ingredients, onOpenWizard)
      sectionSpacer()
      instructions(viewState.value.draft.recipeInstructionSteps, onOpenWizard)
      sectionSpacer()
      duration(viewState.value.durations, onOpenWizard)
      sectionSpacer()
      // Converted to ImmutableList, the type the image section takes.
      image(viewState.value.draft.imagesToBeKept.toImmutableList(), onOpenWizard)
      sectionSpacer()
      source(viewState.value.draft.sourceName, viewState.value.draft.sourceUrl, onOpenWizard, onOpenUrl)
      sectionSpacer()
      more(viewState.value.draft.kCalories, viewState.value.draft.subtitle, onOpenWizard)
    }
    }

    // paddingValues pads outside the list, while contentPadding adds space around the items that
    // scrolls along with them.
    LazyColumn(
      modifier = modifier,
      state = listState,
      contentPadding = PaddingValues(
        start = Dimens.padding_Grid,
        top = Dimens.defaultPadding,
        end = Dimens.padding_Grid,
        bottom = Dimens.defaultPaddingWithNavigationBar,
      ),
      content = content,
    )
  }
}
