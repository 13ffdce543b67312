/*
 * Exposes the views of a login-with-mail dialog that outside code uses: the error text, the
 * forgot-password link, the OK button, the login mask and the password input layout. It also holds
 * a view model slot for a LoginWithMailDialogViewModel. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and copies the supplied views into the
 * public fields.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel;

public abstract class LoginWithMailDialogFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView dialogUserLoginError;
    @NonNull
    public final TextView dialogUserLoginForgotPassword;
    @NonNull
    public final MaterialButton dialogUserLoginOkBtn;
    @NonNull
    public final RelativeLayout loginMask;
    @NonNull
    public final TextInputLayout passwordLayout;
    /**
     * Declared nullable, so code reading it must allow for no view model having been set.
     */
    @Nullable
    protected LoginWithMailDialogViewModel mViewModel;

    /**
     * Callers supply every view in this fixed parameter order, so the arguments must line up with
     * the field each one fills.
     */
    protected LoginWithMailDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView dialogUserLoginError, TextView dialogUserLoginForgotPassword, MaterialButton dialogUserLoginOkBtn, RelativeLayout loginMask, TextInputLayout passwordLayout, TextView dialogUserLoginLabel, @NonNull TextInputLayout emailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogUserLoginError = dialogUserLoginError;
        this.dialogUserLoginForgotPassword = dialogUserLoginForgotPassword;
        this.dialogUserLoginOkBtn = dialogUserLoginOkBtn;
        this.loginMask = loginMask;
        this.passwordLayout = passwordLayout;
    }

}
