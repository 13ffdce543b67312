/*
 * Static helpers that attach Android listeners to views and pass each listener event on to a
 * Command. The Command receives the event's value (item and position, checked id or button,
 * checked state, page index) or no argument. Every helper except onPageChanged uses a
 * set...Listener call, so it replaces any listener already in that slot. Binding two helpers that
 * share a slot on one view, such as onCheckedChange and onCheckedRadioButton, leaves only the one
 * bound last.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import de.tellero.raclette.rx.Command;

public class CommandBindings {


    /**
     * Calls the command with no argument each time the view loses focus; gaining focus does
     * nothing.
     */
    public static void onFocusLost(final View view, final Command<Void> command) {
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    command.call();
                }
            }
        });
    }

    /**
     * Because the listener returns true, the view's own onTouchEvent never runs, so click and
     * long-click listeners on this view are not triggered.
     */
    public static void onTouchView(final View view, final Command<Void> command) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the release fires the command. Every touch event is consumed.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    command.call();
                }
                return true;
            }
        });
    }

    /**
     * Passes the selected item together with its position. Nothing is sent when the adapter
     * returns null for that position or when no command is bound, and "nothing selected" callbacks
     * are ignored.
     */
    public static void onSelectItem(final AdapterView view,
                                    final Command<SelectItemCommandParameter> command) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (parent.getItemAtPosition(position) != null && command != null) {
                    command.call(new SelectItemCommandParameter(parent
                            .getItemAtPosition(position), position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Passes the index straight to setSelection without any range check.
     */
    public static void selectedItem(final AdapterView view, int i) {
        view.setSelection(i);
    }

    /**
     * Forwards the raw checked id; RadioGroup reports -1 when the selection is cleared.
     */
    public static void onCheckedChange(final RadioGroup view, final Command<Integer> command) {
        view.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                command.call(checkedId);
            }
        });
    }

    /**
     * Looks the checked button up inside the group by its id. If the lookup throws, the command is
     * called with null instead.
     */
    public static void onCheckedRadioButton(final RadioGroup view, final Command<RadioButton> command) {
        view.setOnCheckedChangeListener((group, checkedId) -> {
            try {
                RadioButton button = view.findViewById(checkedId);
                command.call(button);
            } catch (Exception exception) {
                command.call(null);
            }
        });
    }

    /**
     * Forwards the new checked state whenever it changes, whether a user tap or code caused the
     * change.
     */
    public static void onCheckboxChangeCommand(final CheckBox view, final Command<Boolean> command) {
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                command.call(isChecked);
            }
        });
    }

    /**
     * Adds a listener instead of replacing one, so binding twice stacks listeners and each one
     * calls its own command on every page change. A null command is tolerated.
     */
    public static void onPageChanged(final ViewPager view, final Command<Integer> command) {
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (command != null) {
                    command.call(position);
                }
            }
        });
    }
}
