/*
 * Declares typed handles to the views of the cookbook category edit dialog, together with a slot
 * for its CookbookCategoryEditDialogViewModel. The static inflate methods load the
 * cookbook_category_edit_dialog_fragment layout through ViewDataBinding.inflateInternal. That call
 * returns the concrete binding, whose constructor fills the six final view fields. The subclass
 * supplies setViewModel and all update logic, and getViewModel returns whatever model was last
 * stored.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CookbookCategoryEditDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView dialogTitleText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout nameLayout;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

  @Bindable
  protected de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may watch. The concrete
   * binding passes 3, one each for the dialog title, the name and the description.
   */
  protected CookbookCategoryEditDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, android.widget.TextView descriptionText, android.widget.TextView dialogTitleText, com.google.android.material.textfield.TextInputLayout nameLayout, android.widget.TextView nameText, com.google.android.material.button.MaterialButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.dialogTitleText = dialogTitleText;
    this.nameLayout = nameLayout;
    this.nameText = nameText;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component, which is null unless
   * one was installed through DataBindingUtil.
   */
  @NonNull
  public static CookbookCategoryEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case the inflated layout gets no parent layout params. It is
   * attached to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static CookbookCategoryEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookCategoryEditDialogFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.cookbook_category_edit_dialog_fragment, root, attachToRoot, component);
  }
}
