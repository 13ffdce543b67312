/*
 * Binds Shopping24ViewModel to the fragment layout. The only bound value is the view model's
 * isLoading support, which is passed to an included comp_is_loading_small binding. setViewModel
 * sets a dirty bit and requests a rebind, and executeBindings forwards isLoading and then runs the
 * included binding's own pending work. Invalidation and the pending check both cover the included
 * binding, so this binding and its child are refreshed together.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.sh24.Shopping24ViewModel;

public class Shopping24FragmentBindingImpl extends Shopping24FragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 1 holds one include, comp_is_loading_small, whose binding lands in slot 2
        // of the bindings array. The 7 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"comp_is_loading_small"},
            new int[] {2},
            new int[] {2131492920});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296769, 4);
        sViewsWithIds.put(2131296768, 5);
        sViewsWithIds.put(2131296600, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final de.zendenia.databinding.CompIsLoadingSmallBinding mboundView11;

    public Shopping24FragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Shopping24FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means no model value is watched, so onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (de.zendenia.tellero.app.views.infinitepager.InfiniteCircleIndicator) bindings[6]
            , (de.zendenia.tellero.app.views.infinitepager.InfiniteViewPager) bindings[5]
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.zendenia.databinding.CompIsLoadingSmallBinding) bindings[2];
        // Links the included binding to this one as a contained child.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It overlaps the 0x3 mask in executeBindings,
                // so isLoading is pushed to the child again.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so its views are refreshed on the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Every other id returns false.
        if (19 == variableId) {
            setViewModel((Shopping24ViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(Shopping24ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed, and it also falls inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change is reported as unhandled.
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
        // localize variables for thread safety
        // viewModel
        de.zendenia.tellero.app.sh24.Shopping24ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isLoading
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;

        // With a null model, isLoading stays null and is handed to the child as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setIsLoading(viewModelIsLoading);
        }
        // Runs outside the flag checks, so the child's pending bindings execute on every pass,
        // even when this binding's own flags were clear.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
