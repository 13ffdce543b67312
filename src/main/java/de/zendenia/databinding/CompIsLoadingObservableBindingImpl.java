/*
 * Drives a loading layout, made of a root RelativeLayout, a ProgressBar and an error ImageView,
 * from an IsLoadingSupport object. The progress bar follows the observable field returned by
 * value(). The binding subscribes to that field, so its changes come back through onFieldChange
 * and trigger rebinds. The error icon follows hasError(), which is read only when a new IsLoading
 * is set or everything is invalidated. Setters, field callbacks and invalidateAll each OR one bit
 * into mDirtyFlags, and executeBindings updates only the views whose bits it finds set.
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

public class CompIsLoadingObservableBindingImpl extends CompIsLoadingObservableBinding {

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

    public CompIsLoadingObservableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompIsLoadingObservableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is used. Slot 0 holds the field returned by IsLoading.value().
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
                // The bits are: 0x4 for full invalidation, 0x2 for a new IsLoading variable and
                // 0x1 for a change in the observed value field.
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
        // Id 8 is the same id that setIsLoading announces through notifyPropertyChanged. Other ids
        // return false.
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
            // Bit 0x2 makes the next pass read both hasError and value() again, since either may
            // differ on a new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable fires. Slot 0 is the only slot
        // registered here, and a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoadingValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoadingValue(de.tellero.raclette.rx.Value<java.lang.Boolean> IsLoadingValue, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification that an observable field sends when it
            // is set. Any other id is ignored and causes no rebind.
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
            // Copying and zeroing the bits together means that callbacks arriving during this pass
            // are handled in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        de.zendenia.tellero.app.util.ui.IsLoadingSupport IsLoading = mIsLoading;
        // ui values
        boolean isLoadingHasErrorIsLoadingErrorVisibleViewGONE1 = false;
        int isLoadingErrorVisibleViewGONE6 = 0;
        ObservableField<Boolean> isLoadingValue = null;
        java.lang.Boolean isLoadingValueGet5 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet8 = false;
        int isLoadingValueVISIBLEViewGONE9 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x6 leaves out the value-field bit, because hasError is not observed. A
            // value-only change (flags 0x1) skips this block, and the error icon keeps its current
            // visibility.
            if ((dirtyFlags & 0x6L) != 0) {
                    // If IsLoading is null, hasError stays false and the icon becomes GONE.
                    if (IsLoading != null) {
                        // read IsLoading.hasError()
                        isLoadingHasErrorIsLoadingErrorVisibleViewGONE1 = IsLoading.hasError();
                    }
                    if(isLoadingHasErrorIsLoadingErrorVisibleViewGONE1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    isLoadingErrorVisibleViewGONE6 = ((isLoadingHasErrorIsLoadingErrorVisibleViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                    // This code runs for any of the three bits, so value() is read again even when
                    // only the field itself changed.
                    if (IsLoading != null) {
                        // read IsLoading.value()
                        isLoadingValue = IsLoading.value();
                    }
                    // Points slot 0 at the current field and drops any earlier registration. A
                    // null field removes the listener, so the field of a replaced IsLoading is no
                    // longer watched.
                    updateRegistration(0, isLoadingValue);

                    if (isLoadingValue != null) {
                        // read IsLoading.value().get()
                        isLoadingValueGet5 = isLoadingValue.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(IsLoading.value().get())
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet8 = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingValueGet5);
                if(androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet8) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // A null IsLoading, a null field and a null value all unbox to false and give
                // GONE. Only a true value shows the bar.
                isLoadingValueVISIBLEViewGONE9 = ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingValueGet8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after the field is set to true, the flags are 0x1. This branch makes the bar
        // VISIBLE, and the 0x6 branch below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(isLoadingValueVISIBLEViewGONE9);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(isLoadingErrorVisibleViewGONE6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
