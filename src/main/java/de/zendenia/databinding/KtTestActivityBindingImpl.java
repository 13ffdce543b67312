/*
 * Shows the string returned by KtTestViewModel.resString() in a single TextView. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2, and each schedules a rebind. executeBindings then reads
 * resString() once and writes the result into the TextView. No observable is registered, so the
 * text refreshes only when a view model is set or the whole binding is invalidated.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zendenia.tellero.app.test.KtTestViewModel;

public class KtTestActivityBindingImpl extends KtTestActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final TextView textView;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public KtTestActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private KtTestActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only the viewModel variable id is accepted. A wrong object type for it throws
        // ClassCastException from the cast.
        if (19 == variableId) {
            setViewModel((KtTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable KtTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel call during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KtTestViewModel viewModel = mViewModel;
        String viewModelResString = null;

        // Both causes, 0x1 for a new view model and 0x2 for a full refresh, lead to the same
        // single text update.
        long dirtyFlagsOrDirectionGreaterThan8 = dirtyFlags & 0x3L;
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {



            if (viewModel != null) {
                // read viewModel.resString()
                viewModelResString = viewModel.resString();
            }
        }
        if (dirtyFlagsOrDirectionGreaterThan8 != 0) {

            // A null view model leaves the string null, and that null is passed to setText.
            TextViewBindingAdapter.setText(this.textView, viewModelResString);
        }
    }

}
