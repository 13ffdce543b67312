/*
 * Binds the activity layout to its view model and passes two of its objects to two included
 * layouts. The layouts are offline state and a loading indicator. Changes come from setViewModel,
 * from invalidateAll, or from the included offline-state binding reporting a change through slot
 * 0. Each sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the bits, passes
 * the values on, then runs both included bindings.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecipeActivityBindingImpl extends RecipeActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. The FrameLayout in slot 2 includes the offline-state layout into slot 3 and the
    // loading layout into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, new String[]{"comp_recipe_offline_state", "comp_is_loading_observable"},
        new int[]{3, 4}, new int[]{de.zendenia.R.layout.comp_recipe_offline_state,
            de.zendenia.R.layout.comp_is_loading_observable});
    sViewsWithIds = new SparseIntArray();
    // Tabs and viewPager are found by id into slots 5 and 6. Slots 0 to 2 come from the layout
    // tags.
    sViewsWithIds.put(de.zendenia.R.id.tabs, 5);
    sViewsWithIds.put(de.zendenia.R.id.viewPager, 6);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  private final android.widget.FrameLayout mboundView2;

  private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView21;

  public RecipeActivityBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RecipeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot, slot 0, which holds the included recipeOfflineState binding.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (de.zendenia.databinding.CompRecipeOfflineStateBinding) bindings[3],
        (com.google.android.material.tabs.TabLayout) bindings[5],
        (androidx.viewpager.widget.ViewPager) bindings[6]);
    this.appbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // The loading binding has no public field, so it is kept here, and unlike the other included
    // binding it is registered as a child of this one in this class.
    this.mboundView21 =
        (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[4];
    setContainedBinding(this.mboundView21);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 falls within mask 0x6, so this alone forces both values to be passed on again.
      mDirtyFlags = 0x4L;
    }
    // Both included bindings are invalidated, so each rebinds fully when executeBindingsOn runs at
    // the end of the pass.
    recipeOfflineState.invalidateAll();
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in either included binding counts as pending for this binding.
    if (recipeOfflineState.hasPendingBindings()) {
      return true;
    }
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeRecipeOfflineState((de.zendenia.databinding.CompRecipeOfflineStateBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeRecipeOfflineState(de.zendenia.databinding.CompRecipeOfflineStateBinding RecipeOfflineState,
      int fieldId) {
    // Only the whole-object notification (fieldId 0) sets bit 0x1. Other property ids return
    // false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    de.zendenia.tellero.app.screen.recipe.RecipeOfflineStateSupport viewModelRecipeOfflineStateSupport =
        null;
    de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
    de.zendenia.tellero.app.screen.recipe.standard.RecipeViewModel viewModel = mViewModel;

    // 0x6 covers the view-model and invalidate bits. For example, with flags of only 0x1, the
    // value 0x1 & 0x6 is 0, so neither value is read nor passed on.
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // read viewModel.recipeOfflineStateSupport
        viewModelRecipeOfflineStateSupport = viewModel.recipeOfflineStateSupport;
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null view model passes null to both included bindings.
      this.mboundView21.setIsLoading(viewModelIsLoading);
      this.recipeOfflineState.setOfflineState(viewModelRecipeOfflineStateSupport);
    }
    // The included bindings run after they receive their new values, so each one binds the current
    // view-model objects in this pass.
    executeBindingsOn(recipeOfflineState);
    executeBindingsOn(mboundView21);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recipeOfflineState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
