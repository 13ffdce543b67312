/*
 * Abstract binding for the ingredient request dialog layout. It holds the
 * RequestIngredientDialogViewModel and public references to the cancel and send views, the text
 * field and its TextInputLayout, which RequestIngredientDialogBindingImpl fills and binds.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RequestIngredientDialogBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel and read on each binding pass; it is null until a
     * model is set.
     */
    protected de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialogViewModel mViewModel;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText requestIngredientEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout requestIngredientLayout;
    @NonNull
    public final TextView send;

    /**
     * The views arrive in the order the subclass casts them from its slots, and four of them are
     * kept as fields.
     */
    protected RequestIngredientDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView requestIngredientDescription
        , ImageView image
        , com.google.android.material.textfield.TextInputEditText requestIngredientEditText
        , com.google.android.material.textfield.TextInputLayout requestIngredientLayout
        , TextView send
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.requestIngredientEditText = requestIngredientEditText;
        this.requestIngredientLayout = requestIngredientLayout;
        this.send = send;
    }
}
