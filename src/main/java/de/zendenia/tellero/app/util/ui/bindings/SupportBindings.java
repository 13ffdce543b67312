/*
 * Passes values straight to the view: a minimum height in pixels for any view, and a custom aspect
 * ratio for a FixedAspectRelativeLayout.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.view.View;

import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public class SupportBindings {

    public static void set(View view, int minHeight) {
        view.setMinimumHeight(minHeight);
    }

    public static void aspectRatio(FixedAspectRelativeLayout layout, float aspectRatio) {
        layout.setCustomAspectRatio(aspectRatio);
    }

}
