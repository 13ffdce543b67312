/*
 * Binds the new-pro-feature info dialog to a NewProFeatureInfoViewModel, wiring only its cancel
 * and showMore text views to the view model's cancelClick and showMoreClick commands. setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, reads the two commands when either bit is set, and hands them to
 * bindClickCommand. Nothing in the view model is observed, so command fields replaced later are
 * picked up only after another setViewModel or invalidateAll.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.revenuecat.purchases.R;

public class NewProFeatureInfoDialogBindingImpl extends NewProFeatureInfoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views without binding tags are placed by id into slots 3 to 9. Slots 1 and 2
        // (showMore and cancel) and the root in slot 0 come from binding tags.
        sViewsWithIds.put(2131296679, 3);
        sViewsWithIds.put(2131297018, 4);
        sViewsWithIds.put(2131296716, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(2131297258, 8);
        sViewsWithIds.put(2131296744, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewProFeatureInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewProFeatureInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables. Note that cancel comes from bindings[2] and
        // showMore from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.cancel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showMore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit on its own. Both it and the view model bit fall
                // inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 19 is the view model. Any other id returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.dialog.pro.NewProFeatureInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.pro.NewProFeatureInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x1, so the next pass re-reads both commands from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.views.dialog.pro.NewProFeatureInfoViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelShowMoreClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancelClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both commands stay null and null is passed to
                // bindClickCommand for both views.
                if (viewModel != null) {
                    // read ViewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                    // read ViewModel.showMoreClick
                    viewModelShowMoreClick = viewModel.showMoreClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancel, viewModelCancelClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.showMore, viewModelShowMoreClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
