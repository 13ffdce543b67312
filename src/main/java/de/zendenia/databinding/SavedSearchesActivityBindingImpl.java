/*
 * Connects the saved-searches screen layout to a SavedSearchesViewModel and to two included
 * layouts: the empty state and the loading bar. Pending work is kept as bits in mDirtyFlags. Bit
 * 0x1 means the empty-state observable changed, 0x2 means a new view model was set, and 0x4 means
 * full invalidation. setViewModel, invalidateAll and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, pushes just the affected
 * values into the views and child bindings, and then runs the children's own pending bindings.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SavedSearchesActivityBindingImpl extends SavedSearchesActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 7 slots, the same count passed to mapBindings. Slot 3, the
        // loading-state FrameLayout, holds both includes, and their bindings land in slots 4 and
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"comp_empty_state", "comp_is_loading_bar"},
            new int[] {4, 5},
            new int[] {de.zendenia.R.layout.comp_empty_state,
                de.zendenia.R.layout.comp_is_loading_bar});
        // Only the list is found by id; it goes to slot 6, which the private constructor casts to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.list, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.FrameLayout mlistLoadingState;
    private final de.zendenia.databinding.CompEmptyStateBinding mExContainer0;
    private final de.zendenia.databinding.CompIsLoadingBarBinding mExContainer1;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public SavedSearchesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills a 7-element array indexed by the slot numbers
        // above; the private constructor then casts each entry by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SavedSearchesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register; only local field id 0, the
        // empty state, is used.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // These tags only served mapBindings in finding the views, so they are cleared once the
        // views are held.
        this.drawerLayout.setTag(null);
        this.loggedOutState.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mlistLoadingState = (android.widget.FrameLayout) bindings[3];
        this.mlistLoadingState.setTag(null);
        this.mExContainer0 = (de.zendenia.databinding.CompEmptyStateBinding) bindings[4];
        // Registering the included bindings as contained ties them to this binding's rebind pass;
        // executeBindingsOn later runs their pending work.
        setContainedBinding(this.mExContainer0);
        this.mExContainer1 = (de.zendenia.databinding.CompIsLoadingBarBinding) bindings[5];
        setContainedBinding(this.mExContainer1);
        
        setRootTag(root);
        // Sets 0x4. This bit overlaps the masks 0x7 and 0x6, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone already selects
                // every block in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mExContainer0.invalidateAll();
        mExContainer1.invalidateAll();
        // The children keep their own dirty state, so they are invalidated first; this single
        // rebind request then covers all three bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding or either included binding still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mExContainer0.hasPendingBindings()) {
            return true;
        }
        if (mExContainer1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id for the view model. Any other id returns false, so the caller
        // knows the variable was not taken.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel ViewModel) {
        // The field is stored before bit 0x2 is set, so the next executeBindings reads the new
        // model. Null is allowed: executeBindings checks it and passes nulls on to the children.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner, so all three follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mExContainer0.setLifecycleOwner(lifecycleOwner);
        mExContainer1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that executeBindings fills through
                // updateRegistration(0, ...).
                return onChangeViewModelEmptyStateSupportEmptyState((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateSupportEmptyState(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel> ViewModelEmptyStateSupportEmptyState, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change reported under another id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel viewModel = mViewModel;
        de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel emptyStateSupportEmptyStateGet = null;
        androidx.databinding.ObservableField<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel> emptyStateSupportEmptyState = null;
        de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport emptyStateSupport = null;
        de.zendenia.tellero.app.common.screencontext.ScreenContext screenContext = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;

        // Only invalidateAll sets 0x4, so the screen context constant is applied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                // read ScreenContext.SAVED_SEARCH
                screenContext = de.zendenia.tellero.app.common.screencontext.ScreenContext.SAVED_SEARCH;
        }
        // 0x7 matches any of the three bits. For example, flags 0x1 (the empty state changed)
        // re-read the observable's value, and 0x2 re-reads the whole chain from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.emptyStateSupport
                    emptyStateSupport = viewModel.emptyStateSupport;
                }


                if (emptyStateSupport != null) {
                    // read viewModel.emptyStateSupport.emptyState
                    emptyStateSupportEmptyState = emptyStateSupport.getEmptyState();
                }
            // Moves the change listener to the current observable, or drops it when that is null,
            // so the old model's observable no longer marks this binding dirty.
            updateRegistration(0, emptyStateSupportEmptyState);


            if (emptyStateSupportEmptyState != null) {
                // read viewModel.emptyStateSupport.emptyState.get()
                emptyStateSupportEmptyStateGet = emptyStateSupportEmptyState.get();
            }
        // The 0x6 mask leaves out 0x1. For example, flags 0x1 give 0x1 & 0x6 = 0, so an
        // empty-state change alone does not touch the loading bar.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
        }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.loggedOutState, screenContext);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, its support object or the observable is missing.
            this.mExContainer0.setEmptyStateDisplayModel(emptyStateSupportEmptyStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mExContainer1.setIsLoading(viewModelIsLoading);
        }
        // The children run after their values were set above, so they show the new values in this
        // same pass.
        executeBindingsOn(mExContainer0);
        executeBindingsOn(mExContainer1);
    }
}
