/*
 * Keeps the terms dialog's OK button and text view as non-null fields, together with the
 * ConfirmTermsOfUseDialogViewModel for a subclass to bind. The constructor hands the binding
 * component, the root view and the observed field count to ViewDataBinding, then stores those two
 * views.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmTermsOfUseDialogViewModel;

public abstract class ConfirmTermsOfUseDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton okButton;


  @NonNull
  public final TextView text;

  protected ConfirmTermsOfUseDialogViewModel mViewModel;

  protected ConfirmTermsOfUseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton okButton, ScrollView scrollView, TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.text = text;
  }
}
