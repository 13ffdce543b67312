/*
 * Binds a shop layout to a ShopViewModel. Five LiveData values set the visibility of the hint,
 * login, restore and loading views, the footnote text and the product card in an included layout,
 * and five click listeners pass taps to view-model actions. Each setter or LiveData change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The included product-item binding
 * shares invalidation, pending checks, lifecycle owner and execution with this one, so both update
 * in the same pass.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

/**
 * Implementing OnClickListener.Listener lets the five listener objects route every click back to
 * _internalCallbackOnClick, tagged with their source id.
 */
public class ShopFragmentBindingW600dpImpl extends ShopFragmentBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. The single include sits inside view slot 1, and its binding
        // lands in slot 9, which the constructor casts to CompShopProductItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"comp_shop_product_item"},
            new int[] {9},
            new int[] {de.zendenia.R.layout.comp_shop_product_item});
        // Null means no views are located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final de.zendenia.databinding.CompShopProductItemBinding mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 10-slot array: slots 0 to 8 hold views and slot 9 holds
     * the included binding. The private constructor then unpacks that array.
     */
    public ShopFragmentBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 5 is the number of observable slots, matching LiveData slots 0 to 4 in
        // onFieldChange. The casts fix which array slot becomes which superclass field, so slot
        // order must match the layout.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        // Clears the mapping tags from the bound views. Only the root is tagged again, by
        // setRootTag below, so the binding can still be found from it.
        this.content.setTag(null);
        this.footer.setTag(null);
        this.mboundView1 = (de.zendenia.databinding.CompShopProductItemBinding) bindings[9];
        // Marks mboundView1 as owned by this binding, so its rebinds are scheduled through this
        // one.
        setContainedBinding(this.mboundView1);
        this.parentContainer.setTag(null);
        this.restorePurchasesProgress.setTag(null);
        this.shopFootnoteText.setTag(null);
        this.shopHelp.setTag(null);
        this.shopHintText.setTag(null);
        this.shopRestorePurchases.setTag(null);
        this.shopUserLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new de.zendenia.generated.callback.OnClickListener(this, 4);
        // Source ids are what _internalCallbackOnClick switches on: 1 footnote text, 2 hint text,
        // 3 login, 4 restore purchases, 5 help, as wired in the 0x40 block of executeBindings.
        mCallback86 = new de.zendenia.generated.callback.OnClickListener(this, 3);
        mCallback84 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback88 = new de.zendenia.generated.callback.OnClickListener(this, 5);
        mCallback85 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the full pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x40 is set, replacing the all-ones start value. Every
                // mask tested in executeBindings includes 0x40, so the next pass recomputes every
                // value and re-attaches all listeners.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so its views refresh in the same pass
        // through executeBindingsOn.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or the included binding reports
        // pending work. It returns false only when both are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted and routed to setViewModel. Any other id returns false
        // and changes nothing, and a value of the wrong type for id 19 throws ClassCastException
        // at the cast.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shop.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shop.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every value mask (0x61, 0x62, 0x64, 0x78, 0x68), so a new view model
            // re-reads and re-registers all LiveData. That includes a null view model, which makes
            // each value read as null and each boolean unbox to false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding's own LiveData observers follow the
        // same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 footnote, 2 offer model, 3 logged in, 4 entitlement. Returning true asks for
        // a rebind, and unknown slots return false.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadingRestoredPurchases((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFootnote((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShopOfferDisplayModel((androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsUserLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEntitlementActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingRestoredPurchases(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingRestoredPurchases, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. The other four handlers
        // follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFootnote(androidx.lifecycle.LiveData<java.lang.String> ViewModelFootnote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopOfferDisplayModel(androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel> ViewModelShopOfferDisplayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserLoggedIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEntitlementActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEntitlementActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x10 are one per LiveData slot, 0x20 is the view model and 0x40 is the full
     * refresh. Bits 0x80/0x100 (logged out/in) and 0x200/0x400 (footnote shown/empty) are added
     * only to the local copy to record branches and are never stored back.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.shop.ShopViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingRestoredPurchases = null;
        boolean viewModelIsLoadingRestoredPurchasesGetValueInverse = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFootnote = null;
        java.lang.String ViewModelFootnoteGetValueShopFragmentShopFootnoteTextAndroidStringEmptyString = null;
        boolean viewModelFootnoteGetValueEmpty = false;
        int viewModelFootnoteEmptyViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsLoadingRestoredPurchasesGetValue = null;
        androidx.lifecycle.LiveData<de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel> viewModelShopOfferDisplayModel = null;
        de.zendenia.tellero.app.screen.shop.items.ShopProductItemDisplayModel viewModelShopOfferDisplayModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserLoggedIn = null;
        java.lang.Boolean viewModelIsUserLoggedInGetValue = null;
        boolean viewModelIsUserLoggedInSafeUnbox = false;
        boolean viewModelIsUserLoggedInGetValueInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEntitlementActive = null;
        java.lang.Boolean viewModelIsEntitlementActiveGetValue = null;
        boolean viewModelIsEntitlementActiveGetValueInverse = false;

        // Mask 0x61 covers full refresh, view model or the loading slot. A null value unboxes to
        // false, giving inverse true, so content and footer show; a value of true gives inverse
        // false, hiding them while the progress view receives true.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoadingRestoredPurchases
                    viewModelIsLoadingRestoredPurchases = viewModel.isLoadingRestoredPurchases();
                }
                // Called even when the LiveData is null, which drops any observer held in slot 0
                // for a previous view model.
                updateLiveDataRegistration(0, viewModelIsLoadingRestoredPurchases);


                if (viewModelIsLoadingRestoredPurchases != null) {
                    // read viewModel.isLoadingRestoredPurchases.getValue()
                    viewModelIsLoadingRestoredPurchasesGetValue = viewModelIsLoadingRestoredPurchases.getValue();
                }


                // read !(viewModel.isLoadingRestoredPurchases.getValue())
                viewModelIsLoadingRestoredPurchasesGetValueInverse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingRestoredPurchasesGetValue));
        }
        // The footnote value is later applied as text as read, null included.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.footnote
                    viewModelFootnote = viewModel.getFootnote();
                }
                updateLiveDataRegistration(1, viewModelFootnote);


                if (viewModelFootnote != null) {
                    // read viewModel.footnote.getValue()
                    ViewModelFootnoteGetValueShopFragmentShopFootnoteTextAndroidStringEmptyString = viewModelFootnote.getValue();
                }


                // read viewModel.footnote.getValue() != null ? viewModel.footnote.getValue().isEmpty() : false
                viewModelFootnoteGetValueEmpty = ((ViewModelFootnoteGetValueShopFragmentShopFootnoteTextAndroidStringEmptyString) != (null)) ? ((ViewModelFootnoteGetValueShopFragmentShopFootnoteTextAndroidStringEmptyString).isEmpty()) : (false);
                // Only a non-null empty string hides the footnote: "" gives GONE and records
                // 0x400, while null or any text gives VISIBLE and records 0x200.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelFootnoteGetValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (viewModel.footnote.getValue() != null ? viewModel.footnote.getValue().isEmpty() : false) ? View.GONE : View.VISIBLE
                viewModelFootnoteEmptyViewGONEViewVISIBLE = ((viewModelFootnoteGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The offer model value, possibly null, is handed to the included binding in the 0x64
        // block near the end.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shopOfferDisplayModel
                    viewModelShopOfferDisplayModel = viewModel.getShopOfferDisplayModel();
                }
                updateLiveDataRegistration(2, viewModelShopOfferDisplayModel);


                if (viewModelShopOfferDisplayModel != null) {
                    // read viewModel.shopOfferDisplayModel.getValue()
                    viewModelShopOfferDisplayModelGetValue = viewModelShopOfferDisplayModel.getValue();
                }
        }
        // Mask 0x78 also includes the entitlement bit 0x10, because the restore button depends on
        // both the logged-in and the entitlement values.
        if ((dirtyFlags & 0x78L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isUserLoggedIn
                    viewModelIsUserLoggedIn = viewModel.isUserLoggedIn();
                }
                updateLiveDataRegistration(3, viewModelIsUserLoggedIn);


                if (viewModelIsUserLoggedIn != null) {
                    // read viewModel.isUserLoggedIn.getValue()
                    viewModelIsUserLoggedInGetValue = viewModelIsUserLoggedIn.getValue();
                }


                // read safeUnbox(viewModel.isUserLoggedIn.getValue())
                viewModelIsUserLoggedInSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserLoggedInGetValue);
                // Bit 0x100 (logged in) gates the entitlement read below. When the user is logged
                // out, 0x80 is recorded instead and the entitlement LiveData is neither read nor
                // re-registered in this pass.
                if((dirtyFlags & 0x78L) != 0) {
                    if(viewModelIsUserLoggedInSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The narrower mask 0x68 leaves out the entitlement bit, so a change to
                // entitlement alone does not touch the hint and login views.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read !(viewModel.isUserLoggedIn.getValue())
                        viewModelIsUserLoggedInGetValueInverse = !viewModelIsUserLoggedInSafeUnbox;
                }
        }
        // Reached only when the logged-in value is true in this pass. For example, logged in true
        // with entitlement false gives inverse true and shows restore; entitlement null unboxes to
        // false and gives the same result.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEntitlementActive
                    viewModelIsEntitlementActive = viewModel.isEntitlementActive();
                }
                updateLiveDataRegistration(4, viewModelIsEntitlementActive);


                if (viewModelIsEntitlementActive != null) {
                    // read viewModel.isEntitlementActive.getValue()
                    viewModelIsEntitlementActiveGetValue = viewModelIsEntitlementActive.getValue();
                }


                // read !(viewModel.isEntitlementActive.getValue())
                viewModelIsEntitlementActiveGetValueInverse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEntitlementActiveGetValue));
        }
        // restoring purchases is only offered to logged-in users
        if ((dirtyFlags & 0x78L) == 0 || !viewModelIsUserLoggedInSafeUnbox) {
            viewModelIsEntitlementActiveGetValueInverse = false;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Both views share one flag, so they show only while the logged-in value is false or
            // null.
            ViewStateBindings.setVisibility(this.shopHintText, viewModelIsUserLoggedInGetValueInverse);
            ViewStateBindings.setVisibility(this.shopUserLogin, viewModelIsUserLoggedInGetValueInverse);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Receives false whenever the logged-in value is false or null, whatever the
            // entitlement value is.
            ViewStateBindings.setVisibility(this.shopRestorePurchases, viewModelIsEntitlementActiveGetValueInverse);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on a full refresh, because the same listener objects
            // last for the binding's life. A view-model change needs no re-attach, since clicks
            // read mViewModel at click time.
            this.shopFootnoteText.setOnClickListener(mCallback84);
            this.shopHelp.setOnClickListener(mCallback88);
            this.shopHintText.setOnClickListener(mCallback85);
            this.shopRestorePurchases.setOnClickListener(mCallback87);
            this.shopUserLogin.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopFootnoteText, ViewModelFootnoteGetValueShopFragmentShopFootnoteTextAndroidStringEmptyString);
            this.shopFootnoteText.setVisibility(viewModelFootnoteEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Content, footer and progress are all driven by the one loading value, so they switch
            // together.
            ViewStateBindings.setVisibileOrInvisible(this.content, viewModelIsLoadingRestoredPurchasesGetValueInverse);
            ViewStateBindings.setVisibileOrInvisible(this.footer, viewModelIsLoadingRestoredPurchasesGetValueInverse);
            ViewStateBindings.setVisibility(this.restorePurchasesProgress, viewModelIsLoadingRestoredPurchasesGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null offer model is passed on as well.
            this.mboundView1.setViewModel(viewModelShopOfferDisplayModelGetValue);
        }
        // Runs after setViewModel above, so the included binding applies the new offer model
        // within this same pass.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        de.zendenia.tellero.app.screen.shop.ShopViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each branch re-reads the view model captured at click time, so a tap with no view model
        // does nothing. Ids 1 and 2 both open the FAQ.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFaq();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.restorePurchases();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openShopHelp();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.login();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFaq();
                }
                break;
            }
        }
    }
}
