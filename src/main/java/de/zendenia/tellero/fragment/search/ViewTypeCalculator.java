/*
 * Declares a lookup from a position to a view type, plus the total number of view types.
 */
package de.zendenia.tellero.fragment.search;

public interface ViewTypeCalculator {

	int getViewType(int position);

	int getViewTypeCount();
}
