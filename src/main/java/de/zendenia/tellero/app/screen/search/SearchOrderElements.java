/*
 * Defines the fixed list of search sort options and maps a sort value back to its index in that
 * list, falling back to the first entry when nothing matches.
 */
package de.zendenia.tellero.app.screen.search;

import java.util.ArrayList;

public class SearchOrderElements {
    private static final int DEFAULT_POSITION = 0;

    public static ArrayList<SearchOrderElement> getOrderElementsAsArray() {
        ArrayList<SearchOrderElement> array = new ArrayList<>();
        array.add(new SearchOrderElement("Relevanz", 2, 0));
        array.add(new SearchOrderElement("Wertung", 3, 0));
        return array;
    }

    /**
     * Rebuilds the list on every call and returns the index of the first element whose getOrderBy
     * equals the argument. An unmatched value such as 99 yields DEFAULT_POSITION 0, the same index
     * as the first option.
     */
    public static int getPositionForOrderElementValue(int orderBy) {
        ArrayList<SearchOrderElement> orderElements = getOrderElementsAsArray();

        for (int i = 0; i < orderElements.size(); i++) {
            if (orderElements.get(i).getOrderBy() == orderBy) return i;
        }

        return DEFAULT_POSITION;
    }
}
