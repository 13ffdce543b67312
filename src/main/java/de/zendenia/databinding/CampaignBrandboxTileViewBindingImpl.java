/*
 * Binds a CampaignBrandboxTileViewModel to a tile made of a FrameLayout root and an ImageView.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x1 means the brandboxImageUrl value changed, 0x2 means a new view model
 * and 0x4 means full invalidation. The URL drives the image and both visibilities, while the click
 * command is rebound only on 0x2 or 0x4.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CampaignBrandboxTileViewBindingImpl extends CampaignBrandboxTileViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public CampaignBrandboxTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two views are mapped: index 0 is the root FrameLayout and index 1 is the ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CampaignBrandboxTileViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed-field slot, which is used for the brandboxImageUrl Value.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.partnerBrandBox.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so construction ends with only bit 0x4 set and a first
    // full bind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so earlier partial bits are dropped; 0x4 alone already
        // satisfies every mask in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBrandboxImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBrandboxImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelBrandboxImageUrl, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
    if (fieldId == 0) {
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
      // Copying and zeroing the flags inside the lock keeps any bits set while bindings run for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelBrandboxImageUrlGetValue = null;
    de.tellero.raclette.rx.Value<java.lang.String> viewModelBrandboxImageUrl = null;
    de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel viewModel = mViewModel;
    de.tellero.raclette.rx.Command viewModelBrandboxClick = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.brandboxImageUrl
                    viewModelBrandboxImageUrl = viewModel.brandboxImageUrl;
                }
                // Points slot 0 at the current Value, which is null when the model or its field is
                // null, so later changes arrive in onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelBrandboxImageUrl);


                if (viewModelBrandboxImageUrl != null) {
                    // read viewModel.brandboxImageUrl.value
                    viewModelBrandboxImageUrlGetValue = viewModelBrandboxImageUrl.get();
                }
    }
    // Example: a URL change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the click command
    // is neither read nor rebound.
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.brandboxClick
                    viewModelBrandboxClick = viewModel.brandboxClick;
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model, field or value leaves the URL null, and that null is what both visibility
        // helpers and loadImage receive.
        de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.mboundView0, viewModelBrandboxImageUrlGetValue);
        de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.partnerBrandBox, viewModelBrandboxImageUrlGetValue);
        de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.partnerBrandBox, viewModelBrandboxImageUrlGetValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView0, viewModelBrandboxClick);
        de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.partnerBrandBox, viewModelBrandboxClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
