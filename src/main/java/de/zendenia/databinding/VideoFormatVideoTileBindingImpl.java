/*
 * Fills one video tile from a RecipeVideo and the screen's view model: the title text, a preview
 * image loaded from the video id, and a click on the tile container that runs the model's
 * videoClick command with the item as its parameter. Setting either variable sets a dirty bit and
 * requests a rebind. Nothing is registered for observation, so changes made inside either object
 * are not picked up. executeBindings takes and clears the bits, then updates only what the set
 * bits reach.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class VideoFormatVideoTileBindingImpl extends VideoFormatVideoTileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the play button is the only view found by id alone, in slot 3, while slots
        // 0 to 2 come from tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playBtn, 3);
    }

    // bit 0: itemModel, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;


    public VideoFormatVideoTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoFormatVideoTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.tilecontainer.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings, 0x5 and 0x7, include
                // it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the itemModel id and 19 the viewModel id; any other id returns false.
        if (13 == variableId) {
            setItemModel((de.tellero.api.model.video.RecipeVideo) variable);
        }
        else if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.video.VideoFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(de.tellero.api.model.video.RecipeVideo ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(de.zendenia.tellero.app.screen.video.VideoFormatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.tellero.api.model.video.RecipeVideo itemModel = mItemModel;
        java.lang.String itemModelVideoTitle = null;
        java.lang.String itemModelVideoId = null;
        de.zendenia.tellero.app.screen.video.VideoFormatViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command viewModelVideoClick = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Item fields are read only for bit 0 or 2. For example, setViewModel alone leaves
                // 0x2, and 0x2 & 0x5 = 0, so the title and image are not touched.
                if ((dirtyFlags & 0x5L) != 0 && itemModel != null) {
                    // read itemModel.videoTitle
                    itemModelVideoTitle = itemModel.getVideoTitle();
                    // read itemModel.videoId
                    itemModelVideoId = itemModel.getVideoId();
                }
                // The model is read whenever any bit is set, because the click binding needs it
                // together with the item.
                if (viewModel != null) {
                    // read viewModel.videoClick
                    viewModelVideoClick = viewModel.videoClick;
                }
        }
        // A null item passes a null id and a null title to the adapters.
        if ((dirtyFlags & 0x5L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadVideoPreviewImage(this.image, itemModelVideoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemModelVideoTitle);
        }
        // The click is rebound on any change, with the current item as the command parameter and a
        // null command when no model is set.
        if ((dirtyFlags & 0x7L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.tilecontainer, viewModelVideoClick, itemModel);
        }
    }
}
