/*
 * Binds the promotion card to its view model: the card is shown or hidden from the view model's
 * show value, and the more button runs its click command. Unlike the view model itself, show is
 * observed: executeBindings registers it as local field 0, and when it changes onFieldChange sets
 * bit 0x1 so the next pass refreshes only the card's visibility.
 */
package de.zendenia.databinding;

import de.zendenia.R;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionViewModel;

public class CompRdsPromotionViewBindingImpl extends CompRdsPromotionViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bindings still get slots in the mapBindings array, after the
        // two bound ones: root at 2, image at 3 and text at 4, five slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text, 4);
    }

    public CompRdsPromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompRdsPromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration of show
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.cardRoot.setTag(null);
        this.moreButton.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((RdsPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RdsPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShow((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShow(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShow, int fieldId) {
        // Only fieldId 0 marks the visibility dirty and returns true to request a rebind; any
        // other id leaves the flags alone.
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
        java.lang.Boolean viewModelShowGet = null;
        de.tellero.raclette.rx.Command viewModelClick = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShow = null;
        RdsPromotionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is re-read only when the view model or invalidateAll is dirty
            // (0x6); a show change alone (0x1) skips it, and the button binding below is skipped
            // as well.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.click;
                }
            }
                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.show;
                }
                // Moves the listener to the current show value, or drops it when the view model or
                // its show is null, so that changes to the show of a replaced view model reach
                // onFieldChange.
                updateRegistration(0, viewModelShow);


                if (viewModelShow != null) {
                    // read viewModel.show.get()
                    viewModelShowGet = viewModelShow.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelShowGet stays null when there is no view model or show value, and that null
            // is passed to setVisibility as is.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cardRoot, viewModelShowGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.show
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null (invalidateAll)
    flag mapping end*/
}
