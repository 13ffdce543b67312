/*
 * Exposes the login and register buttons of a login-or-register dialog, and holds the view model
 * slot. LoginOrRegisterDialogFragmentBindingImpl fills both buttons and the slot and binds the
 * buttons' commands.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogViewModel;

public abstract class LoginOrRegisterDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton login;
    @NonNull
    public final MaterialButton register;
    @Nullable
    protected LoginOrRegisterDialogViewModel mViewModel;

    /**
     * All six views are passed in by the subclass, which reads them from its mapped view array.
     */
    protected LoginOrRegisterDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton login, TextView loginBtnText, RelativeLayout loginContainer, MaterialButton register, TextView registerBtnText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.login = login;
        this.register = register;
    }

}
