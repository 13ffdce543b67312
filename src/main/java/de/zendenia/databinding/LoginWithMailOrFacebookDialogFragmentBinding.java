/*
 * Abstract base of the login choice binding: it exposes the three login buttons as public fields
 * and keeps the view model that the subclass's setViewModel stores.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebookDialogViewModel;

public abstract class LoginWithMailOrFacebookDialogFragmentBinding extends ViewDataBinding {
    public final MaterialButton telleroLogin;
    public final AppCompatButton facebookLogin;
    public final AppCompatButton googleLogin;
    /**
     * Null until the subclass's setViewModel assigns it.
     */
    protected LoginWithMailOrFacebookDialogViewModel mViewModel;

    protected LoginWithMailOrFacebookDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton telleroLogin
        , AppCompatButton facebookLogin
        , AppCompatButton googleLogin
        , TextView loginBtnText
        , RelativeLayout loginContainer
        , TextView registerBtnText
        , TextView title
    ) {
        // Each button reference is kept only after the parent constructor has run.
        super(_bindingComponent, _root, _localFieldCount);
        this.telleroLogin = telleroLogin;
        this.facebookLogin = facebookLogin;
        this.googleLogin = googleLogin;
    }
}
