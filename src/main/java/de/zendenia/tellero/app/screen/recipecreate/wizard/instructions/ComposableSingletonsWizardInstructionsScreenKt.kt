/*
 * Holds composable lambdas as single shared instances for the wizard instructions screen: a plain
 * description, a padded description for a lazy list item, drag handles, a pair of step headers,
 * and the whole screen. The step-header column uses lambda3 and lambda4 as its handle slots. The
 * last lambda builds its own store and view model each time it runs.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardDragHandle

import kotlinx.collections.immutable.persistentListOf

import org.obratra.createStore

@Suppress("ktlint")
object ComposableSingletonsWizardInstructionsScreenKt {

  @JvmField
  val lambda1: @Composable (() -> Unit) = { Description() }

  /**
   * Runs in LazyItemScope, so it can be used as a list item; padding is horizontal on the grid
   * plus extra at the bottom.
   */
  @JvmField
  val lambda2: @Composable (LazyItemScope.() -> Unit) = {
    Description(Modifier.padding(horizontal = Dimens.padding_Grid).padding(bottom = Dimens.padding_8))
  }

  /**
   * Each header gets its own handle lambda, both drawn in the dragging state.
   */
  @JvmField
  val lambda3: @Composable (RowScope.() -> Unit) = {
    WizardDragHandle(isDragging = true)
  }

  @JvmField
  val lambda4: @Composable (RowScope.() -> Unit) = {
    WizardDragHandle(isDragging = true)
  }

  @JvmField
  val lambda5: @Composable (() -> Unit) = {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Index 0 is selected and index 1 is not, so both header states show together; every
      // callback is a no-op.
      StepHeader(index = 0, isSelected = true, onClick = {}, onDelete = {}, handle = lambda3)

      StepHeader(index = 1, isSelected = false, onClick = {}, onDelete = {}, handle = lambda4)
    }
  }

  // Screen backed by a fresh store whose draft holds three sample steps
  @JvmField
  val lambda6: @Composable (() -> Unit) = {
    WizardInstructionsScreen(
      paddings = PaddingValues(),
      closeWizard = { },
      WizardInstructionsViewModel(
        createStore(
          appReducer,
          AppState(recipeCreate = RecipeCreateState(
            persistedState = RecipeCreateState.PersistedState(
              RecipeDraft(instructionSteps = persistentListOf(
                RecipeDraft.InstructionStep("Step 1"),
                RecipeDraft.InstructionStep("Step 2"),
                RecipeDraft.InstructionStep("Step 3")
              ))
            )
          ))
        ),
        SavedStateHandle()
      )
    )
  }
}
