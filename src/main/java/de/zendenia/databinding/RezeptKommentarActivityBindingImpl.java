/*
 * Binds the recipe comments screen to RezeptKommentarViewModel. When the view model flag or the
 * catch-all flag is set, executeBindings reads the filter and sorting entry lists and their change
 * callbacks and hands them to the filter and order spinners. The add-comment button gets a click
 * wrapper with source id 1, which calls addComment on the current view model. No field is
 * observed, so the spinner contents refresh only after setViewModel or invalidateAll.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RezeptKommentarActivityBindingImpl extends RezeptKommentarActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_spinner and comments_list are found by id as slots 5 and 6 and passed to the base
        // as the header LinearLayout and the RecyclerView.
        sViewsWithIds.put(de.zendenia.R.id.layout_spinner, 5);
        sViewsWithIds.put(de.zendenia.R.id.comments_list, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public RezeptKommentarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, the app bar, both spinners and the button at 1 to 4, and the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RezeptKommentarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        this.addComment.setTag(null);
        this.appbar.setTag(null);
        this.filter.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.order.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all 0x2 passes both the button mask (0x2) and the spinner mask (0x3).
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
            // Only id 19, the view model, is accepted; anything else returns false.
            if (19 == variableId) {
                setViewModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 passes the 0x3 mask and refreshes the spinners, but not the 0x2-only button
            // listener, which reads mViewModel when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed, so no change notification triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps flags raised mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel.CommentSpinnerItem> viewModelSortingEntries = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnChangeSorting = null;
        java.util.List<de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel.CommentSpinnerItem> viewModelFilterEntries = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnChangeFilter = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four values null, and those nulls are still passed
                // to the spinner adapters below.
                if (viewModel != null) {
                    // read viewModel.sortingEntries
                    viewModelSortingEntries = viewModel.getSortingEntries();
                    // read viewModel.onChangeSorting
                    viewModelOnChangeSorting = viewModel.onChangeSorting();
                    // read viewModel.filterEntries
                    viewModelFilterEntries = viewModel.getFilterEntries();
                    // read viewModel.onChangeFilter
                    viewModelOnChangeFilter = viewModel.onChangeFilter();
                }
        }
        // The listener is attached only on passes that carry 0x2, which only invalidateAll sets.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addComment.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each spinner gets its entries and then its selection callback: filter takes the
            // filter pair, order takes the sorting pair.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.filter, viewModelFilterEntries);
            de.zendenia.tellero.app.util.ui.bindings.KtBindingsKt.onSelectItem(this.filter, viewModelOnChangeFilter);
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.order, viewModelSortingEntries);
            de.zendenia.tellero.app.util.ui.bindings.KtBindingsKt.onSelectItem(this.order, viewModelOnChangeSorting);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean javaLangObjectNull = false;
        // A single read of mViewModel keeps the null check and the call on the same instance.
        de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel.addComment()
                javaLangObjectNull = viewModel != null;
                // A click while no view model is set does nothing.
                if (javaLangObjectNull) {


                    viewModel.addComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
