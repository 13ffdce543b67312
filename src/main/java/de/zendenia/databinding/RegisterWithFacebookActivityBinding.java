/*
 * Declares the view fields and the view model slot shared by the Facebook registration form
 * binding; a subclass supplies the views and performs the binding. The constructor hands the root
 * and the observable slot count to ViewDataBinding and keeps the views it exposes as final public
 * fields.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel;
import de.zendenia.tellero.app.views.TagLayout;

public abstract class RegisterWithFacebookActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView agbInfo;

  @NonNull
  public final CheckBox newsletterPartnerCheck;

  @NonNull
  public final CheckBox newsletterRecipeOfTheDayCheck;

  @NonNull
  public final CheckBox newsletterWeeklyCheck;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final TextInputEditText registerUsername;

  @NonNull
  public final TextInputLayout registerUsernameLayout;

  @NonNull
  public final TagLayout tagContainer;

  @NonNull
  public final TextView usedEmailSubtitle;

  /**
   * Assigned by the subclass's setViewModel and read during binding and by its inverse listeners;
   * null until a view model is assigned.
   */
  protected RegisterWithFacebookViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the view
   * arguments arrive in the order the subclass casts them out of its bindings array.
   */
  protected RegisterWithFacebookActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agbInfo, TextView dialogTitle, CheckBox newsletterPartnerCheck,
      CheckBox newsletterRecipeOfTheDayCheck, TextView newsletterTitle,
      CheckBox newsletterWeeklyCheck, MaterialButton registerBtn,
      TextInputEditText registerUsername, TextInputLayout registerUsernameLayout,
      TagLayout tagContainer, TextView usedEmailSubtitle, TextView usedEmailSubtitleHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agbInfo = agbInfo;
    this.newsletterPartnerCheck = newsletterPartnerCheck;
    this.newsletterRecipeOfTheDayCheck = newsletterRecipeOfTheDayCheck;
    this.newsletterWeeklyCheck = newsletterWeeklyCheck;
    this.registerBtn = registerBtn;
    this.registerUsername = registerUsername;
    this.registerUsernameLayout = registerUsernameLayout;
    this.tagContainer = tagContainer;
    this.usedEmailSubtitle = usedEmailSubtitle;
  }
}
