/*
 * Keeps the title text view of a recipe video strip in step with a view model. A view model
 * arrives through setViewModel, or setVariable with id 19. executeBindings then reads its title
 * field, registers that field at local slot 0 so onFieldChange can mark it dirty, and writes its
 * current text into the title view. The bit field mDirtyFlags, guarded by the instance lock, links
 * these steps: setters and change callbacks set bits, and executeBindings takes them and clears
 * them.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class RecipeVideoStripeBindingImpl extends RecipeVideoStripeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The video list has an id but no bound expression, yet it still needs slot 2 so that
        // mapBindings finds it and the constructor can pass it on.
        sViewsWithIds.put(R.id.videoList, 2);
    }

    public RecipeVideoStripeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 3 slots: 0 is the container, 1 the title and 2 the
        // video list, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecipeVideoStripeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Called last so the first bind pass sees every field assigned; it replaces the all-ones
        // start value of mDirtyFlags with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Any id other than 19 leaves the binding unchanged and returns false, so callers can tell
        // the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set before the rebind request so the pending pass re-reads the title from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((de.tellero.raclette.rx.Value) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(de.tellero.raclette.rx.Value<String> ViewModelTitle, int fieldId) {
        // Only a whole-value change marks bit 0x1; other property ids return false and schedule no
        // rebind.
        if (fieldId == de.zendenia.BR._all) {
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
        java.lang.String viewModelTitleGet = null;
        de.zendenia.tellero.app.screen.recipe.standard.detail.howto.HowToVideoStripeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> viewModelTitle = null;

        // Mask 0x7 covers all three bits, so any change re-reads the title; for example a title
        // update sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Registration runs even for a null field, which drops whatever slot 0 observed
                // before, so the title of an old view model stops triggering rebinds.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
