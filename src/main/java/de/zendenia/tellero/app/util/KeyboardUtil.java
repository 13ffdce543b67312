/*
 * Shows or hides the soft keyboard through the system InputMethodManager obtained from a view's
 * context.
 */
package de.zendenia.tellero.app.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtil {

    /**
     * close the soft keyboard in context, based on a focused view, if one exists
     */
    public static void hideKeyboard(View view) {
        // A null view makes this a no-op.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Any view attached to the window works here, because only its window token is
                // used.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * The EditText supplies only the context and is not focused here. toggleSoftInput hides the
     * keyboard if it is already showing.
     */
    public static void openKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
