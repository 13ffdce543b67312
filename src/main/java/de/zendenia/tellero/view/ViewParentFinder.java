/*
 * Walks up the view hierarchy from a view's parent and returns the first ancestor that is an
 * instance of the given class. It returns null once the top of the hierarchy is passed without a
 * match; the starting view itself is never tested.
 */
package de.zendenia.tellero.view;

import android.view.View;
import android.view.ViewParent;

public class ViewParentFinder {

    public static <T> T findParentOf(View view, Class<T> parentClass) {
        return findParentOf(view.getParent(), parentClass);
    }

    /**
     * Recurses one parent per call, and the null check ends the walk above the root.
     */
    public static <T> T findParentOf(ViewParent view, Class<T> parentClass) {
        if (view == null) {
            return null;
        }
        if (parentClass.isInstance(view)) {
            return parentClass.cast(view);
        }
        return findParentOf(view.getParent(), parentClass);
    }

}
