/*
 * Binds the shared shopping list activation layout to its view model. viewModel.showContent
 * controls the visibility of the inner LinearLayout, and the button runs cancelClick. setViewModel
 * and changes of the observed showContent Value set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the affected views.
 * Data flows one way, from the model to the views.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharedShoppinglistActivationActivityBindingImpl extends SharedShoppinglistActivationActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, into slot 3. The two layouts and the button come from
    // binding tags as slots 0 to 2.
    sViewsWithIds.put(de.zendenia.R.id.toolbar, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;

  public SharedShoppinglistActivationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout, the content layout, the button and the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SharedShoppinglistActivationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, local field 0, for showContent.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Starts from a full invalidation so that the first rebind applies both the visibility and the
    // click command.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 passes both masks in executeBindings, 0x7 and 0x6.
      mDirtyFlags = 0x4L;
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
    // Only id 19 is accepted. Any other id leaves the binding unchanged and returns false.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 passes both masks, so a new view model rebinds the visibility and the click
      // command together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowContent((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowContent(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowContent, int fieldId) {
    // Notifications other than BR._all return false and mark nothing dirty.
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step keeps changes that arrive during this
      // pass for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.shoppinglist.ActivateSharedShoppingListViewModel viewModel = mViewModel;
    // visibility of mboundView1 follows viewModel.showContent
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model, the registration at slot 0 is cleared and null is passed to
      // ViewStateBindings.setVisibility.
      de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowContent = viewModel != null ? viewModel.showContent : null;
      updateRegistration(0, viewModelShowContent);
      de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, viewModelShowContent != null ? viewModelShowContent.get() : null);
    }
    // A showContent change alone (0x1) fails this mask, so the click command is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView2, viewModel != null ? viewModel.cancelClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.showContent
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
