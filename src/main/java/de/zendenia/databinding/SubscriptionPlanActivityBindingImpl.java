/*
 * Binds a ShopSubscriptionPlanViewModel to the subscription plan screen. Three LiveData values
 * from the view model drive the visibility of the scroll view and the error view and fill the two
 * plan cards, and two text views pass their clicks on to the view model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Each pass also registers
 * observers on whatever LiveData the current view model returns, so replacing the view model moves
 * observation to its data.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.BR;
import de.zendenia.R;

/**
 * Implements the callback OnClickListener's Listener, so both click listeners share one dispatch
 * method keyed by a source id.
 */
public class SubscriptionPlanActivityBindingImpl extends SubscriptionPlanActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to slots in the bindings array:
     * linear_landscape goes to index 7 and buttons_container to index 8, and the constructor
     * passes both slots to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_landscape, 7);
        sViewsWithIds.put(R.id.buttons_container, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final de.zendenia.tellero.app.screen.shop.items.SubscriptionPlanCardItem mboundView3;
    @NonNull
    private final de.zendenia.tellero.app.screen.shop.items.SubscriptionPlanCardItem mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Finds the views under root and places them in a 9-slot array (indices 0 to 8), then hands
     * that array to the private constructor.
     */
    public SubscriptionPlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SubscriptionPlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration ids 0 to 2 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[7]
        );
        // Each view is cast from a fixed slot, so the layout must put the expected type at that
        // index or a ClassCastException follows; the tag is then cleared once the view has been
        // located.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.zendenia.tellero.app.screen.shop.items.SubscriptionPlanCardItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.zendenia.tellero.app.screen.shop.items.SubscriptionPlanCardItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.subscriptionError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback103 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in, which also replaces the initial -1; since 0x10 is
     * part of every mask checked in executeBindings, the next pass refreshes every view and
     * attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings, read under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 19, the id setViewModel also reports through notifyPropertyChanged;
     * any other id returns false and changes nothing, and a value of the wrong type for id 19
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 belongs to all three masks 0x19, 0x1a and 0x1c, so the next pass rereads every
     * LiveData of the new view model. A null view model is allowed: all reads then yield null.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits; localFieldId is the registration id (0 hasError, 1
     * monthlyPackage, 2 annualPackage), and any other id returns false so no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelMonthlyPackage((androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel>) object, fieldId);
            case 2:
                return onChangeViewModelAnnualPackage((androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other fieldId is
     * ignored.
     */
    private boolean onChangeViewModelHasError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as hasError, marking bit 0x2.
     */
    private boolean onChangeViewModelMonthlyPackage(androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel> ViewModelMonthlyPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule again, marking bit 0x4.
     */
    private boolean onChangeViewModelAnnualPackage(androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel> ViewModelAnnualPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasError = null;
        boolean boolViewModelHasErrorInverse = false;
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel> viewModelMonthlyPackage = null;
        de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel> viewModelAnnualPackage = null;
        java.lang.Boolean viewModelHasErrorGet = null;
        de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel viewModelMonthlyPackageGet = null;
        de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel viewModelAnnualPackageGet = null;

        // Mask 0x19 is 0x10, 0x8 and 0x1. Example: a hasError emission sets only 0x1, so 0x1 &
        // 0x19 is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, and only the two visibility
        // calls run.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasError
                viewModelHasError = viewModel.getHasError();
            }
            // Passing null here, when there is no view model, drops any observer left on an
            // earlier LiveData under id 0.
            updateLiveDataRegistration(0, viewModelHasError);


            // If hasError is null or holds no value, viewModelHasErrorGet stays null; safeUnbox
            // turns that into false, so the inverse becomes true.
            if (viewModelHasError != null) {
                // read viewModel.hasError.getValue()
                viewModelHasErrorGet = viewModelHasError.getValue();
            }

            // read !ViewModel.hasError.getValue()
            boolViewModelHasErrorInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasErrorGet);
        }
        // Mask 0x1a is 0x10, 0x8 and 0x2, covering monthlyPackage under registration id 1.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.monthlyPackage
                viewModelMonthlyPackage = viewModel.getMonthlyPackage();
            }
            updateLiveDataRegistration(1, viewModelMonthlyPackage);


            if (viewModelMonthlyPackage != null) {
                // read viewModel.monthlyPackage.getValue()
                viewModelMonthlyPackageGet = viewModelMonthlyPackage.getValue();
            }
        }
        // Mask 0x1c is 0x10, 0x8 and 0x4, covering annualPackage under registration id 2.
        if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read viewModel.annualPackage
                viewModelAnnualPackage = viewModel.getAnnualPackage();
            }
            updateLiveDataRegistration(2, viewModelAnnualPackage);


            if (viewModelAnnualPackage != null) {
                // read viewModel.annualPackage.getValue()
                viewModelAnnualPackageGet = viewModelAnnualPackage.getValue();
            }
        }
        // Every read finishes before any view is written; the scroll view gets the negated flag
        // while the error view gets the raw Boolean, which may be null.
        if ((dirtyFlags & 0x19L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, boolViewModelHasErrorInverse);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.subscriptionError, viewModelHasErrorGet);
        }
        // The annual plan goes to the card in slot 3, and the monthly plan goes to the card in
        // slot 4 below.
        if ((dirtyFlags & 0x1cL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.KViewStateBindings.setAvailablePackage(this.mboundView3, viewModelAnnualPackageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.KViewStateBindings.setAvailablePackage(this.mboundView4, viewModelMonthlyPackageGet);
        }
        // Listeners are attached only on a full invalidation; they read mViewModel at click time,
        // so setViewModel needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback102);
            this.mboundView6.setOnClickListener(mCallback103);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel viewModel = mViewModel;


        // Source id 1 comes from mboundView5 and opens privacy info, and 2 comes from mboundView6
        // and opens the AGB; the view model is read again at click time, and a click with no view
        // model or with an unknown id does nothing.
        switch (sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openAGB()
                    viewModel.openAGB();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.openPrivacyInfo()
                    viewModel.openPrivacyInfo();
                }
                break;
            }
        }
    }
}
