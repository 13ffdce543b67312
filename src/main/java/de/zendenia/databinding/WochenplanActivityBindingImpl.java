/*
 * Binds the Wochenplan activity layout. The only bound value is the view model's isLoading(),
 * which is handed to an included loading-indicator layout inside a frame. No observables are
 * registered, so the binding refreshes only when setViewModel or invalidateAll raises a dirty bit.
 * Invalidation, pending checks and the lifecycle owner are also forwarded to the included binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel;

public class WochenplanActivityBindingImpl extends WochenplanActivityBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The frame in slot 2 includes the loading layout, and its binding goes to slot 3. The tabs
    // and the pager are found by id in slots 4 and 5 of the 6-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2, 
        new String[] {"comp_is_loading_observable"},
        new int[] {3},
        new int[] {de.zendenia.R.layout.comp_is_loading_observable});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(de.zendenia.R.id.tabs, 4);
    sViewsWithIds.put(de.zendenia.R.id.view_pager, 5);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private final android.widget.FrameLayout mboundView2;
  private final CompIsLoadingObservableBinding mboundView2unprotected;

  // runtime
  private long mDirtyFlags = -1L;

  public WochenplanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WochenplanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    this.appbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView2unprotected = (CompIsLoadingObservableBinding) bindings[3];
    setContainedBinding(this.mboundView2unprotected);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bits: 0x1 view model replaced, 0x2 full invalidation.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    mboundView2unprotected.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending work for this one.
    if (mboundView2unprotected.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((WochenplanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(WochenplanViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Passes the same lifecycle owner to the included binding, so both use one owner.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2unprotected.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a bit raised during the pass is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
    WochenplanViewModel viewModel = mViewModel;

    // isLoading() is called once per pass when either bit is set. A null view model passes null to
    // the loading binding.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.isLoading()
            viewModelIsLoading = viewModel.isLoading();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView2unprotected.setIsLoading(viewModelIsLoading);
    }
    // Flushes the included binding right away, so the new loading state appears in this pass.
    executeBindingsOn(mboundView2unprotected);
  }
}
