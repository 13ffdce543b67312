/*
 * Binds an FbNativeAdViewModel to the video-tile ad layout. It sets the debug label's text from
 * viewModel.debugText and its visibility from viewModel.showDebug, and leaves the other views for
 * outside code. Dirty bits come from setViewModel, invalidateAll and the two observed Values
 * through onFieldChange. executeBindings takes the bits and uses masks 0xd and 0xe to decide which
 * Value to reread, re-register and apply. Because of this, a visibility change never rewrites the
 * text.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CompVideoTileFbNativeAdBindingImpl extends CompVideoTileFbNativeAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without tags are resolved by id into slots 2–5. Tags supply slot 0 (root) and slot
        // 1 (debug label).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.native_ad_container, 2);
        sViewsWithIds.put(de.zendenia.R.id.native_ad_media, 3);
        sViewsWithIds.put(de.zendenia.R.id.native_ad_title, 4);
        sViewsWithIds.put(de.zendenia.R.id.native_ad_call_to_action, 5);
    }

    public CompVideoTileFbNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots in total, matching the highest index 5 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompVideoTileFbNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 watches showDebug and 1 watches debugText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[2]
            , (com.facebook.ads.MediaView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the two tagged views only.
        this.adBannerDebugText.setTag(null);
        this.nativeAdRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks, so the first pass and any full invalidation rebind text
                // and visibility.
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
        // Returns false for any id other than 19, and the binding stays unchanged.
        boolean variableSet = true;
        // variable id of viewModel
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Both masks include 0x4, so replacing the model re-reads and re-registers both
            // Values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here match those given to updateRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDebug((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDebugText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDebug(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowDebug, int fieldId) {
        switch (fieldId) {
            // Notices for field ids other than BR._all return false, so they trigger no rebind.
            case de.zendenia.BR._all: {
                synchronized(this) {
                        // 0x1 appears only in 0xd. For example, toggling showDebug gives flags
                        // 0x1, and 0x1 & 0xe = 0, so the text is left alone.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDebugText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelDebugText, int fieldId) {
        switch (fieldId) {
            case de.zendenia.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags while holding the lock. Changes made during the pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowDebugGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowDebug = null;
        de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel viewModel = mViewModel;
        java.lang.String viewModelDebugTextGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelDebugText = null;

        // 0xf matches any bit; the inner masks narrow the work down.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDebug
                        viewModelShowDebug = viewModel.showDebug;
                    }
                    // Re-points slot 0 to the current showDebug Value, or unregisters it when none
                    // is available.
                    updateRegistration(0, viewModelShowDebug);


                    if (viewModelShowDebug != null) {
                        // read viewModel.showDebug.get()
                        viewModelShowDebugGet = viewModelShowDebug.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugText
                        viewModelDebugText = viewModel.debugText;
                    }
                    // Re-points slot 1 to the current debugText Value, so later changes reach
                    // onFieldChange case 1.
                    updateRegistration(1, viewModelDebugText);


                    if (viewModelDebugText != null) {
                        // read viewModel.debugText.get()
                        viewModelDebugTextGet = viewModelDebugText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null as the text when the model or its debugText Value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adBannerDebugText, viewModelDebugTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null for visibility when showDebug could not be read.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.adBannerDebugText, viewModelShowDebugGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDebug
        flag 1 (0x2L): viewModel.debugText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
