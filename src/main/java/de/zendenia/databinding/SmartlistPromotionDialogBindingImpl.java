/*
 * Binds the Smartlist promotion dialog to its view model and drives the nested promo-teaser
 * binding. setViewModel, invalidateAll and change callbacks for the teaser or for the
 * isSmartlistInstalled Value set bits in mDirtyFlags. executeBindings takes the bits under the
 * lock and re-reads isSmartlistInstalled to pick the button label. When the view model changes, it
 * also re-reads the two commands and the promo display model, and it finishes by running the
 * teaser's own bindings. invalidateAll and hasPendingBindings both reach into the teaser, so the
 * two bindings are refreshed and checked together.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

public class SmartlistPromotionDialogBindingImpl extends SmartlistPromotionDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5 binding slots; the comp_smartlist_promo layout included inside slot 1
        // (contentLayout) becomes slot 4, which the constructor casts to
        // CompSmartlistPromoBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"comp_smartlist_promo"},
            new int[] {4},
            new int[] {de.zendenia.R.layout.comp_smartlist_promo});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public SmartlistPromotionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root layout, 1 the content layout, 2 the primary button, 3 the cancel
        // text and 4 the included teaser.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmartlistPromotionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching onFieldChange: 0 for the teaser binding and 1 for
        // isSmartlistInstalled.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (de.zendenia.databinding.CompSmartlistPromoBinding) bindings[4]
            );
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.primaryCta.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit and is present in both 0xe and 0xc, so a full pass
                // reads the installed flag, both commands and the display model.
                mDirtyFlags = 0x8L;
        }
        // The teaser is invalidated too, so its views are also rebuilt when executeBindingsOn runs
        // on the next pass.
        promoTeaser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the teaser counts as pending here, even when this binding's own flags
        // are clear.
        if (promoTeaser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the "viewModel" variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes the label, both click commands
            // and the teaser's display model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromoTeaser((de.zendenia.databinding.CompSmartlistPromoBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsSmartlistInstalled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoTeaser(de.zendenia.databinding.CompSmartlistPromoBinding PromoTeaser, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is in no mask tested in executeBindings, so a teaser change only
                        // makes this binding dirty; the teaser's views are then refreshed by
                        // executeBindingsOn at the end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsSmartlistInstalled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsSmartlistInstalled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is only in 0xe, so a change of the installed flag refreshes the
                        // button label but not the commands or the display model.
                        mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSmartlistInstalledGet = null;
        boolean viewModelIsSmartlistInstalledGetJavaLangBooleanFalse = false;
        java.lang.String viewModelIsSmartlistInstalledGetPrimaryCtaAndroidStringsShoppinglistSmartlistPromoCtaTryoutPrimaryCtaAndroidStringsShoppinglistSmartlistPromoCtaInstall = null;
        de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotionViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTrySmartlistCommand = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancel = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsSmartlistInstalled = null;
        de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel viewModelSmartlistPromoDisplayModel = null;

        // 0xe means the installed flag changed (0x2), the view model was replaced (0x4) or
        // everything was invalidated (0x8).
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSmartlistInstalled
                        viewModelIsSmartlistInstalled = viewModel.isSmartlistInstalled;
                    }
                updateRegistration(1, viewModelIsSmartlistInstalled);


                if (viewModelIsSmartlistInstalled != null) {
                    // read viewModel.isSmartlistInstalled.get()
                    viewModelIsSmartlistInstalledGet = viewModelIsSmartlistInstalled.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSmartlistInstalled.get())
                viewModelIsSmartlistInstalledGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmartlistInstalledGet);
                // Example: get() returning true gives the tryout label; false, a null Value or a
                // missing view model gives the install label, because safeUnbox turns a null
                // Boolean into false.
                if((dirtyFlags & 0xeL) != 0) {
                    // The chosen branch is recorded as 0x20 for true and 0x10 for false, only in
                    // the local copy and never in mDirtyFlags.
                    if(viewModelIsSmartlistInstalledGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSmartlistInstalled.get()) ? primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_tryout) : primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_install)
                viewModelIsSmartlistInstalledGetPrimaryCtaAndroidStringsShoppinglistSmartlistPromoCtaTryoutPrimaryCtaAndroidStringsShoppinglistSmartlistPromoCtaInstall = ((viewModelIsSmartlistInstalledGetJavaLangBooleanFalse) ? (primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_tryout)) : (primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_install)));
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    // The two commands and the display model are plain fields, not observed
                    // Values, so they change here only with a new view model or a full
                    // invalidation.
                    if (viewModel != null) {
                        // read viewModel.trySmartlistCommand
                        viewModelTrySmartlistCommand = viewModel.trySmartlistCommand;
                        // read viewModel.cancel
                        viewModelCancel = viewModel.cancel;
                        // read viewModel.smartlistPromoDisplayModel
                        viewModelSmartlistPromoDisplayModel = viewModel.smartlistPromoDisplayModel;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancel, viewModelCancel);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.primaryCta, viewModelTrySmartlistCommand);
            // The display model is handed to the teaser before executeBindingsOn runs, so the
            // teaser binds the new model in this same pass.
            this.promoTeaser.setDisplayModel(viewModelSmartlistPromoDisplayModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryCta, viewModelIsSmartlistInstalledGetPrimaryCtaAndroidStringsShoppinglistSmartlistPromoCtaTryoutPrimaryCtaAndroidStringsShoppinglistSmartlistPromoCtaInstall);
        }
        // Runs on every pass, whatever flags were set, so the teaser always gets the chance to
        // apply its own pending changes.
        executeBindingsOn(promoTeaser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoTeaser
        flag 1 (0x2L): viewModel.isSmartlistInstalled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSmartlistInstalled.get())
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSmartlistInstalled.get())
    flag mapping end*/
}
