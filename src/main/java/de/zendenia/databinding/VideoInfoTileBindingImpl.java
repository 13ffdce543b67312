/*
 * Fills one video tile from an item and wires the tile's click to a command held by the stripe
 * view model. setItemModel marks bit 0x1 and setViewModel marks bit 0x2. executeBindings splits
 * the work by mask. The image and title depend only on the item and are refreshed under 0x5. The
 * click binding needs the view model's command plus the item as its parameter, so it is refreshed
 * under 0x7. Nothing is observed, so only the setters or invalidateAll schedule a pass.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class VideoInfoTileBindingImpl extends VideoInfoTileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The img view has no binding of its own and is found by id at slot 4. Slots 0 to 3 are
        // found by their tags.
        sViewsWithIds.put(R.id.img, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VideoInfoTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: 0 root, 1 tile container, 2 image, 3 title and 4 img, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoInfoTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilecontainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks, 0x5 and 0x7, so the first pass fills every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 sets the item and id 19 sets the view model. Any other id returns false.
        if (12 == variableId) {
            setItemModel((de.zendenia.tellero.app.screen.video.player.VideoInfo) variable);
        }
        else if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemModel(@Nullable de.zendenia.tellero.app.screen.video.player.VideoInfo ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel ViewModel) {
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
        de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel viewModel = mViewModel;
        java.lang.String itemModelVideoTitle = null;
        java.lang.String itemModelVideoId = null;
        de.zendenia.tellero.app.screen.video.player.VideoInfo itemModel = mItemModel;
        de.tellero.raclette.rx.Command viewModelVideoClick = null;

        // Example: after only setViewModel the flags are 0x2. Since 0x2 & 0x5 is zero, the image
        // and title are left as they are, and only the click binding below runs again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (itemModel != null) {
                    // read itemModel.videoTitle
                    itemModelVideoTitle = itemModel.getVideoTitle();
                    // read itemModel.videoId
                    itemModelVideoId = itemModel.getVideoId();
                }
        }
        // The command is also read when only flag 0x1 is set. The click binding below takes the
        // item as well, so it must be rebound whenever the item changes.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoClick
                    viewModelVideoClick = viewModel.videoClick;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The image is loaded from the video id alone. A null item passes a null id.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadVideoPreviewImage(this.image, itemModelVideoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemModelVideoTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The item is handed over as the command parameter, so each tile pairs the shared
            // command with its own item.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.tilecontainer, viewModelVideoClick, itemModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
