/*
 * Wraps an Int flow so that collectors receive its values only while the scroll-to-last-added-item
 * flag is true.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class WizardIngredientsFilterFlow(private val flow: Flow<Int>, private val scrollToLastAddedItem: MutableState<Boolean>) : Flow<Int> {
	/**
	 * The flag is checked again for each value, so changing it takes effect without collecting
	 * again.
	 */
	public override suspend fun collect(collector: FlowCollector<Int>): Unit = this.flow.collect(collector = WizardIngredientsFilterCollector(collector, this.scrollToLastAddedItem))
}
