/*
 * Binds the activity layout to its view model. It keeps the view pager's current page in step with
 * an observed position field and hooks a page-changed command onto the pager. The constructor maps
 * four slots and requests a full bind. setViewModel, a position change or invalidateAll each set
 * one bit in mDirtyFlags and request a rebind, and executeBindings clears those bits and updates
 * the pager according to which of them were set.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RdtArchivActivityBindingImpl extends RdtArchivActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout includes no other layouts, so nothing is nested.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only date is located by id. Slots 0 to 2 are filled from the layout tags and are cleared
    // just after the super call.
    sViewsWithIds.put(de.zendenia.R.id.date, 3);
  }

  public RdtArchivActivityBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RdtArchivActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot, slot 0, which holds currentViewpagerPosition.
    super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateView) bindings[3],
        (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
        (androidx.viewpager.widget.ViewPager) bindings[2]);
    this.appbar.setTag(null);
    this.drawerLayout.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is inside both masks 0x7 and 0x6, so this alone rebinds the page position and the
      // page-changed command.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 is inside both masks, so a new view model re-reads the position field and the
      // command.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelCurrentViewpagerPosition((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCurrentViewpagerPosition(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelCurrentViewpagerPosition,
      int fieldId) {
    // Only the whole-object notification (fieldId 0) marks the position dirty. Other property ids
    // return false, so no rebind is requested.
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
    int viewModelCurrentViewpagerPositionJavaLangObjectNullViewModelCurrentViewpagerPositionGet = 0;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentViewpagerPosition = null;
    de.tellero.raclette.rx.Command<java.lang.Integer> viewModelPageChanged = null;
    de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivViewModel viewModel = mViewModel;

    // 0x7 covers every bit, so the position is re-read for any change.
    if ((dirtyFlags & 0x7L) != 0) {

      if (viewModel != null) {
        // read viewModel.currentViewpagerPosition
        viewModelCurrentViewpagerPosition = viewModel.currentViewpagerPosition;
      }
      // Moves the listener onto the current position observable, or removes it when the view model
      // is null.
      updateRegistration(0, viewModelCurrentViewpagerPosition);


      // When the view model or the observable is null, the local keeps its default of 0.
      if (viewModelCurrentViewpagerPosition != null) {
        // read viewModel.currentViewpagerPosition.get(), null becomes 0
        viewModelCurrentViewpagerPositionJavaLangObjectNullViewModelCurrentViewpagerPositionGet = safeUnbox(
            viewModelCurrentViewpagerPosition.get());
      }
    }
    // This is not tested with 0x1, so a position change alone never rebinds the command. For
    // example, with flags 0x1, the value 0x1 & 0x6 is 0, so only setCurrentPage runs.
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // read viewModel.pageChanged
        viewModelPageChanged = viewModel.pageChanged;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null view model passes a null command here.
      de.zendenia.tellero.app.util.ui.bindings.CommandBindings
          .onPageChanged(this.viewPager, viewModelPageChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // When the position cannot be read, page 0 is passed.
      de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings
          .setCurrentPage(this.viewPager,
              viewModelCurrentViewpagerPositionJavaLangObjectNullViewModelCurrentViewpagerPositionGet);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel.currentViewpagerPosition
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
