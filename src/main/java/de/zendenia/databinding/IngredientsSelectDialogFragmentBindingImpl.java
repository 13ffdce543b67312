/*
 * Binds IngredientsSelectDialogViewModel to the dialog views. Calls to setViewModel and observed
 * changes to the model's showContent value set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads the model, wires the cancel and save click commands, gives the
 * logged-out view a fixed screen context and sets the content container's visibility. The three
 * bits in mDirtyFlags decide which of these steps run, and every change to them happens under the
 * lock on this.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.core.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialogViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class IngredientsSelectDialogFragmentBindingImpl extends IngredientsSelectDialogFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. R.id.title fills slot 5 (title),
     * and the other id fills slot 6, which the private constructor casts to the RecyclerView list.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131296650, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;

    public IngredientsSelectDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans root and returns an array of seven views, indexed 0 to 6. The private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IngredientsSelectDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings uses for
        // viewModel.showContent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.loggedOutState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views are filled even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone redoes everything, because it overlaps the 0x7, 0x6 and 0x4 masks
                // tested in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts. Any other id is ignored and reported as
        // false.
        if (19 == variableId) {
            setViewModel((IngredientsSelectDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(IngredientsSelectDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 runs the 0x7 and 0x6 blocks, so clicks and visibility are rebound, but the
            // screen context is not set again.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's own property listeners that the variable with id 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showContent value registered in executeBindings. Any other slot is
                // ignored and reported as unhandled.
                return onChangeViewModelShowContent((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowContent(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowContent, int fieldId) {
        // Only field id 0 marks the content dirty. Any other id reports no change, so no rebind
        // follows.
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while binding is running then sets fresh bits for the next pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        de.zendenia.tellero.app.screen.shoppinglist.dialog.IngredientsSelectDialogViewModel viewModel = mViewModel;
        // context
        de.zendenia.tellero.app.common.screencontext.ScreenContext 
        context = null;
        // viewModel.saveClick
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelSaveClick = null;
        // viewModel.showContent.get()
        java.lang.Boolean viewModelShowContentGet = null;
        // viewModel.cancelClick
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancelClick = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.showContent
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowContent = null;
        // viewModel.showContent != null
        boolean viewModelShowContentJavaLangObjectNull = false;

        // Any of the three bits makes the model be read again. With a null model every read stays
        // null, so both commands are bound as null and visibility receives a null Boolean.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.saveClick
                    viewModelSaveClick = viewModel.saveClick;
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                }


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.showContent
                    viewModelShowContent = viewModel.showContent;
                }

            // Moves the observer for local field 0 to the current showContent. Passing null drops
            // the old registration, so a replaced model's value stops triggering rebinds.
            updateRegistration(0, viewModelShowContent);


                // read viewModel.showContent != null
                viewModelShowContentJavaLangObjectNull = (viewModelShowContent) != (null);
                if (viewModelShowContentJavaLangObjectNull) {


                    // read viewModel.showContent.get()
                    viewModelShowContentGet = viewModelShowContent.get();
                }
        }
        // The screen context is the constant RECIPE. It is assigned only on a full invalidation,
        // the only path that sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            // read context
            context = de.zendenia.tellero.app.common.screencontext.ScreenContext.RECIPE;
        }
        // Example: a showContent change sets only 0x1, and 0x1 & 0x6 is 0. The click commands are
        // therefore not rebound, and only the 0x7 block updates visibility.
        if ((dirtyFlags & 0x6L) != 0) {

            RxViewCommandBindings.bindClickCommand(this.cancelButton, viewModelCancelClick);
            RxViewCommandBindings.bindClickCommand(this.saveButton, viewModelSaveClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.loggedOutState.setScreenContext(context);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewStateBindings.setVisibility(this.mboundView2, viewModelShowContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): context
    flag mapping end*/
}
