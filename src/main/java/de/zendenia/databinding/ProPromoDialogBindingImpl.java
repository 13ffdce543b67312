/*
 * Concrete binding for the pro promo dialog. The constructor maps nine slots from the root, clears
 * the layout tags used to find them, registers the feature bullet-point binding as a child and
 * schedules a first pass through invalidateAll. setViewModel marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and wires the showMore and cancel
 * click commands from the view model. Because there are no observed local fields, changes inside
 * the view model reach these views only when setViewModel or invalidateAll runs again.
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

public class ProPromoDialogBindingImpl extends ProPromoDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ProPromoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: the root sits at index 0, and the eight children at 1 to 8 are cast in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ProPromoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange has no case to
    // handle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (de.zendenia.databinding.CompProFeaturesPointsBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cancel.setTag(null);
    // Registers the included bullet-point binding as a child of this one.
    setContainedBinding(this.featureBulletpoints);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
    ((android.widget.ImageView) bindings[4]).setTag(null);
    this.infoSubtitle.setTag(null);
    this.infoTitle.setTag(null);
    this.showMore.setTag(null);
    ((android.widget.TextView) bindings[8]).setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass binds the click commands even before a
    // view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit. Assigning it instead of OR-ing is enough, because it
      // alone passes the 0x3 mask in executeBindings.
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
    // 19 is the view model's variable id, the same id later sent to notifyPropertyChanged. Any
    // other id returns false, so the caller knows the variable was not accepted.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that variable 19 changed, then schedules executeBindings.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags under the lock means bits set while binding runs are kept
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel viewModel = mViewModel;
    // 0x3 covers a new model (0x1) or full invalidation (0x2). For example, after setViewModel the
    // flags are 0x1, 0x1 & 0x3 = 1, and both commands are rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model yields a null command for both buttons.
      RxViewCommandBindings.bindClickCommand(this.showMore, viewModel != null ? viewModel.showMoreClick : null);
      RxViewCommandBindings.bindClickCommand(this.cancel, viewModel != null ? viewModel.cancelClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
