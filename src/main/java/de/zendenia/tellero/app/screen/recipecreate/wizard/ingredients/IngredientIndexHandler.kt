package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Adapts handleIngredientIndex to an index callback. The four states are passed by position: first
 * is drag-in-progress, second the finished list animation, third animate-to-last-added, fourth
 * ignore-animation-debounce.
 */
private class IngredientIndexHandler(private val focusRequester: FocusRequester, private val keyboardController: SoftwareKeyboardController, private val viewModel: WizardIngredientsViewModel, private val firstState: MutableState<Boolean>, private val secondState: State<Boolean>, private val thirdState: MutableState<Boolean>, private val fourthState: MutableState<Boolean>) : Function1<Int, Any?> {
	public override operator fun invoke(index: Int): Any? = handleIngredientIndex(
		focusRequester = this.focusRequester,
		keyboardController = this.keyboardController,
		viewModel = this.viewModel,
		isDragInProgressState = this.firstState,
		listStateAnimateCompleted = this.secondState,
		animateToLastAddedItem = this.thirdState,
		ignoreAnimationDebounce = this.fourthState,
		index = index
	)
}
