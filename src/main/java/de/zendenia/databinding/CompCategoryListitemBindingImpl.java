/*
 * Binds a RecipeCategoryDisplayModel to a single list item text: formattedText becomes the text
 * and isBold selects a bold or normal typeface. Nothing is observed, so the view updates only when
 * setItemModel is called again or everything is invalidated.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zendenia.tellero.app.screen.categories.RecipeCategoryDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.TextBindings;

public class CompCategoryListitemBindingImpl extends CompCategoryListitemBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is found by id; both views are located through their layout tags into a two-slot
    // array.
    sViewsWithIds = null;
  }
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CompCategoryListitemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CompCategoryListitemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots because the model's values are read once per bind rather than
    // observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text1.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted; anything else returns false.
    if (12 == variableId) {
      setItemModel((RecipeCategoryDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemModel(RecipeCategoryDisplayModel ItemModel) {
    this.mItemModel = ItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean itemModelIsBold = false;
    RecipeCategoryDisplayModel itemModel = mItemModel;
    String itemModelFormattedText = null;
    String itemModelTypeface = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves isBold false and the text null, so null text is passed along with the
      // normal typeface.
      if (itemModel != null) {
        itemModelIsBold = itemModel.isBold();
        itemModelFormattedText = itemModel.formattedText();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (itemModelIsBold) {
                    dirtyFlags |= 0x8L;
        }
        else {
                    dirtyFlags |= 0x4L;
        }
      }
      // For example isBold true passes the string "bold" to TextBindings.setTypeface, false passes
      // "normal".
      itemModelTypeface = itemModelIsBold ? "bold" : "normal";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.text1, itemModelFormattedText);
      TextBindings.setTypeface(this.text1, itemModelTypeface);
    }
  }
}
