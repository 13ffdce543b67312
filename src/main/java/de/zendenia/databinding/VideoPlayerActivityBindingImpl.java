/*
 * Binds the video player screen to its view model. A debug text view follows an observable string,
 * and an included loading layout receives the view model's loading support object. The included
 * layout is a binding of its own, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it as well as doing their own work. Bit 0x1 marks a debug text
 * change reported through local field 0, 0x2 a new view model and 0x4 a full rebind. Each pass
 * reads and clears those bits and refreshes only the parts whose mask they hit.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class VideoPlayerActivityBindingImpl extends VideoPlayerActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The root at slot 0 includes one layout, which is placed at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_observable"},
            new int[] {2},
            new int[] {de.zendenia.R.layout.comp_is_loading_observable});
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views are found by id and have no bindings of their own. The debug text at
        // slot 1 is the one non-root view found by tag.
        sViewsWithIds.put(R.id.video, 3);
        sViewsWithIds.put(R.id.advertisement, 4);
        sViewsWithIds.put(R.id.noInetImage, 5);
        sViewsWithIds.put(R.id.nextVideosStripe, 6);
        sViewsWithIds.put(R.id.videoRecipes, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView2;
    private long mDirtyFlags = -1L;

    public VideoPlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoPlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is reserved, used as local field 0 for the debug text field.
        super(bindingComponent, root, 1
            , (de.zenvotor.mobileSDK.ScAdView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (de.zendenia.tellero.app.screen.video.player.VideoInfoStripeView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoView) bindings[7]
            );
        this.debugText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[2];
        // Makes this binding the parent of the included loading binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind here also refills the loading
        // layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this screen, even when this
        // binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // screen.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebugText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDebugText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelDebugText, int fieldId) {
        // Only field id 0 sets the debug text bit. Other ids are ignored and return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugText = null;
        java.lang.String viewModelDebugTextGet = null;
        de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel viewModel = mViewModel;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.debugText
                    viewModelDebugText = viewModel.debugText;
                }

                // Registering again on each pass follows the current field. A null field drops the
                // earlier registration.
                updateRegistration(0, viewModelDebugText);

                if (viewModelDebugText != null) {
                    // read viewModel.debugText.get()
                    viewModelDebugTextGet = viewModelDebugText.get();
                }
        }
        // Example: a debug text change alone leaves the flags at 0x1. Since 0x1 & 0x6 is zero, the
        // loading object is neither reread nor pushed. Only a new view model (0x2) or a full
        // rebind (0x4) does that.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.debugText, viewModelDebugTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setIsLoading(viewModelIsLoading);
        }
        // Runs on every pass, whatever the flags, so values just given to the included layout are
        // applied within the same pass.
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.debugText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
