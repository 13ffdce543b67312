/*
 * Binds a layout whose root is a DrawerLayout holding a RecyclerView with the id list. The public
 * constructor lets mapBindings collect the views into a two-slot array. The private one hands slot
 * 0 to the superclass as the DrawerLayout and slot 1 as the RecyclerView, then tags the root and
 * requests a first rebind. Pending work is kept as bits in mDirtyFlags, which is only read or
 * written while holding this object's lock.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZutatensucheActivityBindingImpl extends ZutatensucheActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The view with id list goes to binding slot 1; the root needs no entry because it always
    // lands in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.zendenia.R.id.list, 1);
  }
  // views

  public ZutatensucheActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ZutatensucheActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.drawerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones start value with flag 1 alone, so the next executeBindings sees
      // one invalidate-all bit.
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
    // Variable id 19 is the only one accepted; any other id returns false to tell the caller this
    // layout has no such variable.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
      // Flags set by another thread after this copy stay in mDirtyFlags for the next pass instead
      // of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel
    flag 1 (0x2L): null
  flag mapping end*/
}
