/*
 * Binds the shopping list screen: the floating action button is wired to viewModel.newClick, while
 * the list and toolbar are only located, not bound. With no observable fields, rebinds come from
 * setViewModel (bit 0x1) or invalidateAll (bit 0x2). executeBindings clears the flags under the
 * lock before rebinding the click command.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShoppinglistActivityBindingImpl extends ShoppinglistActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The list and toolbar are found by id into slots 2 and 3. The root and the button come from
    // binding tags as slots 0 and 1.
    sViewsWithIds.put(de.zendenia.R.id.list, 2);
    sViewsWithIds.put(de.zendenia.R.id.toolbar, 3);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;

  public ShoppinglistActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ShoppinglistActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are needed, because only the view model itself feeds a binding.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // A full invalidation at the start makes the button bound on the first pass.
    invalidateAll();
  }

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
    // Only id 19 is accepted. Any other id returns false.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A null view model is accepted. The button is then bound to a null command.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false, as no observables are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistViewModel viewModel = mViewModel;
    // Either bit passes mask 0x3: for example 0x1 after setViewModel, or 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView1, viewModel != null ? viewModel.newClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
