/*
 * Binds the feedback screen's layout: a root LinearLayout, an app bar found by id, a ScrollView
 * and four MaterialButtons. It also holds a FeedbackAndSupportViewModel slot that setVariable
 * fills after a type check. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, and writes nothing to the views.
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

public class FeedbackActivityBindingImpl extends FeedbackActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The app bar is found by its R.id instead of a binding tag and is placed in slot 6 of the
    // mapped array.
    sViewsWithIds.put(de.zendenia.R.id.appbar, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FeedbackActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 7 slots: slot 0 is the root LinearLayout, slot 1 the ScrollView, slots 2
    // to 5 the buttons, and slot 6 the app bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FeedbackActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means no observable field is registered, and onFieldChange below
    // always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.ScrollView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    ((android.widget.ScrollView) bindings[1]).setTag(null);
    this.dobetterButton.setTag(null);
    this.faq.setTag(null);
    this.rateButton.setTag(null);
    this.repair.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 1 (0x2) alone as the refresh flag. Bit 0 is left to setViewModel.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The instanceof test makes a value of the wrong type return false instead of throwing. null
    // passes the test and clears the stored model.
    if (19 == variableId && (variable == null || variable instanceof de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel)) {
      setViewModel((de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0 (0x1) and announces property 19 before requesting a rebind.
   */
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel ViewModel) {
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
   * Consumes the pending flags so that hasPendingBindings becomes false after each pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel viewModel = mViewModel;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
