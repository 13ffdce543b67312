/*
 * Abstract binding for the recipe text dialog. It holds the title, the text field and the two
 * buttons as public fields, plus the view model field that the subclass reads when binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RezeptTextDialogBinding extends ViewDataBinding {

    public final android.widget.TextView cancelButton;
    public final android.widget.TextView saveButton;
    public final android.widget.EditText text;
    public final android.widget.TextView title;
    // variables
    protected de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptTextViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass can register.
     */
    protected RezeptTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.TextView saveButton
        , android.widget.EditText text
        , com.google.android.material.textfield.TextInputLayout textLayout
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.text = text;
        this.title = title;
    }
}
