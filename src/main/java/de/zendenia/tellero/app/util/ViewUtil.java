/*
 * Walks up a view's parent chain and returns the nearest ancestor of the requested class, or null
 * when the chain ends without one.
 */
package de.zendenia.tellero.app.util;

import android.view.View;
import android.view.ViewParent;

/**
 * Helper Class for Views.
 *
 */
public class ViewUtil {

    /**
     * The search starts at the parent, so the view itself is never matched.
     */
    public static <T> T findParentOf(View view, Class<T> clazz) {
        return findParentOf(view.getParent(), clazz);
    }

    public static <T> T findParentOf(ViewParent viewParent, Class<T> clazz) {
        if (viewParent == null) return null;

        if (clazz.isInstance(viewParent)) {
            return (T) viewParent;
        } else {
            return findParentOf(viewParent.getParent(), clazz);
        }
    }

}
