/*
 * Binds the archive date filter to its view model: the two spinners report selections to month and
 * year commands, the arrows run previous and next commands with a direction value, and each arrow
 * is hidden while its hide value is true. The two hide values are observed as local fields 0
 * (left) and 1 (right); a change sets bit 0x1 or 0x2, while setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings tests masks of these bits so each group of views is
 * refreshed only when something it reads has changed.
 */
package de.zendenia.databinding;

public class CompRdtArchivDateBindingImpl extends CompRdtArchivDateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CompRdtArchivDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots: panel 0, previous arrow 1, year spinner 2, month spinner 3, next arrow 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompRdtArchivDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observed local fields, one for each hide value registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            );
        this.filterWeekPanel.setTag(null);
        this.monthSpinner.setTag(null);
        this.nextMonth.setTag(null);
        this.previousMonth.setTag(null);
        this.yearSpinner.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, which lies inside every mask
        // used in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the left hide value and field 1 the right one, matching the
        // updateRegistration calls; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHideLeftChevron((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHideRightChevron((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideLeftChevron(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHideLeftChevron, int fieldId) {
        // Only fieldId 0 counts as a change; it marks the left arrow dirty and returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideRightChevron(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHideRightChevron, int fieldId) {
        // Same as the left handler, but marks bit 0x2 so only the next month arrow is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set by setters or observers after this
            // point start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHideLeftChevronViewVISIBILITYVISIBILITYGONE = 0;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelHideRightChevron = null;
        boolean viewModelHideLeftChevronGet = false;
        de.tellero.raclette.rx.Command viewModelMonthSelectedCommand = null;
        de.tellero.raclette.rx.Command viewModelNextMonthClickCommand = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelHideLeftChevron = null;
        int viewModelHideRightChevronViewVISIBILITYVISIBILITYGONE = 0;
        boolean viewModelHideRightChevronGet = false;
        de.tellero.raclette.rx.Command viewModelYearSelectedCommand = null;
        de.tellero.raclette.rx.Command viewModelPrevMonthClickCommand = null;
        de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the view model or invalidateAll bit: the four commands change only when
            // the view model is replaced, so hide value changes skip this block.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no view model all four commands stay null and are handed to the binders
                    // as null.
                    if (viewModel != null) {
                        // read viewModel.monthSelectedCommand
                        viewModelMonthSelectedCommand = viewModel.monthSelectedCommand;
                        // read viewModel.nextMonthClickCommand
                        viewModelNextMonthClickCommand = viewModel.nextMonthClickCommand;
                        // read viewModel.yearSelectedCommand
                        viewModelYearSelectedCommand = viewModel.yearSelectedCommand;
                        // read viewModel.prevMonthClickCommand
                        viewModelPrevMonthClickCommand = viewModel.prevMonthClickCommand;
                    }
            }
            // Mask 0xd adds bit 0x1, so a left hide change re-reads only this value. Example:
            // after onFieldChange(0, v, 0) dirty is 0x1; 0x1 & 0xd is 1 and this block runs, while
            // 0x1 & 0xc and 0x1 & 0xe are 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideLeftChevron
                        viewModelHideLeftChevron = viewModel.hideLeftChevron;
                    }
                    // Moves the left listener to the current value, or drops it when there is
                    // none.
                    updateRegistration(0, viewModelHideLeftChevron);


                    // safeUnbox turns a null Boolean into false, so a missing value leaves the
                    // arrow visible.
                    if (viewModelHideLeftChevron != null) {
                        // read viewModel.hideLeftChevron.get()
                        viewModelHideLeftChevronGet = safeUnbox(viewModelHideLeftChevron.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHideLeftChevronGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hideLeftChevron.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelHideLeftChevronViewVISIBILITYVISIBILITYGONE = ((viewModelHideLeftChevronGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Right arrow counterpart with mask 0xe: a right hide change, a new view model or
            // invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hideRightChevron
                        viewModelHideRightChevron = viewModel.hideRightChevron;
                    }
                    updateRegistration(1, viewModelHideRightChevron);


                    if (viewModelHideRightChevron != null) {
                        // read viewModel.hideRightChevron.get()
                        viewModelHideRightChevronGet = safeUnbox(viewModelHideRightChevron.get());
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelHideRightChevronGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hideRightChevron.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelHideRightChevronViewVISIBILITYVISIBILITYGONE = ((viewModelHideRightChevronGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Both spinners go through onSelectItem with their own command; the arrows pass a fixed
        // NavDirection as the click parameter, NEXT for the right arrow and PREVIOUS for the left
        // one.
        if ((dirtyFlags & 0xcL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onSelectItem(this.monthSpinner, viewModelMonthSelectedCommand);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.nextMonth, viewModelNextMonthClickCommand, de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel.NavDirection.NEXT);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.previousMonth, viewModelPrevMonthClickCommand, de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivDateViewModel.NavDirection.PREVIOUS);
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onSelectItem(this.yearSpinner, viewModelYearSelectedCommand);
        }
        // nextMonth is the right arrow, so it follows the right hide value under mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            this.nextMonth.setVisibility(viewModelHideRightChevronViewVISIBILITYVISIBILITYGONE);
        }
        // previousMonth follows the left hide value: INVISIBLE while it is true, which keeps the
        // arrow's space in the layout, and VISIBLE when it is false or missing.
        if ((dirtyFlags & 0xdL) != 0) {

            this.previousMonth.setVisibility(viewModelHideLeftChevronViewVISIBILITYVISIBILITYGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideLeftChevron
        flag 1 (0x2L): viewModel.hideRightChevron
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null (invalidateAll)
        flag 4 (0x10L): viewModel.hideRightChevron.get() is false
        flag 5 (0x20L): viewModel.hideRightChevron.get() is true
        flag 6 (0x40L): viewModel.hideLeftChevron.get() is false
        flag 7 (0x80L): viewModel.hideLeftChevron.get() is true
    flag mapping end*/
}
