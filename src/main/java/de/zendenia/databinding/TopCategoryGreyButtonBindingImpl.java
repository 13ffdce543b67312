/*
 * Binds a layout made of a LinearLayout root and one TextView to a view model that exposes an
 * observable top category and a command that takes a category. The constructor maps the two views,
 * and invalidateAll then marks the whole layout dirty. After that, setViewModel and change
 * notifications from the observed category OR bits into mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, rereads the view model, and pushes the category title and the
 * click command to the TextView. The observed field is registered as local field 0 on each pass,
 * so its later changes come back through onFieldChange.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopCategoryGreyButtonBindingImpl extends TopCategoryGreyButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 marks the observed category as changed, 0x2 a new view model and 0x4 a full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public TopCategoryGreyButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 2 is the size of the array that mapBindings fills. Index 0 is the root layout and
        // index 1 the text view, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TopCategoryGreyButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable slot, used as local field 0 for the view model's category
        // in executeBindings.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag by which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 0x4 alone lies inside the 0x7 mask that
            // executeBindings tests, so the next pass reads every value afresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, which is the same id setViewModel reports. Any other id
        // returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 alone is enough: 0x2 & 0x7 is nonzero, so the next pass rereads the
            // command, the category and its title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopCategory((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopCategory(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeCategory> ViewModelTopCategory, int fieldId) {
        // Only a change reported with field id 0 marks the category dirty and returns true. Any
        // other field id is ignored.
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
            // Reading and clearing the flags in one locked step means a bit set by another thread
            // after this point is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTopCategoryTitle = null;
        de.tellero.raclette.rx.Command<de.tellero.api.model.recipe.RecipeCategory> viewModelTopCategorySelectedCommand = null;
        androidx.databinding.ObservableField<de.tellero.api.model.recipe.RecipeCategory> viewModelTopCategory = null;
        de.tellero.api.model.recipe.RecipeCategory viewModelTopCategoryGet = null;
        de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.topCategorySelectedCommand
                    viewModelTopCategorySelectedCommand = viewModel.topCategorySelectedCommand;
                    // read viewModel.topCategory
                    viewModelTopCategory = viewModel.topCategory;
                }

                // Passing null here, which happens when the view model or its field is null, drops
                // the earlier registration, so a replaced field no longer reaches onFieldChange.
                updateRegistration(0, viewModelTopCategory);

                if (viewModelTopCategory != null) {
                    // read viewModel.topCategory.get()
                    viewModelTopCategoryGet = viewModelTopCategory.get();
                }

                // A null view model, field or category leaves the title null, and setText then
                // shows empty text.
                if (viewModelTopCategoryGet != null) {
                    // read viewModel.topCategory.get().title
                    viewModelTopCategoryTitle = viewModelTopCategoryGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTopCategoryTitle);
            // The category read in this pass is handed over together with the command. Both are
            // null when no view model is set.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.mboundView1, viewModelTopCategorySelectedCommand, viewModelTopCategoryGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topCategory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
