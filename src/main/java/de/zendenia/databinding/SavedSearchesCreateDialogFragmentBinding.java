/*
 * Abstract base for the create-saved-search dialog binding. It holds the dialog's
 * CreateSavedSearchDialogViewModel and exposes as public final fields the views that other code
 * reaches directly. A subclass supplies the views from its mapped view tree and does the actual
 * binding work.
 */
package de.zendenia.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class SavedSearchesCreateDialogFragmentBinding extends ViewDataBinding {

    /**
     * Protected so that the subclass's setViewModel can write it and its executeBindings can read
     * it.
     */
    protected de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel mViewModel;

    public final android.widget.TextView cancelButton;

    public final de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView loggedOutState;

    public final android.widget.TextView saveButton;

    public final android.widget.EditText text;

    public final android.widget.CheckedTextView text1;

    /**
     * _localFieldCount is the number of observables the subclass may register; the subclass passes
     * 4. The views arrive already cast by the subclass, and five of them are kept as fields.
     */
    protected SavedSearchesCreateDialogFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView loggedOutState
        , android.widget.TextView saveButton
        , android.widget.EditText text
        , android.widget.CheckedTextView text1
        , com.google.android.material.textfield.TextInputLayout textInputLayout2
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.loggedOutState = loggedOutState;
        this.saveButton = saveButton;
        this.text = text;
        this.text1 = text1;
    }
}
