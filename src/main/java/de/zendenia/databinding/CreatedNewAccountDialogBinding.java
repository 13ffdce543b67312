/*
 * Declares the base binding for the created-new-account dialog. It exposes the two description
 * texts and the login button, and holds the view model for subclasses.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel;

public abstract class CreatedNewAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView description1;
    @NonNull
    public final TextView description2;
    @NonNull
    public final MaterialButton loginButton;
    protected CreatedNewAccountViewModel mViewModel;

    /**
     * The title view is accepted in slot order but not stored; the other three views become public
     * fields.
     */
    protected CreatedNewAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView description1, TextView description2, MaterialButton loginButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description1 = description1;
        this.description2 = description2;
        this.loginButton = loginButton;
    }
}
