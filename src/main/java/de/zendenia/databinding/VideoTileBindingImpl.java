/*
 * Binds a video tile to a VideoTileViewModel. The title observable fills the text view, the video
 * id observable drives the preview image load, and the click command is attached to the tile
 * container. Dirty bits record what changed, and executeBindings reapplies only those parts, so a
 * title change does not reload the image.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;

public class VideoTileBindingImpl extends VideoTileBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the overlay image is found by id, in slot 3 of the 4-slot array that mapBindings fills.
    // Slots 0 to 2 come from binding tags.
    sViewsWithIds.put(de.zendenia.R.id.image_overlay, 3);
  }

  // runtime
  private long mDirtyFlags = -1L;

  public VideoTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VideoTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: 0 for the title and 1 for the video id.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.image.setTag(null);
    this.tilecontainer.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bits: 0x1 title changed, 0x2 video id changed, 0x4 view model replaced, 0x8 full invalidation.
   * Setting 0x8 alone refreshes everything, because every mask in executeBindings includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((VideoTileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 is in all three masks (0xd, 0xe, 0xc), so a new view model re-reads the title, the id
   * and the click command.
   */
  public void setViewModel(VideoTileViewModel ViewModel) {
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
      case 0 :
        return onChangeViewModelVideoTitle((Value<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelVideoId((Value<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets a bit only for a whole-object change (BR._all) and returns true so that a rebind is
   * scheduled. Other field ids are ignored.
   */
  private boolean onChangeViewModelVideoTitle(Value<java.lang.String> ViewModelVideoTitle, int fieldId) {
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVideoId(Value<java.lang.String> ViewModelVideoId, int fieldId) {
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits under the lock, so a change that arrives during the pass survives
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.tellero.raclette.rx.Command viewModelVideoClick = null;
    java.lang.String viewModelVideoId = null;
    java.lang.String viewModelVideoTitle = null;
    ObservableField<java.lang.String> viewModelVideoTitle_1 = null;
    VideoTileViewModel viewModel = mViewModel;
    ObservableField<java.lang.String> viewModelVideoId_1 = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd = 0x8 | 0x4 | 0x1, so the title is re-read on full invalidation, on a new view model
        // or on a title change, but not when only the video id (0x2) changed. 0xe does the same
        // for the id.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.videoTitle
                viewModelVideoTitle_1 = viewModel.videoTitle;
            }
            updateRegistration(0, viewModelVideoTitle_1);
            if (viewModelVideoTitle_1 != null) {
                // read viewModel.videoTitle.get()
                viewModelVideoTitle = viewModelVideoTitle_1.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.videoId
                viewModelVideoId_1 = viewModel.videoId;
            }
            updateRegistration(1, viewModelVideoId_1);
            if (viewModelVideoId_1 != null) {
                // read viewModel.videoId.get()
                viewModelVideoId = viewModelVideoId_1.get();
            }
        }
        // The click command is not observed, so mask 0xc refreshes it only on full invalidation or
        // when the view model changes.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.videoClick
                viewModelVideoClick = viewModel.videoClick;
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ImageBindings.loadVideoPreviewImage(this.image, viewModelVideoId);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        RxViewCommandBindings.bindClickCommand(this.tilecontainer, viewModelVideoClick);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelVideoTitle);
    }
  }
}
