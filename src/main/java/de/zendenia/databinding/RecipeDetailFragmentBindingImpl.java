/*
 * Binds a recipe detail fragment layout to a RecipeDetailViewModel. The floating action button
 * gets the view model's newRandomClick command, and its visibility follows the observable isRandom
 * field. The RecyclerView is only collected and exposed through the base class. setViewModel,
 * onFieldChange and invalidateAll set bits in mDirtyFlags (0x1 isRandom, 0x2 new view model, 0x4
 * full invalidation), and executeBindings consumes them.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class RecipeDetailFragmentBindingImpl extends RecipeDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is placed in slot 2, after
        // the root at 0 and the button at 1.
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView1;

    public RecipeDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipeDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange handles as slot 0 for isRandom.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks used in executeBindings, so a full invalidation
                // rebinds the click command and the visibility.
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
        // Any id other than 19 leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 19 is the id of the "viewModel" variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both 0x6 and 0x7, so a new view model rebinds the command and
            // moves the isRandom registration to the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRandom((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, fieldId 0, marks the isRandom bit. For example, setting isRandom
     * from false to true leaves dirtyFlags at 0x1, so the next pass reruns only the 0x7 blocks.
     */
    private boolean onChangeViewModelIsRandom(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsRandom, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRandomGet = null;
        de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeDetailViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelNewRandomClick = null;

        // 0x7 is all three bits, so isRandom is re-read and re-registered on any change. A null
        // view model unregisters slot 0 and leaves the value null.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> isRandom = null;

                if (viewModel != null) {
                    // read viewModel.isRandom
                    isRandom = viewModel.isRandom;
                }
                updateRegistration(0, isRandom);


                if (isRandom != null) {
                    // read viewModel.isRandom.get()
                    viewModelIsRandomGet = isRandom.get();
                }
        }
        // 0x6 excludes bit 0, so a change to isRandom alone does not rebind the click command.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.newRandomClick
                viewModelNewRandomClick = viewModel.newRandomClick;
            }
                de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView1, viewModelNewRandomClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean is passed boxed, so a missing field or value reaches setVisibility as
            // null.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView1, viewModelIsRandomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRandom
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
