/*
 * Shows or hides a feedback container from the view model's isOfflineModeValue Boolean.
 * setViewModel sets bit 0x2, a change on the observed Value sets bit 0x1, and invalidateAll sets
 * bit 0x4. executeBindings takes these bits, re-registers the Value at local field 0 and applies
 * the visibility on any set bit.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.BR;
import de.zendenia.R;

public class RecipeOfflineFeedbackBindingImpl extends RecipeOfflineFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The feedback panel has no binding expression but is needed by the base constructor, so
        // it is mapped to slot 1; slot 0 is the container.
        sViewsWithIds.put(R.id.offfline_feature_feedback, 1);
    }
    // views
    @NonNull
    private final FrameLayout feedbackContainer;

    public RecipeOfflineFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container at index 0 and the feedback panel at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecipeOfflineFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isOfflineModeValue Value, observed at id 0.
        super(bindingComponent, root, 1
            , (de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel) bindings[1]
            );
        this.feedbackContainer = (android.widget.FrameLayout) bindings[0];
        this.feedbackContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask tested in executeBindings, so the first pass sets
                // the visibility.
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
        // 19 is the only accepted id and must match notifyPropertyChanged(19) in setViewModel.
        // Other ids return false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeOfflineFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeOfflineFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch isOfflineModeValue from the new view model and
            // move the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOfflineModeValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOfflineModeValue(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsOfflineModeValue, int fieldId) {
        // Only whole-object changes (BR._all) mark bit 0x1 and ask for a rebind; other field ids
        // return false.
        if (fieldId == BR._all) {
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
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsOfflineModeValue = null;
        java.lang.Boolean viewModelIsOfflineModeValueValueViewModelIsOfflineModeValue = null;
        de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeOfflineFeedbackViewModel viewModel = mViewModel;

        // Every bit leads to the same work here, since the single visibility depends both on the
        // view model and on the Value's content.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOfflineModeValue
                    viewModelIsOfflineModeValue = viewModel.isOfflineModeValue;
                }
                // Moves the observation of local field 0 to the current Value, or drops it when
                // the view model or its Value is null.
                updateRegistration(0, viewModelIsOfflineModeValue);


                // A null Value leaves the Boolean null, and that null is what setVisibility
                // receives.
                if (viewModelIsOfflineModeValue != null) {
                    // read viewModel.isOfflineModeValue.get()
                    viewModelIsOfflineModeValueValueViewModelIsOfflineModeValue = viewModelIsOfflineModeValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, an offline-mode change gives dirtyFlags 0x1, which passes the 0x7 test
            // and reapplies visibility from the new Boolean.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.feedbackContainer, viewModelIsOfflineModeValueValueViewModelIsOfflineModeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOfflineModeValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
