/*
 * Binds a video format screen's view model to its layout, where the only bound value is the
 * model's isLoading object, handed to an included loading component. No observable fields are
 * tracked (the local field count is 0 and onFieldChange returns false), so only setViewModel or
 * invalidateAll leads to a rebind. executeBindings takes and clears the dirty bits, reads
 * isLoading when a model is set, passes it or null to the include and then runs the include's
 * bindings.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class VideoFormatActivityBindingImpl extends VideoFormatActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer root, 1 the coordinator, 2 the app bar, 3 the
        // comp_is_loading_observable include and 4 the list, which is id-only.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1, the coordinator, and its binding lands in slot 3.
        sIncludes.setIncludes(1,
                new String[] {"comp_is_loading_observable"},
                new int[] {3},
                new int[] {R.layout.comp_is_loading_observable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 4);
    }

    // bit 0: viewModel, bit 1: full rebind
    private long mDirtyFlags = -1L;

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    private final CompIsLoadingObservableBinding mboundView3;

    public VideoFormatActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoFormatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed directly.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CompIsLoadingObservableBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit alone; the 0x3 mask in executeBindings matches it.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel variable id; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.video.VideoFormatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.video.VideoFormatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new model; it also falls inside the 0x3 mask.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.zendenia.tellero.app.screen.video.VideoFormatViewModel viewModel = mViewModel;

        // Either bit causes isLoading to be read again; with no model set, it stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model hands null to the include.
                this.mboundView3.setIsLoading(viewModelIsLoading);
        }
        // Runs on every pass, so the include applies its own pending changes even when no bit is
        // set here.
        executeBindingsOn(mboundView3);
    }
}
