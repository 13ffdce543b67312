/*
 * Packs the focus requester, keyboard controller, view model and four Compose state holders into a
 * function object of one index. A caller can hand over a single (Int) -> Any? value, and each call
 * forwards everything unchanged to handleIngredientIndex.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

private class IngredientIndexHandler(private val focusRequester: FocusRequester, private val keyboardController: SoftwareKeyboardController, private val viewModel: WizardIngredientsViewModel, private val isDragInProgressState: MutableState<Boolean>, private val listStateAnimateCompleted: State<Boolean>, private val animateToLastAddedItem: MutableState<Boolean>, private val ignoreAnimationDebounce: MutableState<Boolean>) : Function1<Int, Any?> {
	/**
	 * Returns whatever handleIngredientIndex returns. The state holders are passed as holders, not
	 * as their read values, so reading and writing happen at call time.
	 */
	public override operator fun invoke(index: Int): Any? = handleIngredientIndex(
		focusRequester = this.focusRequester,
		keyboardController = this.keyboardController,
		viewModel = this.viewModel,
		isDragInProgressState = this.isDragInProgressState,
		listStateAnimateCompleted = this.listStateAnimateCompleted,
		animateToLastAddedItem = this.animateToLastAddedItem,
		ignoreAnimationDebounce = this.ignoreAnimationDebounce,
		index = index
	)
}
