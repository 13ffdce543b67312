/*
 * Exposes the cancel, confirm, introduction and terms text views of the new terms of use dialog as
 * non-null fields, along with the ConfirmNewTermsOfUseDialogViewModel that the implementation
 * reads. The constructor forwards the binding component, the root view and the number of observed
 * fields to ViewDataBinding before it stores the views.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmNewTermsOfUseDialogViewModel;

public abstract class ConfirmNewTermsOfUseDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;


  @NonNull
  public final TextView confirmButton;


  @NonNull
  public final TextView newTosIntroduction;


  @NonNull
  public final TextView newTosText;

  /**
   * Null until the implementation's setViewModel assigns it.
   */
  protected ConfirmNewTermsOfUseDialogViewModel mViewModel;

  protected ConfirmNewTermsOfUseDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton,
      LinearLayout dialogContent, TextView dialogTitle, TextView newTosIntroduction,
      TextView newTosText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.newTosIntroduction = newTosIntroduction;
    this.newTosText = newTosText;
  }
}
