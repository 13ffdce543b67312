/*
 * Binds the logged-out shopping-list layout to a ShoppinglistLoggedOutStateViewModel: it sets the
 * visibility flag of a logged-out container, switches between the smartlist promo and the default
 * logged-out layout, sets the primary button's text and wires both buttons to commands. Field
 * changes and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits, reads the dirty view-model values, applies them and then runs the two
 * included bindings. The same view model is also handed to the included logged-out layout, so both
 * layouts read from one model.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel;
import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CompShoppinglistLoggedOutStateBindingImpl extends CompShoppinglistLoggedOutStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: views tagged in the layout take 0 to 5, the two includes add 6 and
        // 7, and divider and info take 8 and 9; the count must match the 10 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The promo layout sits in the view at index 2, passed on as smartlistPromo, and its
        // binding fills slot 6 as promoTeaser.
        sIncludes.setIncludes(2, 
            new String[] {"comp_smartlist_promo"},
            new int[] {6},
            new int[] {R.layout.comp_smartlist_promo});
        // The default logged-out layout sits in the view at index 5 (mboundView5), and its binding
        // fills slot 7 as defaultLoggedOutState.
        sIncludes.setIncludes(5, 
            new String[] {"comp_logged_out_state"},
            new int[] {7},
            new int[] {R.layout.comp_logged_out_state});
        // These two views are found by resource id rather than by layout tag, and they land in
        // slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.info, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    /**
     * Bits: 0x1 isLoggedOut, 0x2 the logged-out binding, 0x4 smartlistPromoDisplayModel, 0x8
     * shouldShowSmartlistPromo, 0x10 the promo binding, 0x20 isSmartlistInstalled, 0x40 the view
     * model and 0x80 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CompShoppinglistLoggedOutStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompShoppinglistLoggedOutStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six registration slots match the six cases in onFieldChange: four view-model
        // observables and the two included bindings.
        super(bindingComponent, root, 6
            , (de.zendenia.databinding.CompLoggedOutStateBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (de.zendenia.databinding.CompSmartlistPromoBinding) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.primaryCta.setTag(null);
        this.secondaryCta.setTag(null);
        this.smartlistPromo.setTag(null);
        setRootTag(root);
        // As in invalidateAll, the first pass then fills every view, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask that executeBindings tests (0xed, 0xc1, 0xc4,
                // 0xc8, 0xe0 and 0xc0), so the next pass recomputes and reapplies everything.
                mDirtyFlags = 0x80L;
        }
        // Both included bindings are invalidated too, so their next run through executeBindingsOn
        // refills them.
        promoTeaser.invalidateAll();
        defaultLoggedOutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, because executeBindings runs both of
        // them.
        if (promoTeaser.hasPendingBindings()) {
            return true;
        }
        if (defaultLoggedOutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the id setViewModel announces. Any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.loggedout.ShoppinglistLoggedOutStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like 0x80, 0x40 appears in every mask, so replacing the view model, even with null,
            // re-reads every field, re-registers the observables and passes the new model to the
            // included logged-out layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 2, 3 and 5 are the slots passed to updateRegistration in executeBindings, and 1
        // and 4 are the two included bindings; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoggedOut((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDefaultLoggedOutState((de.zendenia.databinding.CompLoggedOutStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSmartlistPromoDisplayModel((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel>) object, fieldId);
            case 3 :
                return onChangeViewModelShouldShowSmartlistPromo((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePromoTeaser((de.zendenia.databinding.CompSmartlistPromoBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsSmartlistInstalled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoggedOut(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsLoggedOut, int fieldId) {
        // fieldId 0 is the catch-all property id; only that id marks isLoggedOut dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDefaultLoggedOutState(de.zendenia.databinding.CompLoggedOutStateBinding DefaultLoggedOutState, int fieldId) {
        // 0x2 is absent from every mask in executeBindings, so a change inside the logged-out
        // binding only causes it to be rerun at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartlistPromoDisplayModel(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel> ViewModelSmartlistPromoDisplayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSmartlistPromo(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShouldShowSmartlistPromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoTeaser(de.zendenia.databinding.CompSmartlistPromoBinding PromoTeaser, int fieldId) {
        // Like 0x2, 0x10 is in no mask, so a promo binding change only reruns that binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSmartlistInstalled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsSmartlistInstalled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes marked during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppinglistLoggedOutStateViewModel viewModel = mViewModel;
        boolean viewModelIsLoggedOut = false;
        SmartlistPromoDisplayModel viewModelSmartlistPromoDisplayModelGet = null;
        boolean viewModelShouldShowSmartlistPromoGet = false;
        boolean viewModelShouldShowSmartlistPromoNot = false;
        String viewModelIsSmartlistInstalledCtaText = null;
        Command<Void> viewModelTrySmartlistCommand = null;
        Command<Void> viewModelCallToActionCommand = null;

        // 0xed leaves out 0x2 and 0x10, so changes inside the included bindings skip the whole
        // read phase.
        if ((dirtyFlags & 0xedL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<Boolean> viewModelIsLoggedOut1 = null;
                    if (viewModel != null) {
                        // read viewModel.isLoggedOut
                        viewModelIsLoggedOut1 = viewModel.isLoggedOut;
                    }
                    // Moves the listener for slot 0 to the current observable, or drops it when
                    // there is no view model.
                    updateRegistration(0, viewModelIsLoggedOut1);

                    // read viewModel.isLoggedOut.get()
                    viewModelIsLoggedOut = ViewDataBinding.safeUnbox(viewModelIsLoggedOut1 != null ? viewModelIsLoggedOut1.get() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<SmartlistPromoDisplayModel> viewModelSmartlistPromoDisplayModel1 = null;
                    if (viewModel != null) {
                        // read viewModel.smartlistPromoDisplayModel
                        viewModelSmartlistPromoDisplayModel1 = viewModel.smartlistPromoDisplayModel;
                    }
                    // Here the promo display model is observed, so a change to it alone (0x4)
                    // updates only promoTeaser.
                    updateRegistration(2, viewModelSmartlistPromoDisplayModel1);

                    if (viewModelSmartlistPromoDisplayModel1 != null) {
                        // read viewModel.smartlistPromoDisplayModel.get()
                        viewModelSmartlistPromoDisplayModelGet = viewModelSmartlistPromoDisplayModel1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<Boolean> viewModelShouldShowSmartlistPromo = null;
                    if (viewModel != null) {
                        // read viewModel.shouldShowSmartlistPromo
                        viewModelShouldShowSmartlistPromo = viewModel.shouldShowSmartlistPromo;
                    }
                    updateRegistration(3, viewModelShouldShowSmartlistPromo);

                    // read viewModel.shouldShowSmartlistPromo.get()
                    viewModelShouldShowSmartlistPromoGet = ViewDataBinding.safeUnbox(viewModelShouldShowSmartlistPromo != null ? viewModelShouldShowSmartlistPromo.get() : null);
                    // Example: shouldShowSmartlistPromo true gives the promo container true and
                    // the default logged-out container (mboundView5) false.
                    viewModelShouldShowSmartlistPromoNot = !viewModelShouldShowSmartlistPromoGet;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        ObservableField<Boolean> viewModelIsSmartlistInstalled1 = null;
                        if (viewModel != null) {
                            // read viewModel.isSmartlistInstalled
                            viewModelIsSmartlistInstalled1 = viewModel.isSmartlistInstalled;
                        }
                        updateRegistration(5, viewModelIsSmartlistInstalled1);

                        // read viewModel.isSmartlistInstalled.get()
                        boolean viewModelIsSmartlistInstalled = ViewDataBinding.safeUnbox(viewModelIsSmartlistInstalled1 != null ? viewModelIsSmartlistInstalled1.get() : null);
                        if ((dirtyFlags & 0xe0L) != 0) {
                            if (viewModelIsSmartlistInstalled) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // Example: a change to isSmartlistInstalled alone sets 0x20, so only this
                        // text is recomputed and applied, choosing the try-out string for true and
                        // the install string for false, null or no view model.
                        viewModelIsSmartlistInstalledCtaText = (viewModelIsSmartlistInstalled) ? (primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_tryout)) : (primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_install));
                }

                // Both commands are plain fields with no observer, so they are re-read only under
                // 0x40 or 0x80.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.trySmartlistCommand
                            viewModelTrySmartlistCommand = viewModel.trySmartlistCommand;
                            // read viewModel.callToActionCommand
                            viewModelCallToActionCommand = viewModel.callToActionCommand;
                        }
                }
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // Passing the same view model keeps the included logged-out layout in step with this
            // one whenever the model is replaced.
            this.defaultLoggedOutState.setViewModel(viewModel);
            RxViewCommandBindings.bindClickCommand(this.primaryCta, viewModelTrySmartlistCommand);
            RxViewCommandBindings.bindClickCommand(this.secondaryCta, viewModelCallToActionCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The outer container mboundView1 follows isLoggedOut.
            ViewStateBindings.setVisibility(this.mboundView1, viewModelIsLoggedOut);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The two containers get opposite flags, so the promo and the default logged-out
            // layout are never flagged together.
            ViewStateBindings.setVisibility(this.mboundView5, viewModelShouldShowSmartlistPromoNot);
            ViewStateBindings.setVisibility(this.smartlistPromo, viewModelShouldShowSmartlistPromoGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.primaryCta, viewModelIsSmartlistInstalledCtaText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            promoTeaser.setDisplayModel(viewModelSmartlistPromoDisplayModelGet);
        }
        // The included bindings run after their inputs, the display model and the view model, have
        // been set, so they reflect them in the same pass.
        executeBindingsOn(promoTeaser);
        executeBindingsOn(defaultLoggedOutState);
    }
}
