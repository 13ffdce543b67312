/*
 * Binds the favorites screen to a FavoritesViewModel and forwards two parts of it into included
 * layouts. The empty-state model goes to a CompEmptyStateBinding and the loading support object to
 * a CompIsLoadingBarBinding, both nested in a FrameLayout. The outer binding observes only the
 * empty-state field. The included bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one, so each of those calls here also reaches
 * both children.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;

public class FavoritesActivityBindingImpl extends FavoritesActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The FrameLayout at slot 2 contains the two included layouts, whose
        // bindings land in slots 3 and 4. The list has an id but no expression and takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"comp_empty_state","comp_is_loading_bar"},
            new int[] {3,4},
            new int[] {R.layout.comp_empty_state, R.layout.comp_is_loading_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Binding of the included empty-state layout; executeBindings hands it the current
     * EmptyStateDisplayModel.
     */
    @NonNull
    private final de.zendenia.databinding.CompEmptyStateBinding mboundView21;
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingBarBinding mboundView22;
    // variables
    private long mDirtyFlags = -1L;

    public FavoritesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavoritesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: slot 0, the empty-state ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (de.zendenia.databinding.CompEmptyStateBinding) bindings[3];
        // Registered as contained bindings, so the includes are tied to this binding when they
        // request a rebind.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (de.zendenia.databinding.CompIsLoadingBarBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits in mDirtyFlags: 0x1 empty-state field changed, 0x2 view model replaced, 0x4
                // full rebind. The children are invalidated too, so a full rebind also reapplies
                // their own state.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so this screen reports itself up to date only when
        // both includes are.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.favorites.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both included bindings use the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateSupportEmptyState((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateSupportEmptyState(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel> ViewModelEmptyStateSupportEmptyState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids trigger no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.zendenia.tellero.app.screen.favorites.FavoritesViewModel viewModel = mViewModel;
        de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport viewModelEmptyStateSupport = null;
        androidx.databinding.ObservableField<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel> viewModelEmptyStateSupportEmptyState = null;
        de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel viewModelEmptyStateSupportEmptyStateGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // isLoading is a plain field, so it is read only for a new model or a full rebind
            // (mask 0x6).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
            }

                    // The empty-state chain runs for any bit, because 0x1 alone still needs a
                    // fresh get(). Example: flags 0x1 skip the isLoading read and the 0x6 apply
                    // block, leaving the loading bar untouched, while the empty-state model is
                    // re-read and passed on.
                    if (viewModel != null) {
                        // read viewModel.emptyStateSupport
                        viewModelEmptyStateSupport = viewModel.emptyStateSupport;
                    }


                    if (viewModelEmptyStateSupport != null) {
                        // read viewModel.emptyStateSupport.getEmptyState()
                        viewModelEmptyStateSupportEmptyState = viewModelEmptyStateSupport.getEmptyState();
                    }
                    // Re-registering on each pass moves the listener to the current view model's
                    // observable, or drops it when the chain yields null.
                    updateRegistration(0, viewModelEmptyStateSupportEmptyState);


                    if (viewModelEmptyStateSupportEmptyState != null) {
                        // read viewModel.emptyStateSupport.getEmptyState().get()
                        viewModelEmptyStateSupportEmptyStateGet = viewModelEmptyStateSupportEmptyState.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Null is passed when the view model, its support object or the field value is
            // missing.
            this.mboundView21.setEmptyStateDisplayModel(viewModelEmptyStateSupportEmptyStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The support object itself is handed over, possibly null; the include reads whatever
            // it needs from it.
            this.mboundView22.setIsLoading(viewModelIsLoading);
        }
        // The children run after receiving their new values, so their pending flags are applied in
        // this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
