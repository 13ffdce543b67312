/*
 * Declares the views and the view-model slot for the register-with-mail screen's binding.
 * RegisterWithMailActivityBindingImpl below supplies the behaviour. The constructor passes the
 * binding component, root view and number of observed fields to ViewDataBinding. It keeps eleven
 * views as public final fields that callers reach directly. mViewModel is written only through the
 * subclass's setViewModel.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.screen.user.register.RegisterWithMailViewModel;
import de.zendenia.tellero.app.views.TagLayout;

public abstract class RegisterWithMailActivityBinding extends ViewDataBinding {
  /**
   * The subclass reads this on every binding pass and on every user edit. It stays null until
   * setViewModel is called, and both paths skip their view-model reads while it is null.
   */
  protected RegisterWithMailViewModel mViewModel;

  public final TextView agbInfo;

  public final CheckBox newsletterPartnerCheck;

  public final CheckBox newsletterRecipeOfTheDayCheck;

  public final CheckBox newsletterWeeklyCheck;

  public final MaterialButton registerBtn;

  public final EditText registerPassword;

  public final TextInputLayout registerPasswordLayout;

  public final TextInputEditText registerUsername;

  public final TextInputLayout registerUsernameLayout;

  public final TagLayout tagContainer;

  public final TextView usedEmailSubtitle;

  protected RegisterWithMailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agbInfo, TextView dialogTitle,
      CheckBox newsletterPartnerCheck, CheckBox newsletterRecipeOfTheDayCheck,
      TextView newsletterTitle, CheckBox newsletterWeeklyCheck, MaterialButton registerBtn,
      EditText registerPassword, TextInputLayout registerPasswordLayout,
      TextInputEditText registerUsername, TextInputLayout registerUsernameLayout,
      TagLayout tagContainer, TextView usedEmailSubtitle, TextView usedEmailSubtitleHeader) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 7, one
    // slot for each ObservableField it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.agbInfo = agbInfo;
    this.newsletterPartnerCheck = newsletterPartnerCheck;
    this.newsletterRecipeOfTheDayCheck = newsletterRecipeOfTheDayCheck;
    this.newsletterWeeklyCheck = newsletterWeeklyCheck;
    this.registerBtn = registerBtn;
    this.registerPassword = registerPassword;
    this.registerPasswordLayout = registerPasswordLayout;
    this.registerUsername = registerUsername;
    this.registerUsernameLayout = registerUsernameLayout;
    this.tagContainer = tagContainer;
    this.usedEmailSubtitle = usedEmailSubtitle;
  }
}
