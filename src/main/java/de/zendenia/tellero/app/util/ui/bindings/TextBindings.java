/*
 * Text helpers that set a typeface from a style name, set the text size in sp, and forward each
 * text edit to a Command.
 */
package de.zendenia.tellero.app.util.ui.bindings;

import android.graphics.Typeface;
import android.text.Editable;
import android.util.TypedValue;
import android.widget.TextView;

import com.arlib.floatingsearchview.util.adapter.TextWatcherAdapter;
import com.google.android.material.textfield.TextInputEditText;

import de.tellero.raclette.rx.Command;

public class TextBindings {

    /**
     * Only the exact lowercase "bold" selects bold; any other string gives normal. A null style
     * makes the String switch throw a NullPointerException.
     */
    public static void setTypeface(TextView textView, String style) {
        switch (style) {
            case "bold":
                textView.setTypeface(null, Typeface.BOLD);
                break;
            default:
                textView.setTypeface(null, Typeface.NORMAL);
                break;
        }
    }

    /**
     * The Integer is unboxed, so null throws. Example: 14 gives 14sp, scaled by the user's font
     * size setting.
     */
    public static void setTextSizeAsSp(TextView textView, Integer textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.valueOf(textSize));
    }

    /**
     * Adds a watcher, so repeated binding stacks commands. On each edit the command receives the
     * whole current text, not the inserted part; typing "a" after "c" sends "ca".
     */
    public static void onTextChanged(TextInputEditText textInputEditText, final Command<String> command) {
        textInputEditText.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                command.call(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

                super.afterTextChanged(s);
            }
        });
    }
}
