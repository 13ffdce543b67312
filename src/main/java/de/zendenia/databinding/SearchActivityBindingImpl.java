/*
 * Binds a search screen layout to a SearchViewModel. The constructor fills the parent's view
 * fields. setViewModel, or a change in one of two observed Value fields, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the affected views: the filter panel's visibility, the count text, and the click
 * command on that text. The observed Values are re-registered on each pass, so their later changes
 * come back through onFieldChange.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to slots 3 to 6 of the bindings array that
     * mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids without a bound expression, mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297143, 3);
        sViewsWithIds.put(2131297158, 4);
        sViewsWithIds.put(2131296791, 5);
        sViewsWithIds.put(2131296655, 6);
    }

    public SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover every view handed to the parent; slots 0 to 2 are not in sViewsWithIds
        // and are located by mapBindings itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: showFilterBar uses id 0 and totalCountText
        // uses id 1, both in updateRegistration and in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.arlib.floatingsearchview.FloatingSearchView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            );
        // Clears the tags on the three views that receive bound values, then tags the root and
        // schedules a first full pass.
        this.drawerLayout.setTag(null);
        this.searchFilterPanel.setTag(null);
        this.searchFilterTextTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every bit with the all bit 0x8, which is part of each mask in executeBindings
        // (0xc, 0xd, 0xe, 0xf), so the next pass refreshes every view.
        synchronized(this) {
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
        // Only variable id 19 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.search.SearchViewModel ViewModel) {
        // The field is written outside the lock; the 0x4 bit then makes the next pass re-read the
        // command, both Values and their registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed Value by its local id; an unknown id returns false and
        // sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFilterBar((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCountText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFilterBar(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowFilterBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCountText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTotalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowFilterBarValue = null;
        java.lang.String viewModelTotalCountTextValue = null;
        de.zendenia.tellero.app.screen.search.SearchViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelTotalCountText = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowFilterBar = null;
        de.tellero.raclette.rx.Command viewModelOpenFilterCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the view-model bit plus the all bit, so changes to the two Values alone never
            // rebind the click command.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOpenFilterCommand = viewModel.openFilterCommand;
            }

            // Example: flags 0x1 after showFilterBar fires give 0x1 & 0xd != 0, so visibility is
            // updated, while 0x1 & 0xe and 0x1 & 0xc are zero, leaving the text and the command
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFilterBar
                    viewModelShowFilterBar = viewModel.showFilterBar;
                }
                // Runs even when the Value is null, keeping observed field 0 tied to whatever the
                // current view model holds.
                updateRegistration(0, viewModelShowFilterBar);

                if (viewModelShowFilterBar != null) {
                        // read viewModel.showFilterBar.value
                        viewModelShowFilterBarValue = viewModelShowFilterBar.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalCountText
                    viewModelTotalCountText = viewModel.totalCountText;
                }
                updateRegistration(1, viewModelTotalCountText);

                if (viewModelTotalCountText != null) {
                        // read viewModel.totalCountText.value
                        viewModelTotalCountTextValue = viewModelTotalCountText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model, both values stay null and are still passed on to the adapters.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.searchFilterPanel, viewModelShowFilterBarValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFilterTextTv, viewModelTotalCountTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.searchFilterTextTv, viewModelOpenFilterCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showFilterBar
        flag 1 (0x2L): viewModel.totalCountText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
