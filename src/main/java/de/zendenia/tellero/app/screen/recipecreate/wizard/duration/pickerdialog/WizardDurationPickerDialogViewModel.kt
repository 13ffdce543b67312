/*
 * Drives a dialog that edits one duration of the recipe draft: preparation, cooking or resting. It
 * reads the duration type from saved state and seeds the minutes from the store's draft. It maps
 * the type to a title and a picker granularity. On save it dispatches the matching draft-set
 * action back to the store.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.dsy.element.durationpicker.CkDurationPickerType
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.WizardDurationType

import org.obratra.TypedStore

class WizardDurationPickerDialogViewModel(
  store: TypedStore<AppState, Any>,
  savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, WizardDurationPickerDialogViewModel.ViewState>(store, savedStateHandle) {

  private val durationType: WizardDurationType
  private val initialMinutes: Int

  data class ViewState(
    @StringRes val titleRes: Int,
    val initialMinutes: Int,
    val durationPickerType: CkDurationPickerType
  ) : CkViewState

  init {
    // The `!!` means the dialog must be opened with durationTypeArg set, otherwise construction
    // throws NullPointerException.
    durationType =
      savedStateHandle.get<WizardDurationType>(WizardDurationPickerDialogDestination.durationTypeArg.name)!!

    // The draft is read once here, so later draft changes do not update initialMinutes; an unset
    // draft time becomes 0.
    val draft = store.state.selectRecipeCreateDraft()
    initialMinutes = when (durationType) {
      WizardDurationType.Preparation -> draft.preparationTime ?: 0
      WizardDurationType.Cooking -> draft.cookingTime ?: 0
      WizardDurationType.Resting -> draft.restingTime ?: 0
    }
  }

  /**
   * appState is not read; every field comes from durationType and the values captured in init.
   */
  override fun mapViewState(appState: AppState) = ViewState(
    titleRes = when (durationType) {
      WizardDurationType.Preparation ->
        R.string.cookbook_create_recipe_duration_preparation_time_title
      WizardDurationType.Cooking ->
        R.string.cookbook_create_recipe_duration_cooking_time_title
      WizardDurationType.Resting ->
        R.string.cookbook_create_recipe_duration_resting_time_title
    },
    initialMinutes = initialMinutes,
    durationPickerType = when (durationType) {
      // Only resting time can span days, so it alone gets the days-hours-minutes picker.
      WizardDurationType.Resting -> CkDurationPickerType.DaysHoursMinutes
      else -> CkDurationPickerType.HoursMinutes
    },
  )

  fun onSave(minutes: Int) {
    // A non-positive pick clears the draft field: 0 becomes null, while 90 stays 90.
    val time = if (minutes <= 0) null else minutes
    when (durationType) {
      WizardDurationType.Preparation ->
        dispatch(RecipeCreate.DraftSet.Duration.Preparation(time))
      WizardDurationType.Cooking ->
        dispatch(RecipeCreate.DraftSet.Duration.Cooking(time))
      WizardDurationType.Resting ->
        dispatch(RecipeCreate.DraftSet.Duration.Resting(time))
    }
  }
}
