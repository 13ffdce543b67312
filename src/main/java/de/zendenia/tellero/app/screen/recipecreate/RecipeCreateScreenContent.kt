package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.res.Dimens

import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardContentType

/**
 * Content layout of the recipe create screen: a lazy column with one section per part of the recipe draft.
 */
@Composable
internal fun RecipeCreateContent(
  paddingValues: PaddingValues,
  listState: LazyListState,
  viewStateIn: RecipeCreateViewModel.ViewState,
  title: TextFieldValue,
  onTitleChanged: (TextFieldValue) -> Unit,
  viewModel: RecipeCreateViewModel,
  titleValidator: CkTextInputValidator,
  onOpenWizard: (WizardContentType) -> Unit,
  onOpenUrl: (String) -> Unit,
) {
    val modifier = Modifier.fillMaxSize().padding(paddingValues)

    val content: LazyListScope.() -> Unit = {
      // The full TextFieldValue, including its selection, stays with the caller; the draft
      // receives only the text.
      title(title, { changedTitle ->
        onTitleChanged(changedTitle)
        viewModel.storeTitleInRecipeDraft(changedTitle.text)
      }, titleValidator)
      // Spacers go only between sections, never after the last one.
      sectionSpacer()
      difficulty(viewStateIn.draft.difficulty, viewModel::storeDifficultyInRecipeDraft)
      sectionSpacer()
      servings(viewStateIn.draft.servings.toFloat(), viewModel::onServingsChanged)
      sectionSpacer()
      ingredients(viewStateIn.ingredients, onOpenWizard)
      sectionSpacer()
      instructions(viewStateIn.draft.recipeInstructionSteps, onOpenWizard)
      sectionSpacer()
      duration(viewStateIn.durations, onOpenWizard)
      sectionSpacer()
      image(viewStateIn.draft.getImagesToBeKept(), onOpenWizard)
      sectionSpacer()
      source(viewStateIn.draft.sourceName, viewStateIn.draft.sourceUrl, onOpenWizard, onOpenUrl)
      sectionSpacer()
      // The more step of the wizard edits the miscellaneous text, so that is what this section shows.
      more(viewStateIn.draft.kCalories, viewStateIn.draft.miscellaneousText, onOpenWizard)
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
