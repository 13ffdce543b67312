/*
 * Declares the typed view handles and the view-model slot for the cookbook category selection
 * dialog layout. A concrete subclass finds the views and passes them to the constructor, which
 * stores them once. Callers can then reach the cancel, save and create buttons, the list, the
 * logged-out view, the name field and the title directly. mViewModel is only held here; setting it
 * and pushing its values into the views is left to the subclass.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutView;

public abstract class CookbookCategorySelectDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageButton cookbookCategoryCreateButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CookbookLoggedOutView loggedOutState;

    @NonNull
    public final EditText name;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView title;

    protected CookbookCategorySelectDialogViewModel mViewModel;

    protected CookbookCategorySelectDialogFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView cancelButton, ImageButton cookbookCategoryCreateButton,
            RecyclerView list, CookbookLoggedOutView loggedOutState, EditText name,
            TextInputLayout nameLayout, TextView saveButton, TextView title) {
        // The local field count passed up sizes the observer registration slots the subclass uses
        // for its observable view-model values.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.cookbookCategoryCreateButton = cookbookCategoryCreateButton;
        this.list = list;
        this.loggedOutState = loggedOutState;
        this.name = name;
        this.saveButton = saveButton;
        this.title = title;
    }
}
