/*
 * Binds a RegisterPromoViewModel to a card that shows either a control layout or variant A, each
 * with a register button. showVariantA is observed in slot 0 and sets dirty bit 0x1, setViewModel
 * sets 0x2, and invalidateAll sets 0x4. executeBindings updates the two layouts' visibility when
 * any of the three bits is set. It rebinds the shared register command only for 0x2 or 0x4,
 * because that command is a plain field that is not observed.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompRegisterPromoViewBindingImpl extends CompRegisterPromoViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 locate the icons, titles and texts of both variants, which carry ids but no
     * bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.iconA, 8);
        sViewsWithIds.put(R.id.titleA, 9);
        sViewsWithIds.put(R.id.textA, 10);
    }
    // views
    private final androidx.cardview.widget.CardView rootCardView;

    public CompRegisterPromoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, for indexes 0 to 10: the root card, the four bound views and the six id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompRegisterPromoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, showVariantA, registered in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.control.setTag(null);
        // Slot 0 is the root card, which is not one of the base class's public fields.
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.primaryCta.setTag(null);
        this.primaryCtaA.setTag(null);
        this.variantA.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so the first pass sets visibility and binds
                // the command.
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
        // 19 matches the id that setViewModel reports via notifyPropertyChanged. Other ids return
        // false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.registerpromo.RegisterPromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.views.registerpromo.RegisterPromoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model refreshes visibility, re-registers
            // showVariantA and rebinds the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVariantA((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowVariantA(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowVariantA, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks showVariantA dirty. Other ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a toggle made after this point triggers
            // another pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowVariantAViewModelShowVariantABooleanFalse = false;
        de.zendenia.tellero.app.views.registerpromo.RegisterPromoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowVariantA = null;
        java.lang.Boolean viewModelShowVariantAGet = null;
        de.tellero.raclette.rx.Command viewModelRegisterNowCommand = null;

        // 0x7 matches any of the three bits, because visibility depends on showVariantA, on which
        // view model is set, and on full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showVariantA
                    viewModelShowVariantA = viewModel.showVariantA;
                }
                // Registers even a null field, so slot 0 follows the current view model rather
                // than a replaced one.
                updateRegistration(0, viewModelShowVariantA);


                // control receives the negated unboxed value, so a null field or null value counts
                // as false and control is passed true. variantA receives the Boolean as read,
                // which may be null.
                if (viewModelShowVariantA != null) {
                    // read viewModel.showVariantA.get()
                    viewModelShowVariantAGet = viewModelShowVariantA.get();
                }
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showVariantA.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowVariantAViewModelShowVariantABooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVariantAGet);
        }
        // Example: toggling showVariantA sets only 0x1, and 0x1 & 0x6 = 0, so the command is
        // neither re-read nor rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.registerNowCommand
                    viewModelRegisterNowCommand = viewModel.registerNowCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two layouts receive opposite flags, driven by the same read of showVariantA.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.control, androidxDatabindingViewDataBindingSafeUnboxViewModelShowVariantAViewModelShowVariantABooleanFalse);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.variantA, viewModelShowVariantAGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both buttons run the same register command, so only the shown variant decides which
            // button the user can reach.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.primaryCta, viewModelRegisterNowCommand);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.primaryCtaA, viewModelRegisterNowCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
