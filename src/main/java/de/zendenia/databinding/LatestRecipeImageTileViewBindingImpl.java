/*
 * Binds a recipe-image tile. Its root LinearLayout, a FixedAspectRelativeLayout, two TextViews and
 * an ImageView are found once. A display model is stored alongside a dirty-flag word:
 * setDisplayModel raises bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears
 * those bits under the instance lock the setters also use.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class LatestRecipeImageTileViewBindingImpl extends LatestRecipeImageTileViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LatestRecipeImageTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 5 slots: 0 is the root, 1 the FixedAspectRelativeLayout, 2 and 4 TextViews and
    // 3 the ImageView. The casts in the private constructor depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LatestRecipeImageTileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // This root and slot 1's layout have their lookup tags cleared. Slot 1 has no field in this
    // class, so it is reached through a cast of the array entry.
    this.mboundView0.setTag(null);
    ((de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[1]).setTag(null);
    this.latestRecipeImageTitle.setTag(null);
    this.latestRecipeImageView.setTag(null);
    this.owner.setTag(null);
    setRootTag(root);
    // Queues the first bind and replaces the all-ones starting value of the flags with 0x2.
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
    // Only variable id 4 sets the display model; other ids return false.
    if (4 == variableId) {
      setDisplayModel((de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImageDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImageDisplayModel DisplayModel) {
    this.mDisplayModel = DisplayModel;
    // Locked so that the bit survives a concurrent read-and-clear in executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and no field change asks for a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and zeroes the flags together, so a setter that runs just afterwards triggers another
    // pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImageDisplayModel displayModel = mDisplayModel;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
