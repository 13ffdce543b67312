/*
 * Binds a SpannableStringBuilder model to the single TextView that forms the layout root and shows
 * it as that view's text. setItemModel, or setVariable with id 12, stores the model, sets its
 * dirty bit and asks for a rebind. The rebind runs executeBindings, which copies the model into
 * the TextView. invalidateAll forces the same pass through a separate bit. The dirty-flag field is
 * shared state, and every access to it synchronizes on the binding.
 */
package de.zendenia.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchSuggestionListitemBindingImpl extends SearchSuggestionListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public SearchSuggestionListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout needs one binding slot, index 0, which holds the root TextView; there are no
        // included layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SearchSuggestionListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view, then tags the root with this binding
        // so it can be looked up from the view.
        this.suggestionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 12 is applied, and any other id returns false. A value that is not a
        // SpannableStringBuilder fails the cast with ClassCastException.
        if (12 == variableId) {
            setItemModel((SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable SpannableStringBuilder ItemModel) {
        mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        SpannableStringBuilder itemModelString = mItemModel;

        // The mask 0x3 combines the model bit and the invalidate bit, so either setItemModel (0x1)
        // or invalidateAll (0x2) makes the test true and rewrites the text. A null model is handed
        // to setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.suggestionText, itemModelString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
