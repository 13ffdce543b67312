/*
 * Stores the view model, twenty-one callbacks and three change masks so that
 * recipeDetailScreenContent can be called later as a composable function of composer and change
 * mask.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.runtime.Composer

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

/**
 * Each callback is typed only by arity with Any? parameters, so swapping two callbacks of the same
 * arity still compiles. The order must match recipeDetailScreenContent's parameters.
 */
class RecipeDetailScreenComposable(
  private val model: AbstractRecipeDetailViewModel,
  private val onAction1: () -> Unit,
  private val onAction2: () -> Unit,
  private val onAction3: () -> Unit,
  private val onAction4: (Any?) -> Unit,
  private val onAction5: (Any?) -> Unit,
  private val onAction6: (Any?, Any?) -> Unit,
  private val onAction7: (Any?, Any?, Any?) -> Unit,
  private val onAction8: () -> Unit,
  private val onAction9: (Any?) -> Unit,
  private val onAction10: (Any?) -> Unit,
  private val onAction11: (Any?, Any?) -> Unit,
  private val onAction12: (Any?) -> Unit,
  private val onAction13: (Any?, Any?, Any?) -> Unit,
  private val onAction14: (Any?, Any?) -> Unit,
  private val onAction15: (Any?) -> Unit,
  private val onAction16: (Any?) -> Unit,
  private val onAction17: (Any?) -> Unit,
  private val onAction18: () -> Unit,
  private val onAction19: (Any?, Any?, Any?) -> Unit,
  private val onAction20: (Any?) -> Unit,
  private val onAction21: (Any?) -> Unit,
  private val `$changed`: Int,
  private val `$changed1`: Int,
  private val `$changed2`: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * The stored masks are passed through as captured. The composer and changed values from this
   * invocation are appended last.
   */
  override operator fun invoke(composer: Composer?, changed: Int) {
    recipeDetailScreenContent(model, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onAction14, onAction15, onAction16, onAction17, onAction18, onAction19, onAction20, onAction21, `$changed`, `$changed1`, `$changed2`, composer, changed)
  }
}
