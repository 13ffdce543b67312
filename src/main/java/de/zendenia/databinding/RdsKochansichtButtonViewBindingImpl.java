/*
 * Binds a layout holding a single MaterialButton to a KochansichtButtonDisplayModel. The
 * constructor maps two views, creates a click callback with id 1 and invalidates, so the first
 * executeBindings (flag 0x2) applies a feature check to the root layout and attaches the listener.
 * A button click reaches _internalCallbackOnClick, which calls the model's click function only
 * when both the model and that function are non-null.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RdsKochansichtButtonViewBindingImpl extends RdsKochansichtButtonViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills both slots, the root
        // LinearLayout and the button, from the view tree alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RdsKochansichtButtonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RdsKochansichtButtonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange has no
        // case to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, the only bit executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Setting the model raises only 0x1, which executeBindings does not test; the click
            // handler reads mDisplayModel at click time, so a new model takes effect without any
            // view update.
            mDirtyFlags |= 0x1L;
        }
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
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on a full invalidation only; the feature flag passed is a constant, so
            // repeating this on a model change would change nothing.
            de.zendenia.tellero.app.util.ui.bindings.IsFeatureBindings.isFeature(this.mboundView0, de.zendenia.tellero.app.firebase.FeatureFlag.RezeptKochansicht);
            this.moreButton.setOnClickListener(mClickCallback);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel displayModel = mDisplayModel;
        // displayModel.click
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelClick = null;


        // The model and its click function are read when the click happens; if either is null, the
        // click does nothing.
        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {
            if(displayModel != null) {
                displayModelClick = displayModel.getClick();
            }

            displayModelJavaLangObjectNull = (displayModelClick) != (null);
            if (displayModelJavaLangObjectNull) {

                displayModelClick.invoke();
            }
        }
    }
}
