/*
 * Holds the not-available state layout, finding its views by id. It accepts a viewModel variable
 * under id 19 but binds no data, so each binding pass only clears the dirty bits.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.R;

public class CompRdsNotAvailableStateBindingImpl extends CompRdsNotAvailableStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content, image and description views are located by id into slots 1 to 3, and the
        // root is in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.content, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(de.zendenia.R.id.description, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public CompRdsNotAvailableStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompRdsNotAvailableStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x2, is enough to mark the binding as pending until the next pass.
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
        // Id 19 is accepted and reported as set, so a caller can assign the view model without a
        // failure.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNotAvailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNotAvailableViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values to bind, the pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
