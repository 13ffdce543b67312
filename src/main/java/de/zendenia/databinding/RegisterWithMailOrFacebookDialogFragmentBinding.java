/*
 * Exposes the two buttons of the dialog offering registration by mail or by Facebook as public
 * final fields, plus a protected slot for its view model. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebookDialogViewModel;

public abstract class RegisterWithMailOrFacebookDialogFragmentBinding extends ViewDataBinding {
  public final MaterialButton telleroLogin;

  public final AppCompatButton facebookLogin;

  /**
   * Nothing in this class assigns it, so it stays null unless a subclass writes it.
   */
  protected RegisterWithMailOrFacebookDialogViewModel mViewModel;

  protected RegisterWithMailOrFacebookDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton telleroLogin, AppCompatButton facebookLogin,
      TextView infoText, RelativeLayout infoVideo, TextView infoVideoIcon, TextView loginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.telleroLogin = telleroLogin;
    this.facebookLogin = facebookLogin;
  }
}
