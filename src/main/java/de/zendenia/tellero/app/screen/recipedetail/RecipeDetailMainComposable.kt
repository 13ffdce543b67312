/*
 * Stores every argument that recipeDetailMainContent takes, so the call can be replayed later as a
 * composable function of composer and change mask. The stored values are the view state,
 * twenty-five callbacks and three change masks captured at construction.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.runtime.Composer

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

/**
 * The callbacks are typed only by arity, with Any? parameters, so the type checker cannot catch
 * two callbacks of the same arity being swapped. The field order must match the parameter order of
 * recipeDetailMainContent.
 */
class RecipeDetailMainComposable(
  private val state: AbstractRecipeDetailViewModel.ViewState,
  private val onAction1: () -> Unit,
  private val onAction2: () -> Unit,
  private val onAction3: (Any?, Any?, Any?, Any?) -> Unit,
  private val onAction4: () -> Unit,
  private val onAction5: (Any?, Any?) -> Unit,
  private val onAction6: () -> Unit,
  private val onAction7: (Any?) -> Unit,
  private val onAction8: (Any?, Any?) -> Unit,
  private val onAction9: (Any?) -> Unit,
  private val onAction10: () -> Unit,
  private val onAction11: (Any?, Any?, Any?) -> Unit,
  private val onAction12: () -> Unit,
  private val onAction13: (Any?) -> Unit,
  private val onAction14: (Any?) -> Unit,
  private val onAction15: () -> Unit,
  private val onAction16: (Any?) -> Unit,
  private val onAction17: () -> Unit,
  private val onAction18: (Any?, Any?) -> Unit,
  private val onAction19: (Any?) -> Unit,
  private val onAction20: (Any?, Any?, Any?) -> Unit,
  private val onAction21: () -> Unit,
  private val onAction22: (Any?) -> Unit,
  private val onAction23: (Any?, Any?, Any?) -> Unit,
  private val onAction24: (Any?) -> Unit,
  private val onAction25: (Any?) -> Unit,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$changed2`: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * The three stored $changed masks are passed unchanged from construction. Composer and changed
   * come from each invocation and always go last.
   */
  override operator fun invoke(composer: Composer?, changed: Int) {
    recipeDetailMainContent(state, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, onAction15, onAction16, onAction17, onAction18, onAction19, onAction20, onAction21, onAction22, onAction23, onAction24, onAction25, `$changed`, `$changed1`, `$changed2`, composer, changed)
  }
}
