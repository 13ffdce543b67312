/*
 * Fills the row's infoline and text views from the Recipe model's getInfoline and getText, and
 * records pending work as bits in mDirtyFlags. setItemModel and invalidateAll set bits and request
 * a rebind. executeBindings later takes and clears the mask under the object lock and writes to
 * the views only when a relevant bit is set. No observable field is watched, so the shown texts
 * change only when a model is set again or everything is invalidated.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShoppinglistDetailItemRecipeBindingImpl extends ShoppinglistDetailItemRecipeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ShoppinglistDetailItemRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers three views into an array: the root layout and the two text views. No
    // included layouts or id-only views are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShoppinglistDetailItemRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes infoline and slot 1 becomes text. A local field count of zero means no
    // observable is ever registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings matched on, now that each view is held in a field.
    this.mboundView0.setTag(null);
    this.infoline.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first pass, so both texts are set even if no model
    // is ever supplied; with no model they receive null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing. 0x2 is the "everything" bit, and because executeBindings tests
      // 0x3, this bit alone rebinds both views.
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
    // Only variable id 13 is accepted, the same id setItemModel reports through
    // notifyPropertyChanged. Any other id returns false and leaves the model untouched. A non-null
    // object of another type fails the cast with ClassCastException.
    if (13 == variableId) {
      setItemModel((de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Recipe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Recipe ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      // The bit is set under the lock, so it is either taken by a running executeBindings pass or
      // left for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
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
      // Reading and zeroing in one locked step keeps any bit set after this point for the next
      // pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Recipe itemModel = mItemModel;
    // 0x3 is the model bit 0x1 plus the invalidate bit 0x2. After setItemModel the mask is 0x1,
    // and 0x1 & 0x3 = 1, so infoline is rebound. With a null model it gets null text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoline, itemModel != null ? itemModel.getInfoline() : null);
    }
    // Uses the same mask as the infoline block, so text is always rebound together with infoline.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemModel != null ? itemModel.getText() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): itemModel
    flag 1 (0x2L): null
  flag mapping end*/
}
