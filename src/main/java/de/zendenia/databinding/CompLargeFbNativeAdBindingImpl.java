/*
 * Binds the native ad view model to the ad layout, but only the debug text view is driven: its
 * text follows the view model's debugText value and its visibility follows showDebug. The other ad
 * views are found by id and exposed as fields without bindings here. Each of the two observed
 * values owns a dirty bit, so a change to one rebinds only the property it feeds. Setting the view
 * model, or calling invalidateAll, refreshes both.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompLargeFbNativeAdBindingImpl extends CompLargeFbNativeAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four ad views that have no binding expression to slots 2 to 5 so mapBindings
        // can find them by id; slot 0 is the root and slot 1 the debug text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_container, 2);
        sViewsWithIds.put(R.id.native_ad_media, 3);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 4);
        sViewsWithIds.put(R.id.native_ad_title, 5);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public CompLargeFbNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompLargeFbNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for showDebug and slot 1 for debugText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[2]
            , (com.facebook.ads.MediaView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Only these two views carry layout tags to clear; the rest were located by id.
        this.adBannerDebugText.setTag(null);
        this.nativeAdRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so it alone refreshes both the text and the
                // visibility.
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
        // 19: id of the viewModel variable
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
            // 0x4 also sits in both masks, so a new view model rereads both observed values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDebug((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDebugText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDebug(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowDebug, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the visibility path.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelDebugText, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the text path.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that lands mid-pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowDebug = null;
        java.lang.Boolean viewModelShowDebugGet = null;
        java.lang.String viewModelDebugTextGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelDebugText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so showDebug is reread only for its own change, a new view
            // model or a full refresh. For example, dirtyFlags 0x2 gives 0x2 & 0xd = 0, so the
            // visibility value is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDebug
                        viewModelShowDebug = viewModel.showDebug;
                    }
                // Moves the slot 0 listener to the current showDebug value; with no view model it
                // registers null and stops listening.
                updateRegistration(0, viewModelShowDebug);


                if (viewModelShowDebug != null) {
                    // read viewModel.showDebug.get()
                    viewModelShowDebugGet = viewModelShowDebug.get();
                }
            }


            // 0xe is 0x2 | 0x4 | 0x8, which applies the same rule to debugText.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.debugText
                        viewModelDebugText = viewModel.debugText;
                    }
                // Moves the slot 1 listener to the current debugText value, or clears it when
                // there is no view model.
                updateRegistration(1, viewModelDebugText);


                if (viewModelDebugText != null) {
                    // read viewModel.debugText.get()
                    viewModelDebugTextGet = viewModelDebugText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // A null text, from a missing view model or observable, is still passed to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adBannerDebugText, viewModelDebugTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The visibility is reset only when the showDebug path is dirty, independently of the
            // text update above.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.adBannerDebugText, viewModelShowDebugGet);
        }
    }
}
