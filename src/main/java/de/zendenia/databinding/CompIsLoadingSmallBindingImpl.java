/*
 * Binds a small loading layout, made of a root RelativeLayout, a ProgressBar and an error
 * ImageView, to an IsLoadingSupport object. The bar's visibility tracks the observable field from
 * value(), which is registered in slot 0, so a set on that field rebinds the bar. The error icon
 * tracks hasError(), which is read only when the variable is replaced or all bindings are
 * invalidated. Every trigger ORs its own bit into mDirtyFlags. executeBindings then takes those
 * bits under the lock and writes only the views they select.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public class CompIsLoadingSmallBindingImpl extends CompIsLoadingSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public CompIsLoadingSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompIsLoadingSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, index 0, is reserved for the value field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x4. Bit 0x2 stands for a new IsLoading and bit 0x1 for
                // a value-field change.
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
        // Only id 8 maps to a variable here. Any other id returns false.
        if (8 == variableId) {
            setIsLoading((IsLoadingSupport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable IsLoadingSupport IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Replacing the object marks bit 0x2, so that hasError and value() are read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoadingValue(de.tellero.raclette.rx.Value<java.lang.Boolean> IsLoadingValue, int fieldId) {
        switch (fieldId) {
            // Only the whole-field notification (id 0) marks bit 0x1. Other field ids change
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together, so changes made during the pass stay queued
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        de.zendenia.tellero.app.util.ui.IsLoadingSupport IsLoading = mIsLoading;
        // ui values
        boolean isLoadingHasErrorIsLoadingErrorVisibleViewGONE0 = false;
        int isLoadingErrorVisibleViewGONE5 = 0;
        ObservableField<Boolean> isLoadingValue = null;
        java.lang.Boolean isLoadingValueGet4 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet7 = false;
        int isLoadingValueVISIBLEViewGONE8 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 excludes the field bit. A value-only change (flags 0x1) leaves the error
            // icon untouched, because hasError is not watched.
            if ((dirtyFlags & 0x6L) != 0) {
                    // When IsLoading is null, hasError keeps its default of false, which yields
                    // GONE.
                    if (IsLoading != null) {
                        // read IsLoading.hasError()
                        isLoadingHasErrorIsLoadingErrorVisibleViewGONE0 = IsLoading.hasError();
                    }
                    if(isLoadingHasErrorIsLoadingErrorVisibleViewGONE0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    isLoadingErrorVisibleViewGONE5 = ((isLoadingHasErrorIsLoadingErrorVisibleViewGONE0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                    // value() is read again for every dirty bit, including a field-only change.
                    if (IsLoading != null) {
                        // read IsLoading.value()
                        isLoadingValue = IsLoading.value();
                    }
                    // Moves the slot 0 listener to the current field. Passing null unregisters it,
                    // so a field from an earlier IsLoading stops triggering rebinds.
                    updateRegistration(0, isLoadingValue);

                    if (isLoadingValue != null) {
                        // read IsLoading.value().get()
                        isLoadingValueGet4 = isLoadingValue.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsLoading.value().get())
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet7 = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingValueGet4);
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet7) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // safeUnbox maps a missing object, field or value to false, which gives GONE. Only
                // true gives VISIBLE.
                isLoadingValueVISIBLEViewGONE8 = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a field set to false gives flags 0x1, so the bar goes GONE and the error-icon
        // branch below does not run.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(isLoadingValueVISIBLEViewGONE8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isLoadingErrorVisibleViewGONE5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
