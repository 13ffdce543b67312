/*
 * Clears a validation error as soon as the user edits the field. On each text change it sets the
 * error to null on the TextInputLayout when one was given, otherwise on the EditText itself. The
 * watcher must be added to the EditText to receive changes; the before and after callbacks do
 * nothing.
 */
package de.zendenia.tellero.app.util.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class RmErrorOnChangeTextWatcher implements TextWatcher {

    private final EditText editTextToRemoveErrorsOnChange;
    private final TextInputLayout textInputLayoutToRmErrorsOnChange;

    public RmErrorOnChangeTextWatcher(EditText editTextToRemoveErrorsOnChange) {
        this.editTextToRemoveErrorsOnChange = editTextToRemoveErrorsOnChange;
        this.textInputLayoutToRmErrorsOnChange = null;
    }

    public RmErrorOnChangeTextWatcher(EditText editTextToRemoveErrorsOnChange, TextInputLayout textInputLayoutToRmErrorsOnChange) {
        this.editTextToRemoveErrorsOnChange = editTextToRemoveErrorsOnChange;
        this.textInputLayoutToRmErrorsOnChange = textInputLayoutToRmErrorsOnChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When a layout is given, the EditText's own error is left untouched.
        if (this.textInputLayoutToRmErrorsOnChange != null) {
            this.textInputLayoutToRmErrorsOnChange.setError(null);
        } else {
            this.editTextToRemoveErrorsOnChange.setError(null);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
