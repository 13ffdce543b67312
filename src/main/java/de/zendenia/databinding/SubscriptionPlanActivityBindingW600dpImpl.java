/*
 * Binds ShopSubscriptionPlanViewModel to a layout whose bindings array has no slot for the buttons
 * container, so the first LinearLayout passed to the superclass is null. Otherwise the flow
 * matches the other binding. Setters and LiveData callbacks set bits in mDirtyFlags, and
 * executeBindings takes those bits, rereads the affected LiveData, moves observers to them and
 * updates the scroll view, error view and both plan cards. Two text views send their clicks to the
 * view model through one shared dispatch method.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.BR;
import de.zendenia.R;

public class SubscriptionPlanActivityBindingW600dpImpl extends SubscriptionPlanActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linear_landscape is mapped here, to index 7, which is why this layout's array needs
     * just 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linear_landscape, 7);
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
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Collects the views under root into an 8-slot array, indices 0 to 7, before delegating to the
     * private constructor.
     */
    public SubscriptionPlanActivityBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SubscriptionPlanActivityBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slot holds the first LinearLayout, so null is passed and that superclass field stays
        // null in this layout; code reading it must check for null. The 3 matches the LiveData
        // registration ids 0 to 2.
        super(bindingComponent, root, 3
                , null
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[7]
        );
        // Each slot must hold the expected view type or the cast throws; the tag is cleared once
        // the view has been located.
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
        mCallback90 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback91 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10, which every mask in executeBindings contains, so one pass
     * rebinds every view and reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due; the check holds the same lock as the writers.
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
     * Only id 19, the same id notified by setViewModel, is accepted; other ids return false, and a
     * mistyped value for 19 throws ClassCastException.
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
     * Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new or null view model forces all three
     * LiveData to be read and re-registered; with null, each read comes back null.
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
     * localFieldId equals the id given to updateLiveDataRegistration: 0 for hasError, 1 for
     * monthlyPackage, 2 for annualPackage; other ids report no change.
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
     * Marks bit 0x1 only for a whole-value change (BR._all); other field ids return false and
     * request nothing.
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
     * Marks bit 0x2 under the same BR._all rule.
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
     * Marks bit 0x4 under the same BR._all rule.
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
        // Taking and clearing the flags in one locked step lets a change that lands during the
        // pass set bits for the following pass.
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

        // Example: a monthlyPackage emission sets only 0x2; 0x2 & 0x19 is zero, 0x2 & 0x1a is
        // nonzero, so only the monthly card is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasError
                viewModelHasError = viewModel.getHasError();
            }
            // A null LiveData here removes any observer previously held under id 0.
            updateLiveDataRegistration(0, viewModelHasError);


            // A missing hasError value leaves the Boolean null, and safeUnbox maps null to false,
            // giving an inverse of true.
            if (viewModelHasError != null) {
                // read viewModel.hasError.getValue()
                viewModelHasErrorGet = viewModelHasError.getValue();
            }

            // read !ViewModel.hasError.getValue()
            boolViewModelHasErrorInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasErrorGet);
        }
        // 0x1a combines 0x10, 0x8 and the monthly bit 0x2.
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
        // 0x1c combines 0x10, 0x8 and the annual bit 0x4.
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
        // Views are written only after all reads; the scroll view gets the inverted flag, and the
        // error view gets the raw, possibly null, Boolean.
        if ((dirtyFlags & 0x19L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, boolViewModelHasErrorInverse);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.subscriptionError, viewModelHasErrorGet);
        }
        // The card in slot 3 shows the annual plan; the card in slot 4 shows the monthly plan.
        if ((dirtyFlags & 0x1cL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.KViewStateBindings.setAvailablePackage(this.mboundView3, viewModelAnnualPackageGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.KViewStateBindings.setAvailablePackage(this.mboundView4, viewModelMonthlyPackageGet);
        }
        // Click listeners are attached only on full invalidation, since they look up mViewModel
        // when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback90);
            this.mboundView6.setOnClickListener(mCallback91);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel viewModel = mViewModel;


        // Id 1 is mboundView5, which calls openPrivacyInfo, and id 2 is mboundView6, which calls
        // openAGB; with no view model or an unknown id, the click is ignored.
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
