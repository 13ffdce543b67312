/*
 * An item-selection listener that drops the first onItemSelected callback it receives and passes
 * every later one to onItemSelectedByUser. This keeps the first selection reported for the view,
 * such as the one made while it is first shown, away from subclasses.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.view.View;
import android.widget.AdapterView;

public abstract class DatabindingOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * True until the first callback arrives and never reset, so each view needs its own instance.
     */
    private boolean initialSelection = true;

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view,
                               final int position, final long id) {
        if (!initialSelection) {
            onItemSelectedByUser(parent, view, position, id);
        }
        initialSelection = false;
    }

    public abstract void onItemSelectedByUser(final AdapterView<?> parent, final View view,
                                              final int position, final long id);

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
