/*
 * Binds a shopping-list empty-state layout to a ShoppinglistEmptyStateViewModel: it switches
 * between a smartlist promo container and an empty-state container, and it drives a call-to-action
 * button. setViewModel, or a change in one of the observed view-model fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later snapshots those bits, reads only the
 * view-model values whose bits are dirty, pushes them into the views and the two included layouts,
 * and then runs those included bindings. Every bit update happens in a block synchronized on this
 * binding, so a change reported while a pass is running lands in the next pass.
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
import de.zendenia.tellero.app.screen.shoppinglist.emptystate.ShoppinglistEmptyStateViewModel;
import de.zendenia.tellero.app.smartlist.SmartlistPromoDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;

public class CompShoppinglistEmptyStateBindingImpl extends CompShoppinglistEmptyStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: indices 0 to 3 are views of this layout, and the two
        // includes declared below add slots 4 and 5; the count must match the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The promo layout sits inside the view at index 1, which the constructor hands to the
        // base class as smartlistPromo, and its binding lands in slot 4 as promoTeaser.
        sIncludes.setIncludes(1, 
            new String[] {"comp_smartlist_promo"},
            new int[] {4},
            new int[] {R.layout.comp_smartlist_promo});
        // The empty-state layout sits inside the view at index 3 (mboundView3), and its binding
        // lands in slot 5 as mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"comp_empty_state"},
            new int[] {5},
            new int[] {R.layout.comp_empty_state});
        // No view is looked up by plain resource id, so every slot is filled from layout tags or
        // from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Binding of the included empty-state layout; executeBindings gives it the current
     * EmptyStateDisplayModel and runs it after this binding's own views are set.
     */
    @Nullable
    private final de.zendenia.databinding.CompEmptyStateBinding mboundView31;

    /**
     * Each bit marks one input as changed: 0x1 shouldShowSmartlistPromo, 0x2 the empty-state
     * field, 0x4 the promo binding, 0x8 isSmartlistInstalled, 0x10 the view model and 0x20 a full
     * invalidation. Starting at all ones makes hasPendingBindings report true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public CompShoppinglistEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a six-element array using sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompShoppinglistEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four registration slots match the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (de.zendenia.databinding.CompSmartlistPromoBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their layout tags; once the views are held in fields,
        // those tags are reset to null.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (de.zendenia.databinding.CompEmptyStateBinding) bindings[5];
        // Marks the empty-state binding as contained in this one, so its rebind requests go
        // through this binding, which runs it via executeBindingsOn.
        setContainedBinding(this.mboundView31);
        this.primaryCta.setTag(null);
        this.smartlistPromo.setTag(null);
        setRootTag(root);
        // With every group dirty, the first executeBindings pass fills all views, even while the
        // view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it replaces any earlier bits; 0x20 is part of
                // every mask tested in executeBindings (0x3b, 0x31, 0x38, 0x30 and 0x32), so the
                // next pass recomputes every value.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their own views are refilled when
        // executeBindingsOn runs them.
        promoTeaser.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside either included layout also counts, because both are run from this
        // binding's executeBindings.
        if (promoTeaser.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the id setViewModel announces. Any other id returns false and leaves this
        // binding untouched.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.shoppinglist.emptystate.ShoppinglistEmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.shoppinglist.emptystate.ShoppinglistEmptyStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask that executeBindings tests, so a new view model, including
            // null, re-reads all of its fields and moves the registrations to the new observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 shouldShowSmartlistPromo, 1
        // emptyState, 3 isSmartlistInstalled) or, for 2, the promo binding; an unknown id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldShowSmartlistPromo((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyStateSupportEmptyState((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel>) object, fieldId);
            case 2 :
                return onChangePromoTeaser((de.zendenia.databinding.CompSmartlistPromoBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsSmartlistInstalled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowSmartlistPromo(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShouldShowSmartlistPromo, int fieldId) {
        // fieldId 0 is the catch-all property id; only that id marks the field dirty, and any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateSupportEmptyState(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel> ViewModelEmptyStateSupportEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePromoTeaser(de.zendenia.databinding.CompSmartlistPromoBinding PromoTeaser, int fieldId) {
        // A change in the included promo binding only sets 0x4, which no mask in executeBindings
        // contains, so that pass only reruns the included bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSmartlistInstalled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsSmartlistInstalled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change marked by another thread
        // during this pass is not lost; it sets fresh bits and triggers the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppinglistEmptyStateViewModel viewModel = mViewModel;
        boolean viewModelShouldShowSmartlistPromoGet = false;
        boolean viewModelShouldShowSmartlistPromoNot = false;
        String viewModelIsSmartlistInstalledCtaText = null;
        Command<Void> viewModelTrySmartlistCommand = null;
        SmartlistPromoDisplayModel viewModelSmartlistPromoDisplayModel = null;
        EmptyStateDisplayModel viewModelEmptyStateSupportEmptyStateGet = null;

        // 0x3b covers every bit that feeds a view-model read. If only 0x4 is set, the read phase
        // is skipped, and the default locals are never applied, because each apply block below
        // uses the same masks.
        if ((dirtyFlags & 0x3bL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.shouldShowSmartlistPromo
                        ObservableField<Boolean> viewModelShouldShowSmartlistPromo = null;
                        if (viewModel != null) {
                            viewModelShouldShowSmartlistPromo = viewModel.shouldShowSmartlistPromo;
                        }
                        // Moves the listener for slot 0 to the current observable, or drops it
                        // when there is no view model, so later changes reach
                        // onChangeViewModelShouldShowSmartlistPromo.
                        updateRegistration(0, viewModelShouldShowSmartlistPromo);
                        // safeUnbox turns a missing view model, field or value into false; a true
                        // flag, for example, gives Get true and Not false.
                        viewModelShouldShowSmartlistPromoGet = ViewDataBinding.safeUnbox(viewModelShouldShowSmartlistPromo != null ? viewModelShouldShowSmartlistPromo.get() : null);
                        viewModelShouldShowSmartlistPromoNot = !viewModelShouldShowSmartlistPromoGet;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.isSmartlistInstalled
                        ObservableField<Boolean> viewModelIsSmartlistInstalled = null;
                        if (viewModel != null) {
                            viewModelIsSmartlistInstalled = viewModel.isSmartlistInstalled;
                        }
                        updateRegistration(3, viewModelIsSmartlistInstalled);
                        boolean viewModelIsSmartlistInstalledGet = ViewDataBinding.safeUnbox(viewModelIsSmartlistInstalled != null ? viewModelIsSmartlistInstalled.get() : null);
                        if ((dirtyFlags & 0x38L) != 0) {
                            if (viewModelIsSmartlistInstalledGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // Example: with isSmartlistInstalled true the try-out string is chosen,
                        // while false, a null value or no view model chooses the install string;
                        // both are read from the button's resources.
                        viewModelIsSmartlistInstalledCtaText = (viewModelIsSmartlistInstalledGet) ? (primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_tryout)) : (primaryCta.getResources().getString(R.string.shoppinglist_smartlist_promo_cta_install));
                }

                // The command and the promo display model are plain fields with no observer, so
                // they are re-read only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trySmartlistCommand
                        viewModelTrySmartlistCommand = viewModel.trySmartlistCommand;
                        // read viewModel.smartlistPromoDisplayModel
                        viewModelSmartlistPromoDisplayModel = viewModel.smartlistPromoDisplayModel;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // A null view model or a null emptyStateSupport leaves the observable null;
                    // updateRegistration then removes any old listener, and the empty-state layout
                    // receives null.
                    EmptyStateSupport viewModelEmptyStateSupport = null;
                    if (viewModel != null) {
                        // read viewModel.emptyStateSupport
                        viewModelEmptyStateSupport = viewModel.emptyStateSupport;
                    }
                    ObservableField<EmptyStateDisplayModel> viewModelEmptyStateSupportEmptyState = null;
                    if (viewModelEmptyStateSupport != null) {
                        // read viewModel.emptyStateSupport.emptyState
                        viewModelEmptyStateSupportEmptyState = viewModelEmptyStateSupport.getEmptyState();
                    }
                    updateRegistration(1, viewModelEmptyStateSupportEmptyState);
                    if (viewModelEmptyStateSupportEmptyState != null) {
                        // read viewModel.emptyStateSupport.emptyState.get()
                        viewModelEmptyStateSupportEmptyStateGet = viewModelEmptyStateSupportEmptyState.get();
                    }
                }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The two containers get opposite flags: with shouldShowSmartlistPromo true, the promo
            // container gets true and the empty-state container gets false, and the reverse holds
            // when the flag is false or missing.
            ViewStateBindings.setVisibility(this.mboundView3, viewModelShouldShowSmartlistPromoNot);
            ViewStateBindings.setVisibility(this.smartlistPromo, viewModelShouldShowSmartlistPromoGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView31.setEmptyStateDisplayModel(viewModelEmptyStateSupportEmptyStateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.primaryCta, viewModelIsSmartlistInstalledCtaText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The click command and the promo display model are applied only under 0x10 or 0x20,
            // the same bits under which they were read.
            RxViewCommandBindings.bindClickCommand(this.primaryCta, viewModelTrySmartlistCommand);
            promoTeaser.setDisplayModel(viewModelSmartlistPromoDisplayModel);
        }
        // The included bindings run last, after their inputs have been set above, so they show the
        // new display models in the same pass.
        executeBindingsOn(promoTeaser);
        executeBindingsOn(mboundView31);
    }
}
