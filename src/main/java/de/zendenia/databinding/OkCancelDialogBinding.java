/*
 * Base type for the ok/cancel dialog binding. It holds the ok button (gotoPlaystore), the cancel
 * button (notYet) and the text and title views as public final fields, plus the view model
 * reference that the subclass stores in setViewModel and reads both while binding and on clicks.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogViewModel;

public abstract class OkCancelDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton gotoPlaystore;

  @NonNull
  public final MaterialButton notYet;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  protected OkCancelDialogViewModel mViewModel;

  protected OkCancelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton gotoPlaystore, MaterialButton notYet, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoPlaystore = gotoPlaystore;
    this.notYet = notYet;
    this.text = text;
    this.title = title;
  }
}
