/*
 * Forwards spinner selections only when a touch came before them, so selections made in code do
 * not reach onUserItemSelected. The subclass must be registered as both the item-selected and the
 * touch listener for the flag to be set.
 */
package de.zendenia.tellero.app.util.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public abstract class SpinnerInteractionListener implements AdapterView.OnItemSelectedListener, View.OnTouchListener {
    boolean userSelect = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        userSelect = true;
        // Returning false leaves the touch unconsumed, so the spinner still handles it.
        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (userSelect) {
            onUserItemSelected(parent, view, position, id);
            // The flag is reset after each forwarded selection, so the next one needs a new touch.
            userSelect = false;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public abstract void onUserItemSelected(AdapterView<?> parent, View view, int position, long id);

}
