/*
 * Keeps the cookbook category edit dialog's views in step with a
 * CookbookCategoryEditDialogViewModel through dirty bits. Bits 0 to 2 flag changes in the
 * dialogTitle, name and description observable fields, which are watched as local fields 0 to 2.
 * Bit 3 flags a new view model, and bit 4 flags a full refresh. setViewModel, onFieldChange and
 * invalidateAll set bits and ask for a rebind. executeBindings snapshots and clears the bits under
 * the lock and runs each block whose mask overlaps them, so only the affected texts or click
 * commands are rewritten.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CookbookCategoryEditDialogFragmentBindingImpl extends CookbookCategoryEditDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CookbookCategoryEditDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 7 slots. Slot 0 is the root LinearLayout, and slots 1 to 6 are the
    // cancel button, description text, dialog title, name layout, name text and save button,
    // matching the base constructor's order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CookbookCategoryEditDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each mapped view has its tag reset to null once lookup is done, so the views keep no binding
    // tags.
    this.mboundView0.setTag(null);
    this.cancelButton.setTag(null);
    this.descriptionText.setTag(null);
    this.dialogTitleText.setTag(null);
    this.nameLayout.setTag(null);
    this.nameText.setTag(null);
    this.saveButton.setTag(null);
    // Ties this binding to the root view, then schedules the first full bind through
    // invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns bit 4 (0x10) alone. Every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18) includes
   * it, so a full refresh rewrites all three texts and both click commands.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after any recorded change
   * until the next pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 19 is accepted. A non-null value of another type under that id makes the cast
   * throw ClassCastException, while any other id returns false with no change.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 3 (0x8) is in every mask, so a new model rebinds all five views. A null model sends null
   * text and null commands.
   */
  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Local ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4. Only a whole-object change (BR._all) is
   * recorded, and any other fieldId or an unknown local id returns false, so no rebind follows.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock makes changes that arrive during binding wait
      // for the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel viewModel = mViewModel;
    // text of dialogTitleText follows viewModel.dialogTitle
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.ObservableField<? extends CharSequence> viewModel0 = viewModel != null ? viewModel.dialogTitle : null;
      // Moves the local field 0 listener onto the current dialogTitle field and drops any listener
      // on a previous model's field.
      updateRegistration(0, viewModel0);
      // For example, with dialogTitle holding an empty CharSequence the view shows an empty title.
      // A null model or null field also yields empty text.
      CharSequence value0 = viewModel0 != null ? viewModel0.get() : null;
      TextViewBindingAdapter.setText(this.dialogTitleText, value0);
    }
    // text of nameText follows viewModel.name
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.ObservableField<? extends CharSequence> viewModel1 = viewModel != null ? viewModel.name : null;
      // Switches local field 1's listener to the current name field, so later changes to that
      // field arrive in onFieldChange with local id 1.
      updateRegistration(1, viewModel1);
      CharSequence value1 = viewModel1 != null ? viewModel1.get() : null;
      TextViewBindingAdapter.setText(this.nameText, value1);
    }
    // text of descriptionText follows viewModel.description
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.ObservableField<? extends CharSequence> viewModel2 = viewModel != null ? viewModel.description : null;
      // Switches local field 2's listener to the current description field, and stops observing
      // the old one when the model changed.
      updateRegistration(2, viewModel2);
      CharSequence value2 = viewModel2 != null ? viewModel2.get() : null;
      TextViewBindingAdapter.setText(this.descriptionText, value2);
    }
    // cancelClick and saveClick are not observed fields. They are rebound only when the model is
    // set or on a full refresh, the two events covered by 0x18.
    if ((dirtyFlags & 0x18L) != 0) {
      RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModel != null ? viewModel.cancelClick : null);
      RxViewCommandBindings.bindClickCommand(this.saveButton, viewModel != null ? viewModel.saveClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
