/*
 * Binds a SaveToSmartlistPromotionViewModel to a ConstraintLayout screen that holds a primary
 * button and an included promo-teaser binding. mapBindings resolves the views once into a
 * four-slot array, and the constructor hands slots 1–3 to the base class and keeps slot 0 as
 * rootLayout. Changes come in through setViewModel or through observed Value callbacks routed by
 * onFieldChange; each ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, reads the view model, pushes the display model into the included
 * binding and the click command onto the button, and then runs the child's own pending bindings.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CompShoppinglistSavetoSmartlistPromoBindingImpl extends CompShoppinglistSavetoSmartlistPromoBinding  {

    /**
     * Describes the include: slot 1 (the container) hosts comp_smartlist_promo, and that layout's
     * binding goes into slot 3 of a four-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"comp_smartlist_promo"},
            new int[] {3},
            new int[] {de.zendenia.R.layout.comp_smartlist_promo});
        // No views are looked up by id here, so the array is filled only from tagged views and the
        // include.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CompShoppinglistSavetoSmartlistPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 must match the size given to IncludedLayouts. The slots end up as 0 root, 1
        // container, 2 button and 3 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompShoppinglistSavetoSmartlistPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for the promoTeaser binding and 1 for
        // viewModel.smartlistPromoDisplayModel. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (de.zendenia.databinding.CompSmartlistPromoBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping.
        this.primaryCta.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.smartlistPromo.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with every dirty branch set, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used by executeBindings (0xe and 0xc). Assigning it
                // therefore reruns every branch. The included binding is invalidated as well, so
                // it redraws fully.
                mDirtyFlags = 0x8L;
        }
        promoTeaser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding or the included promoTeaser binding still
            // has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promoTeaser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (19 == variableId) {
            // Passing an object of another type under id 19 throws ClassCastException from this
            // cast.
            setViewModel((de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xe and 0xc. A new view model therefore rereads both the display
            // model and the click command. The notifyPropertyChanged call then tells listeners on
            // this binding that variable 19 changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot: 0 for the teaser binding and 1 for the display-model
        // Value. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePromoTeaser((de.zendenia.databinding.CompSmartlistPromoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSmartlistPromoDisplayModel((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoTeaser(de.zendenia.databinding.CompSmartlistPromoBinding PromoTeaser, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the binding dirty. Any other field id returns
            // false and no rebind happens.
            case de.zendenia.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSmartlistPromoDisplayModel(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel> ViewModelSmartlistPromoDisplayModel, int fieldId) {
        switch (fieldId) {
            case de.zendenia.BR._all: {
                synchronized(this) {
                        // 0x2 lies in 0xe but not in 0xc. A new display-model value therefore
                        // updates the teaser without rebinding the button's command.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A change that arrives while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel viewModelSmartlistPromoDisplayModelGet = null;
        de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotionViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command viewModelTrySmartlistCommand = null;
        de.tellero.raclette.rx.Value<de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel> viewModelSmartlistPromoDisplayModel = null;

        // 0xe = 0x2|0x4|0x8. For example, after setViewModel the flags are 0x4, and 0x4 & 0xe =
        // 0x4, so this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.smartlistPromoDisplayModel
                    viewModelSmartlistPromoDisplayModel = viewModel.smartlistPromoDisplayModel;
                }
                // Moves observer slot 1 to the current Value, or unregisters it when that Value is
                // null. Later changes to it then come back through onFieldChange case 1.
                updateRegistration(1, viewModelSmartlistPromoDisplayModel);


                if (viewModelSmartlistPromoDisplayModel != null) {
                    // read viewModel.smartlistPromoDisplayModel.get()
                    viewModelSmartlistPromoDisplayModelGet = viewModelSmartlistPromoDisplayModel.get();
                }
        }

        // 0xc = 0x4|0x8. A display-model change alone (0x2) gives 0x2 & 0xc = 0, so the click
        // binding is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.trySmartlistCommand
                    viewModelTrySmartlistCommand = viewModel.trySmartlistCommand;
                }


                de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.primaryCta, viewModelTrySmartlistCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Receives null when the view model or its Value is missing.
                promoTeaser.setDisplayModel(viewModelSmartlistPromoDisplayModelGet);
        }
        // Runs the child's pending bindings in this same pass, so the display model set above
        // shows up right away.
        executeBindingsOn(promoTeaser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoTeaser
        flag 1 (0x2L): viewModel.smartlistPromoDisplayModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
