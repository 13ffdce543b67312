/*
 * Binds one product row of the shopping list detail list: the checkbox follows
 * itemModel.getObtained(), and the TextView shows itemModel.getText(). setItemModel sets bit 0x2,
 * a change of the observed obtained Value sets bit 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings takes and clears these bits under the lock and updates only the
 * affected views. The binding runs one way, so checking the box by hand does not write back to
 * obtained.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShoppinglistDetailItemProductBindingImpl extends ShoppinglistDetailItemProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ShoppinglistDetailItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, all found by binding tags: the root layout, the checkbox and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ShoppinglistDetailItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, local field 0, for the obtained Value.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.checkbox.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    // The initial full invalidation binds both the checkbox and the text on the first pass.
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
    // Only id 13 is accepted. Any other id returns false.
    if (13 == variableId) {
      setItemModel((de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Product) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Product ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      // Bit 0x2 passes both masks, so a new item model rebinds the checkbox and the text together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemModelObtained((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemModelObtained(de.tellero.raclette.rx.Value<java.lang.Boolean> ItemModelObtained, int fieldId) {
    // Only a BR._all notification marks obtained dirty. Other property ids return false.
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
      // Zeroing the flags under the lock keeps changes that arrive mid-pass for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetailListItemDisplayModel.Product itemModel = mItemModel;
    // checked of checkbox follows itemModel.obtained
    if ((dirtyFlags & 0x7L) != 0) {
      // Re-registers local field 0 on the current obtained Value so its later changes reach
      // onFieldChange. A null Value clears the registration.
      de.tellero.raclette.rx.Value<java.lang.Boolean> itemModelObtained = itemModel != null ? itemModel.getObtained() : null;
      updateRegistration(0, itemModelObtained);
      // safeUnbox turns a null Boolean into false, so the box is unchecked when there is no item
      // model, no obtained Value, or no value inside it.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidx.databinding.ViewDataBinding.safeUnbox(itemModelObtained != null ? itemModelObtained.get() : null));
    }
    // An obtained change alone (0x1) fails mask 0x6, so the text is not set again.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemModel != null ? itemModel.getText() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): itemModel.obtained
    flag 1 (0x2L): itemModel
    flag 2 (0x4L): null
  flag mapping end*/
}
