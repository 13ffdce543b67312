package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

public class WizardIngredientsFilterCollector(private val collector: FlowCollector<Int>, private val scrollToLastAddedItem: MutableState<Boolean>) : FlowCollector<Int> {
	// Passes values on only while scrolling to the last added item is requested
	public override suspend fun emit(value: Int): Unit {
		// The flag is read at each emission, so values that arrive while it is false are dropped,
		// not delayed.
		if (getScrollToLastAddedItem(this.scrollToLastAddedItem)) collector.emit(value = value)
	}
}
