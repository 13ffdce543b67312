/*
 * Binds the fake_google_dialog layout's two clickable views to commands on a
 * FakeGoogleDialogViewModel. setViewModel sets bit 0 and invalidateAll sets bit 1. executeBindings
 * snapshots and clears the flags, then hands buttonClick to the button and forgotPasswordCommand
 * to the forgotPassword text through RxViewCommandBindings. No observable field is registered, so
 * command changes inside an already-set model are not tracked.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FakeGoogleDialogBindingImpl extends FakeGoogleDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FakeGoogleDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 3 slots: slot 0 is the root LinearLayout, slot 1 is the button and slot
    // 2 is the forgotPassword text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FakeGoogleDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.button.setTag(null);
    this.forgotPassword.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only bit 1 (0x2). This is enough because both blocks in executeBindings use mask 0x3,
   * which includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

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
   * Id 19 casts the value without checking, so a non-null object of another type throws
   * ClassCastException. Other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0 (0x1) triggers both click bindings on the next pass. With a null model, both views
   * receive null commands.
   */
  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * The flags are copied and zeroed under the lock, so a setViewModel call during the pass sets a
   * bit for the next pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialogViewModel viewModel = mViewModel;
    // Mask 0x3 covers both a new model and a full refresh. For example, flags 0x2 after
    // invalidateAll give 0x2 & 0x3 = 0x2, so the button is bound.
    if ((dirtyFlags & 0x3L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.button, viewModel != null ? viewModel.buttonClick : null);
    }
    // Uses the same mask as the block above, so both commands are always rebound together.
    if ((dirtyFlags & 0x3L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.forgotPassword, viewModel != null ? viewModel.forgotPasswordCommand : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
