/*
 * Wires the recipe action row. Three click commands from the view model go to the shopping-list
 * button, the cookbook button and the inner LinearLayout in binding slot 3, which gets the share
 * click. The shopping-list label shows an observed string, registered as local field 0, so its
 * change sets dirty bit 0x1. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose masks overlap them,
 * and re-registers the label value each time it reads it.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecipeButtonsSmartlistShareSaveBindingImpl extends RecipeButtonsSmartlistShareSaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public RecipeButtonsSmartlistShareSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, shopping-list button at 1, its label at 2, the share container at
        // 3 and the cookbook button at 4. The casts below rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecipeButtonsSmartlistShareSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1 // localFieldCount
                , (android.widget.TextView) bindings[2] // addToShoppinglistLabel
                , (android.widget.LinearLayout) bindings[4] // toCookingbook
                , (android.widget.LinearLayout) bindings[1] // toShoppinglist
        );
        this.addToShoppinglistLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The share container has no public field, so the binding keeps it privately in order to
        // attach the share click.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toCookingbook.setTag(null);
        this.toShoppinglist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks, 0x7 and 0x6, so a full invalidation updates the label and
            // all three clicks.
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
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new model, which forces both the label and the click commands to be read
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddToShoppinglistLabelText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddToShoppinglistLabelText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelAddToShoppinglistLabelText, int fieldId) {
        // Any other fieldId is ignored and does not lead to a rebind.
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
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAddToShoppinglistLabelTextGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelSaveToCookbookClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelShareClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelSaveToShoppinglistClick = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelAddToShoppinglistLabelText = null;
        de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSaveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out the label bit 0x1. For example, a label text change alone gives 0x1 &
            // 0x6 = 0, so the click bindings stay as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelSaveToCookbookClick = viewModel.saveToCookbookClick;
                        viewModelShareClick = viewModel.shareClick;
                        viewModelSaveToShoppinglistClick = viewModel.saveToShoppinglistClick;
                    }
            }

            // This test repeats the outer 0x7 one, so the label is refreshed on every pass that
            // does anything.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addToShoppinglistLabelText
                        viewModelAddToShoppinglistLabelText = viewModel.addToShoppinglistLabelText;
                    }
                    // Registers slot 0 on the current label Value so that its later changes reach
                    // onFieldChange; a null Value clears the registration.
                    updateRegistration(0, viewModelAddToShoppinglistLabelText);


                    if (viewModelAddToShoppinglistLabelText != null) {
                        // read viewModel.addToShoppinglistLabelText.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelAddToShoppinglistLabelTextGet = viewModelAddToShoppinglistLabelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The label gets null when the model or its Value is missing, or when the Value holds
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addToShoppinglistLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelAddToShoppinglistLabelTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView3, viewModelShareClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.toCookingbook, viewModelSaveToCookbookClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.toShoppinglist, viewModelSaveToShoppinglistClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.addToShoppinglistLabelText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
