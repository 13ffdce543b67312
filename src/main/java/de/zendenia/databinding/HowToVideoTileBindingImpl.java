/*
 * Binds a video tile from a display model. The root LinearLayout, the RelativeLayout tile, an
 * ImageView and a TextView are found once. Whenever the model is set or the binding is
 * invalidated, the title text, preview image and tile click handler are rebuilt from the model.
 * setDisplayModel raises bit 0x1 and invalidateAll bit 0x2, and executeBindings refreshes all
 * three views when either bit is present. A null model clears the title, loads the preview with a
 * null id and removes the click listener.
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

public class HowToVideoTileBindingImpl extends HowToVideoTileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HowToVideoTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: 0 is the root, 1 the tile layout, 2 the image and 3 the title. The
    // casts in the private constructor rely on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HowToVideoTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tile.setTag(null);
    this.videoImage.setTag(null);
    this.videoTitle.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 4 is routed to setDisplayModel; every other id returns false.
    if (4 == variableId) {
      setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.HowToVideoTileDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.HowToVideoTileDisplayModel DisplayModel) {
    this.mDisplayModel = DisplayModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that property 4 changed, before the rebind is scheduled.
    notifyPropertyChanged(4);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.HowToVideoTileDisplayModel displayModel = mDisplayModel;
    // Mask 0x3 covers both bits. Example: after setDisplayModel the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so the title, image and listener are all rebuilt. After a pass with nothing set, the
    // flags are 0 and nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.videoTitle, displayModel != null ? displayModel.getVideoTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The preview is loaded from the model's video id, the same value that the click handler
      // passes on.
      ImageBindings.loadVideoPreviewImage(this.videoImage, displayModel != null ? displayModel.getVideoId() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The click function and the video id are read once here, so a click passes the id captured
      // at bind time. A later change inside the same model object shows up only after the model is
      // set again or the binding is invalidated.
      final kotlin.jvm.functions.Function1<String, kotlin.Unit> action = displayModel != null ? displayModel.getClick() : null;
      final String argument = displayModel != null ? displayModel.getVideoId() : null;
      // With no click function the listener is set to null, so the tile does not keep calling an
      // action from an earlier model.
      this.tile.setOnClickListener(action == null ? null : v -> action.invoke(argument));
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
