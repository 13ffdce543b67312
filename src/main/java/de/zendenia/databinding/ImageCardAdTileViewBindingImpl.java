/*
 * Binds an ad tile's single image from either a view model or a display model. Four dirty bits
 * drive executeBindings: 0x1 when the view model's imageUrl observable changes, 0x2 when the
 * display model is set, 0x4 when the view model is set, and 0x8 from invalidateAll. The observable
 * is watched through local field slot 0, which onFieldChange maps to bit 0x1, so a new URL reloads
 * the image without the view model being set again. The display model's URL is used only while no
 * view model is set.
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

public class ImageCardAdTileViewBindingImpl extends ImageCardAdTileViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ImageCardAdTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 2 slots: 0 is the root LinearLayout and 1 the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageCardAdTileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that imageUrl is registered in.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit that every mask in executeBindings includes, so a full invalidation reruns
      // all three branches.
      mDirtyFlags = 0x8L;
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
    if (4 == variableId) {
      setDisplayModel((de.zendenia.tellero.app.screen.wasmachichheute.ImageCardAdDisplayModel) variable);
    }
    else if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.hometabs.wasmachichheute.ImageCardAdTileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.wasmachichheute.ImageCardAdDisplayModel DisplayModel) {
    this.mDisplayModel = DisplayModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.wasmachichheute.ImageCardAdTileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object change (BR._all) in slot 0 marks the image dirty. Returning true
        // tells the library that a rebind is needed.
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.wasmachichheute.ImageCardAdDisplayModel displayModel = mDisplayModel;
    de.zendenia.tellero.app.screen.hometabs.wasmachichheute.ImageCardAdTileViewModel viewModel = mViewModel;
    // image of image follows viewModel.imageUrl
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.ObservableField<? extends String> viewModel0 = viewModel != null ? viewModel.imageUrl : null;
      // Moves the slot-0 listener onto the current observable, so a replaced view model's field no
      // longer reaches this binding.
      updateRegistration(0, viewModel0);
      String value0 = viewModel0 != null ? viewModel0.get() : null;
      ImageBindings.loadImage(this.image, value0);
    }
    // Mask 0xc: the click command depends only on the view model, so a URL change alone (flags
    // 0x1) leaves the listener as it is.
    if ((dirtyFlags & 0xcL) != 0) {
      RxViewCommandBindings.bindClickCommand(this.image, viewModel != null ? viewModel.clickCommand : null);
    }
    // Mask 0xe includes the display model bit. Example: only setDisplayModel was called, so the
    // flags are 0x2. Both 0x2 & 0xd and 0x2 & 0xc are 0, so only this branch runs, and with no
    // view model it loads the display model's URL. On a full pass (0x8) with no view model, the
    // first branch loads null and this branch then overrides it.
    if ((dirtyFlags & 0xeL) != 0 && viewModel == null) {
      ImageBindings.loadImage(this.image, (String) (displayModel != null ? displayModel.getImageUrl() : null));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
