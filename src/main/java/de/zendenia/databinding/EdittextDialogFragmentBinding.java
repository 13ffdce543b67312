/*
 * Abstract binding base for the edit-text dialog layout: it holds final references to the cancel
 * button, save button, edit field and title, and a view model field that subclasses fill in.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;

public abstract class EdittextDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final EditText text;
    @NonNull
    public final TextView title;
    /**
     * Protected so a subclass can store and read the bound view model; nothing in this class sets
     * it.
     */
    protected EditTextDialogViewModel mViewModel;

    protected EdittextDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, TextView saveButton, EditText text, TextInputLayout textInputLayout, TextView title) {
        // The local field count is passed straight to ViewDataBinding, which sizes its observable
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.text = text;
        this.title = title;
    }

}
