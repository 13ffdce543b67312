package de.zendenia.tellero.app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for comparing collections.
 */
public class CollectionUtil {

    public static boolean compareStringMaps(Map<String, String> mapA, Map<String, String> mapB) {
        // Also covers both maps being null, which counts as equal.
        if (mapA == mapB)
            return true;

        if (mapA != null && mapB == null ||
                mapB != null && mapA == null)
            return false;

        Set<String> keySetA = mapA.keySet();
        Set<String> keySetB = mapB.keySet();

        // Checking containment in both directions means the two key sets are equal.
        if (!keySetA.containsAll(keySetB))
            return false;

        if (!keySetB.containsAll(keySetA))
            return false;

        for (String key : keySetA) {
            Object valueA = mapA.get(key);
            Object valueB = mapB.get(key);

            // A null value matches only another null value.
            if (valueA != null && valueB == null ||
                    valueB != null && valueA == null)
                return false;

            if (valueA != null && !valueA.equals(valueB))
                return false;
        }

        return true;
    }

    /**
     * Swaps the element with the one before it; nothing happens when it is first or not in the list.
     */
    public static <T> void moveElementUp(ArrayList<T> list, T element) {
        int index = list.indexOf(element);
        if (index > 0) {
            Collections.swap(list, index, index - 1);
        }
    }

    /**
     * Swaps the element with the one after it; nothing happens when it is last or not in the list.
     */
    public static <T> void moveElementDown(ArrayList<T> list, T element) {
        int index = list.indexOf(element);
        if (index >= 0 && index < list.size() - 1) {
            Collections.swap(list, index, index + 1);
        }
    }
}
