/*
 * Binds an image preview screen to an ImagePreviewViewModel. The view model's image URI is shown
 * in an ImageView, and the accept and discard buttons run the view model's click commands.
 * setViewModel, invalidateAll and onFieldChange record what changed as bits in mDirtyFlags and
 * schedule a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The URI is an observable Value whose listener is registered in
 * slot 0 during executeBindings, so a new URI arrives through onFieldChange without a new view
 * model being set.
 */
package de.zendenia.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImagePreviewViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;

public class ImagePreviewActivityBindingImpl extends ImagePreviewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CoordinatorLayout root;

    /**
     * Bit 0x1 marks a change of the image URI value, 0x2 a newly set view model and 0x4 a full
     * refresh. Starting at -1 keeps every bit set until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ImagePreviewActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the three bound views into a four-slot array, in the
        // index order the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImagePreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the image URI
        // value.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
        );
        this.root = (CoordinatorLayout) bindings[0];
        // Clears the tags mapBindings used to locate each view, so they are left as the views'
        // plain tags.
        this.root.setTag(null);
        this.recipeImagePreview.setTag(null);
        this.recipeImagePreviewAcceptButton.setTag(null);
        this.recipeImagePreviewDiscardButton.setTag(null);

        this.setRootTag(root);
        // The first pass therefore pushes the image and both commands, even if no view model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps setters and change callbacks from losing bits while executeBindings takes
        // its snapshot.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable. Returning false for any other id tells the
        // caller that this layout has no such variable.
        if (19 == variableId) {
            // A variable of any other type fails here with a ClassCastException rather than
            // returning false.
            setViewModel((ImagePreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ImagePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // This fires a change for property 19 on this binding before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one this binding registers, so any other slot id falls
                // through to false.
                return onChangeViewModelImageUri((Value<Uri>) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImageUri(Value<Uri> viewModelImageUri
            , int fieldId) {
        // Only fieldId 0 marks the URI dirty. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set while this pass runs survive
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Value<Uri> viewModelImageUri = null;
        ImagePreviewViewModel viewModel = mViewModel;
        Uri viewModelImageUriGet = null;
        Command<Void> viewModelDiscardClick = null;
        Command<Void> viewModelAcceptedClick = null;

        long dirtyFlagsOrDirectionGreaterThan8 = dirtyFlags & 0x7L;
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {


            // The commands are reread only for a new view model or a full refresh. A URI change
            // alone gives 0x1, and 0x1 & 0x6 is 0, so the buttons keep their commands.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.discardClick
                    viewModelDiscardClick = viewModel.discardClick;
                    // read viewModel.acceptedClick
                    viewModelAcceptedClick = viewModel.acceptedClick;
                }
            }
            if (viewModel != null) {
                // read viewModel.imageUri
                viewModelImageUri = viewModel.imageUri;
            }
            // Registering again on every pass moves the listener to the Value of a newly set view
            // model. With no view model, null is passed for the slot.
            updateRegistration(0, viewModelImageUri);


            if (viewModelImageUri != null) {
                // read viewModel.imageUri.get()
                viewModelImageUriGet = viewModelImageUri.get();
            }
        }
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {
            // With no view model or no Value, the URI stays null and loadImage is called with
            // null.
            ImageBindings.loadImage(this.recipeImagePreview, viewModelImageUriGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            RxViewCommandBindings.bindClickCommand(this.recipeImagePreviewAcceptButton, viewModelAcceptedClick);
            RxViewCommandBindings.bindClickCommand(this.recipeImagePreviewDiscardButton, viewModelDiscardClick);
        }
    }
}
