/*
 * Fills a shop product item from a ShopProductItemDisplayModel: the title, the monthly and annual
 * descriptions and the button text are set as text, and two flags drive the visibility of the
 * error view and the offering content through ViewStateBindings. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings clears the bits
 * under the lock and, when either bit is present, reads every value from the model again. The
 * model is not observed, so changes inside it reach the views only after another setViewModel or
 * invalidateAll.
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

public class CompShopProductItemBindingImpl extends CompShopProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CompShopProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 and the eight item views at 1 to 8, in the order of the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CompShopProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags of all mapped views; the RecyclerView in slot 5 is reached through
    // the array rather than through a field.
    this.mboundView0.setTag(null);
    this.annualDescription.setTag(null);
    this.container.setTag(null);
    this.cta.setTag(null);
    this.monthlyDescription.setTag(null);
    ((androidx.recyclerview.widget.RecyclerView) bindings[5]).setTag(null);
    this.subscriptionContent.setTag(null);
    this.subscriptionError.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // The first pass sets every text and visibility, and with a null model passes null to each of
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value; bit 0x2 is enough because every block tests against
      // 0x3.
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
    // Only the id that setViewModel announces is accepted; other ids return false, so a caller
    // knows the variable does not belong here.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * No local fields are registered, so every call returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags out under the lock lets a concurrent setViewModel leave a new bit and get
    // its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel viewModel = mViewModel;
    // Example: setViewModel(model) leaves 0x1, and 0x1 & 0x3 is non-zero, so all six blocks run
    // and every view is refreshed from the same model.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, viewModel != null ? viewModel.getTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.monthlyDescription, viewModel != null ? viewModel.getMonthlyText() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.annualDescription, viewModel != null ? viewModel.getAnnualText() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.cta, viewModel != null ? viewModel.getButtonText() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The result is cast to Object so that the model value and the null branch share one
      // argument type.
      ViewStateBindings.setVisibility(this.subscriptionError, viewModel != null ? (Object) viewModel.getShowError() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewStateBindings.setVisibility(this.subscriptionContent, viewModel != null ? (Object) viewModel.getShowOffering() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
