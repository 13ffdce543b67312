/*
 * Binds a fragment layout to its view model, and only pushes the view model's isLoading value into
 * an included loading layout. There are no observed fields, so changes come only from setViewModel
 * and invalidateAll, which set bits in mDirtyFlags and request a rebind. executeBindings clears
 * the bits and then runs the included binding in the same pass.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RdtArchivTabFragmentBindingImpl extends RdtArchivTabFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root (slot 0) includes comp_is_loading_observable, whose binding goes to slot 1. list
    // is found by id into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"comp_is_loading_observable"}, new int[]{1},
        new int[]{de.zendenia.R.layout.comp_is_loading_observable});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.zendenia.R.id.list, 2);
  }

  // views
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Binding of the included loading layout, taken from slot 1.
   */
  private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView01;

  public RdtArchivTabFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RdtArchivTabFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed slots: isLoading is read as a plain field and gets no change listener.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView01 =
        (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[1];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView01);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed. Bit 0x2 falls within mask 0x3, so this alone forces isLoading
      // to be passed on again.
      mDirtyFlags = 0x2L;
    }
    // Also marks the included binding, so it rebinds fully when executeBindingsOn runs at the end
    // of the pass.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding counts as pending for this binding too.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no slots are registered, so every field change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
    de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabViewModel viewModel = mViewModel;

    // 0x3 covers both bits, so setViewModel and invalidateAll both lead to isLoading being
    // re-read.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // A null view model passes null to the included binding.
      this.mboundView01.setIsLoading(viewModelIsLoading);
    }
    // Runs the included binding's pending work within this pass, after setIsLoading has given it
    // the new value.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
