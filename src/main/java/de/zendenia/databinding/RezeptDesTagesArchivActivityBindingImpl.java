/*
 * Binds the archive activity's views to a RezeptDesTagesArchivViewModel. Seven LiveData values
 * from the view model (month and year lists, selected month and year positions, pager position and
 * the two chevron-hidden flags) each get a local field slot from 0 to 6 and a dirty bit from 0x1
 * to 0x40. A new view model sets 0x80 and invalidateAll sets 0x100. When a LiveData changes,
 * onFieldChange routes it to a handler that sets its bit; executeBindings then rereads only what
 * the set bits cover and pushes the values into the spinners, chevron images and pager. Clicks on
 * the two chevrons come back through _internalCallbackOnClick as NEXT or PREVIOUS.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RezeptDesTagesArchivActivityBindingImpl extends RezeptDesTagesArchivActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is reached by its id and placed in slot 7, after the seven views in slots 0
        // to 6.
        sViewsWithIds.put(de.zendenia.tellero.app.R.id.header, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mNextMonthClickListener;
    private final android.view.View.OnClickListener mPreviousMonthClickListener;

    public RezeptDesTagesArchivActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers slots 0 to 7: drawer (root), app bar, previous image, year spinner,
        // month spinner, next image, pager and header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RezeptDesTagesArchivActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per LiveData slot handled in onFieldChange; each cast below must
        // match the slot that mapBindings filled.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        // Resets each located view's tag to null once the views are held in fields.
        this.appbar.setTag(null);
        this.drawerLayout.setTag(null);
        this.monthSpinner.setTag(null);
        this.nextMonth.setTag(null);
        this.previousMonth.setTag(null);
        this.viewPager.setTag(null);
        this.yearSpinner.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mNextMonthClickListener = new de.zendenia.generated.callback.OnClickListener(this, 2);
        mPreviousMonthClickListener = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone rebinds everything, because every mask tested in executeBindings
                // includes it; it is also the only bit that reattaches the two chevron click
                // listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; other ids return false and change nothing.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask except the listener mask (0x100), so a new view model
            // rereads and re-registers all seven slots but leaves the click listeners as they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // cast in each case must match the type registered in that slot; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerMonths((androidx.lifecycle.LiveData<java.util.List<de.zendenia.tellero.app.screen.rezept_des_tages_archiv.MonthSpinnerItem>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMonthPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPagerPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRightChevronHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSpinnerYears((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedYearPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLeftChevronHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerMonths(androidx.lifecycle.LiveData<java.util.List<de.zendenia.tellero.app.screen.rezept_des_tages_archiv.MonthSpinnerItem>> ViewModelSpinnerMonths, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change; any other fieldId is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonthPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedMonthPosition, int fieldId) {
        // Sets 0x2, which makes executeBindings reread the month position and reselect it on the
        // month spinner.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPagerPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPagerPosition, int fieldId) {
        // Sets 0x4, which makes executeBindings apply the pager's current page again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRightChevronHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRightChevronHidden, int fieldId) {
        // Sets 0x8, which recomputes the next-month image's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerYears(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> ViewModelSpinnerYears, int fieldId) {
        // Sets 0x10, which replaces the year spinner's entries.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYearPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedYearPosition, int fieldId) {
        // Sets 0x20, which reselects the year spinner's position.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLeftChevronHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLeftChevronHidden, int fieldId) {
        // Sets 0x40, which recomputes the previous-month image's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a LiveData change that lands during
        // this pass sets a new bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedMonthPositionGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPagerPosition = null;
        java.util.List<de.zendenia.tellero.app.screen.rezept_des_tages_archiv.MonthSpinnerItem> viewModelSpinnerMonthsGet = null;
        int viewModelIsRightChevronHiddenViewINVISIBLEViewVISIBLE = 0;
        java.util.List<java.lang.Integer> viewModelSpinnerYearsGet = null;
        java.lang.Integer viewModelSelectedYearPositionGet = 0;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnYearSelected = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedYearPosition = null;
        int viewModelSelectedYearPositioninflateContainerValue = 0;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> viewModelOnMonthSelected = null;
        java.lang.Integer viewModelPagerPositionGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedMonthPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLeftChevronHidden = null;
        java.lang.Boolean viewModelIsLeftChevronHiddenGet = null;
        int viewModelSelectedMonthPositioninflateContainerValue = 0;
        int viewModelIsLeftChevronHiddenViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRightChevronHidden = null;
        boolean viewModelIsLeftChevronHiddenJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> viewModelSpinnerYears = null;
        de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<de.zendenia.tellero.app.screen.rezept_des_tages_archiv.MonthSpinnerItem>> viewModelSpinnerMonths = null;
        boolean viewModelIsRightChevronHiddenJavaLangObjectNull = false;
        java.lang.Boolean viewModelIsRightChevronHiddenGet = null;

        // 0x1ff is the union of all nine bits, so values are read only when something is dirty;
        // when nothing is set, every setter below is skipped as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to the months list alone leaves the flags at 0x1. That matches
            // this mask but none of the year, pager or chevron masks, so only the month list is
            // reread and set again.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spinnerMonths
                        viewModelSpinnerMonths = viewModel.getSpinnerMonths();
                    }
                    // Registration runs even when the view model or its LiveData is null: a null
                    // drops the old observer, and a LiveData from a replaced view model takes the
                    // old one's place in slot 0.
                    updateLiveDataRegistration(0, viewModelSpinnerMonths);


                    if (viewModelSpinnerMonths != null) {
                        // read viewModel.spinnerMonths.getValue()
                        viewModelSpinnerMonthsGet = viewModelSpinnerMonths.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMonthPosition
                        viewModelSelectedMonthPosition = viewModel.getSelectedMonthPosition();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedMonthPosition);


                    // If the LiveData or its value is null, safeUnbox below turns the position
                    // into 0, so selectedItem receives 0 instead of failing on a null.
                    if (viewModelSelectedMonthPosition != null) {
                        // read viewModel.selectedMonthPosition.getValue()
                        viewModelSelectedMonthPositionGet = viewModelSelectedMonthPosition.getValue();
                    }
                    // unbox viewModel.selectedMonthPosition.getValue()
                    viewModelSelectedMonthPositioninflateContainerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMonthPositionGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagerPosition
                        viewModelPagerPosition = viewModel.getPagerPosition();
                    }
                    // Slot 2 watches the pager position; the value stays boxed here and is unboxed
                    // only at the setCurrentPage call.
                    updateLiveDataRegistration(2, viewModelPagerPosition);


                    if (viewModelPagerPosition != null) {
                        // read viewModel.pagerPosition.getValue()
                        viewModelPagerPositionGet = viewModelPagerPosition.getValue();
                    }
            }
            // Example: a true value gives View.INVISIBLE and false gives View.VISIBLE for the
            // next-month image; INVISIBLE, unlike GONE, still keeps the image's space in the
            // layout.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRightChevronHidden
                        viewModelIsRightChevronHidden = viewModel.isRightChevronHidden();
                    }
                    updateLiveDataRegistration(3, viewModelIsRightChevronHidden);


                    // A missing LiveData or null value unboxes to false, so the chevron is shown
                    // until a value arrives.
                    if (viewModelIsRightChevronHidden != null) {
                        // read viewModel.isRightChevronHidden.getValue()
                        viewModelIsRightChevronHiddenGet = viewModelIsRightChevronHidden.getValue();
                    }
                    // unbox viewModel.isRightChevronHidden.getValue()
                    viewModelIsRightChevronHiddenJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRightChevronHiddenGet);
                // Records in the local flags which branch of the conditional was taken;
                // mDirtyFlags was already cleared, so these bits last only for this pass.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsRightChevronHiddenJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isRightChevronHidden.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsRightChevronHiddenViewINVISIBLEViewVISIBLE = ((viewModelIsRightChevronHiddenJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spinnerYears
                        viewModelSpinnerYears = viewModel.getSpinnerYears();
                    }
                    updateLiveDataRegistration(4, viewModelSpinnerYears);


                    if (viewModelSpinnerYears != null) {
                        // read viewModel.spinnerYears.getValue()
                        viewModelSpinnerYearsGet = viewModelSpinnerYears.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedYearPosition
                        viewModelSelectedYearPosition = viewModel.getSelectedYearPosition();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedYearPosition);


                    if (viewModelSelectedYearPosition != null) {
                        // read viewModel.selectedYearPosition.getValue()
                        viewModelSelectedYearPositionGet = viewModelSelectedYearPosition.getValue();
                    }
                    // unbox viewModel.selectedYearPosition.getValue()
                    viewModelSelectedYearPositioninflateContainerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedYearPositionGet);
            }
            // The two selection callbacks come from plain methods, not LiveData, and no slot
            // watches them, so they are read again only on a full rebind or a new view model.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onMonthSelected()
                        viewModelOnMonthSelected = viewModel.onMonthSelected();
                        // read viewModel.onYearSelected()
                        viewModelOnYearSelected = viewModel.onYearSelected();
                    }
            }
            // Works like the right-chevron block, but uses slot 6 and bit 0x40 and drives the
            // previous-month image.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLeftChevronHidden
                        viewModelIsLeftChevronHidden = viewModel.isLeftChevronHidden();
                    }
                    updateLiveDataRegistration(6, viewModelIsLeftChevronHidden);


                    if (viewModelIsLeftChevronHidden != null) {
                        // read viewModel.isLeftChevronHidden.getValue()
                        viewModelIsLeftChevronHiddenGet = viewModelIsLeftChevronHidden.getValue();
                    }
                    // unbox viewModel.isLeftChevronHidden.getValue()
                    viewModelIsLeftChevronHiddenJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLeftChevronHiddenGet);
                // Same local branch bits as for the right chevron, here 0x400 for hidden and 0x200
                // for shown.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsLeftChevronHiddenJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isLeftChevronHidden.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsLeftChevronHiddenViewINVISIBLEViewVISIBLE = ((viewModelIsLeftChevronHiddenJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.monthSpinner, viewModelSpinnerMonthsGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The selection callbacks are attached before the positions are applied further down
            // in this method.
            de.zendenia.tellero.app.util.ui.bindings.KtBindingsKt.onSelectItem(this.monthSpinner, viewModelOnMonthSelected);
            de.zendenia.tellero.app.util.ui.bindings.KtBindingsKt.onSelectItem(this.yearSpinner, viewModelOnYearSelected);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs after setEntries for the month spinner, so when a new view model brings both a
            // list and a position, the position is applied to the new list.
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.selectedItem(this.monthSpinner, viewModelSelectedMonthPositioninflateContainerValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listeners are fixed objects made in the constructor, so only the full-rebind bit
            // attaches them, and a new view model needs no new listener.
            this.nextMonth.setOnClickListener(mNextMonthClickListener);
            this.previousMonth.setOnClickListener(mPreviousMonthClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.nextMonth.setVisibility(viewModelIsRightChevronHiddenViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.previousMonth.setVisibility(viewModelIsLeftChevronHiddenViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null pager position unboxes to 0 here.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setCurrentPage(this.viewPager, androidx.databinding.ViewDataBinding.safeUnbox(viewModelPagerPositionGet));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.yearSpinner, viewModelSpinnerYearsGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Comes after the year entries are set at the 0x190 block, so the position is applied
            // to the current year list.
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.selectedItem(this.yearSpinner, viewModelSelectedYearPositioninflateContainerValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call; with no view model a click does nothing, and any
        // other source id matches neither case.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is the nextMonth image's listener, so it asks for the NEXT
                    // direction.
                    viewModel.clickChevron(de.zendenia.tellero.app.screen.rezept_des_tages_archiv.NavDirection.NEXT);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is the previousMonth image's listener, so it asks for the PREVIOUS
                    // direction.
                    viewModel.clickChevron(de.zendenia.tellero.app.screen.rezept_des_tages_archiv.NavDirection.PREVIOUS);
                }
                break;
            }
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
