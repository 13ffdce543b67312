/*
 * Binds the search filter screen to a SearchFilterViewModel. A radio group and three checkboxes
 * stay in sync both ways with the view model's observableSearchParameters, two image views fire
 * the reset and apply commands, and a text view shows totalCountText. setViewModel, onFieldChange
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads only the values whose bits are set and pushes them into the views.
 * Inverse listeners, installed only on a full-invalidate pass, write user edits back through the
 * adapter's setters, and observed fields live in local slot 0 (totalCountText) and slot 1
 * (observableSearchParameters).
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class SearchFilterActivityBindingImpl extends SearchFilterActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go into binding slots 9 to 14, and
        // the private constructor reads them from those indexes of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_filter_toolbar, 9);
        sViewsWithIds.put(R.id.search_filter_top, 10);
        sViewsWithIds.put(R.id.rating_group_bonus, 11);
        sViewsWithIds.put(R.id.rating_group_level_lower, 12);
        sViewsWithIds.put(R.id.rating_group_level_higher, 13);
        sViewsWithIds.put(R.id.search_sort_spinner_holder, 14);
    }
    // views
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked radio button back to viewModel.observableSearchParameters.selectedMinimumRating
            int checkedButtonId = mboundView5.getCheckedRadioButtonId();
            de.zendenia.tellero.app.screen.search.SearchFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter viewModelObservableSearchParameters = viewModel.observableSearchParameters;
                if (viewModelObservableSearchParameters != null) {
                    viewModelObservableSearchParameters.setSelectedMinimumRating(checkedButtonId);
                }
            }
        }
    };
    /**
     * Mirrors the user's tick on the normal checkbox into isNormal; a null view model or adapter
     * drops the change.
     */
    private androidx.databinding.InverseBindingListener searchNormalCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.observableSearchParameters.isNormal
            boolean checked = searchNormalCb.isChecked();
            de.zendenia.tellero.app.screen.search.SearchFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter viewModelObservableSearchParameters = viewModel.observableSearchParameters;
                if (viewModelObservableSearchParameters != null) {
                    viewModelObservableSearchParameters.setIsNormal(checked);
                }
            }
        }
    };
    /**
     * Mirrors the user's tick on the pfiffig checkbox into isPfiffig, with the same null handling
     * as the other listeners.
     */
    private androidx.databinding.InverseBindingListener searchPfiffigCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.observableSearchParameters.isPfiffig
            boolean checked = searchPfiffigCb.isChecked();
            de.zendenia.tellero.app.screen.search.SearchFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter viewModelObservableSearchParameters = viewModel.observableSearchParameters;
                if (viewModelObservableSearchParameters != null) {
                    viewModelObservableSearchParameters.setIsPfiffig(checked);
                }
            }
        }
    };
    /**
     * Mirrors the user's tick on the simple checkbox into isSimpel, with the same null handling as
     * the other listeners.
     */
    private androidx.databinding.InverseBindingListener searchSimpleCbandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back to viewModel.observableSearchParameters.isSimpel
            boolean checked = searchSimpleCb.isChecked();
            de.zendenia.tellero.app.screen.search.SearchFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter viewModelObservableSearchParameters = viewModel.observableSearchParameters;
                if (viewModelObservableSearchParameters != null) {
                    viewModelObservableSearchParameters.setIsSimpel(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 15-entry array, indexes 0 to 14, using the
     * binding tags and sViewsWithIds, and the private constructor then casts each entry by index.
     */
    public SearchFilterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchFilterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class to reserve two observable slots, matching the two
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            );
        // Binding tags are cleared once the views have been located into the array.
        this.drawerLayout.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.searchFilterResultTv.setTag(null);
        this.searchFilterToolbar.setTag(null);
        this.searchNormalCb.setTag(null);
        this.searchPfiffigCb.setTag(null);
        this.searchSimpleCb.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so all values and the inverse listeners are applied after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask tested in executeBindings
                // contains it, so this single bit makes the next pass reread and rebind everything
                // and is the only bit that installs the inverse listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding accepts for its view model; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.search.SearchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.search.SearchFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is included in every value mask (0xfe, 0xc6, 0xa6, 0x8e, 0x96, 0x84, 0x85)
            // but not in the 0x80-only listener branch, so swapping view models refreshes all
            // values without reinstalling listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalCountText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableSearchParameters((de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCountText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTotalCountText, int fieldId) {
        // fieldId 0 is the whole-object notification, which an observable field such as
        // totalCountText sends when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableSearchParameters(de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter ViewModelObservableSearchParameters, int fieldId) {
        // Each known property id of the parameters adapter sets its own bit, so only the matching
        // view is refreshed; an unrecognised id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // isSimpel
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // isNormal
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // isPfiffig
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // selectedMinimumRating
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving while bindings run
        // sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalCountText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelObservableSearchParametersSelectedMinimumRating = 0;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelApplyCommand = null;
        boolean viewModelObservableSearchParametersNormal = false;
        boolean viewModelObservableSearchParametersPfiffig = false;
        boolean viewModelObservableSearchParametersSimple = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCount = null;
        de.zendenia.tellero.app.screen.search.SearchParametersObservableAdapter viewModelObservableSearchParameters = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelResetFilterCommand = null;
        java.lang.Integer viewModelObservableSearchParametersSelectedMinimumRating = null;
        de.zendenia.tellero.app.screen.search.SearchFilterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


                // 0xfe is every bit except totalCountText, so a change to the count text alone
                // skips rereading the search parameters.
                if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableSearchParameters
                        viewModelObservableSearchParameters = viewModel.observableSearchParameters;
                    }
                    // Registers the current adapter in slot 1 so its property notifications reach
                    // onChangeViewModelObservableSearchParameters; a new view model therefore
                    // moves observation to the new adapter.
                    updateRegistration(1, viewModelObservableSearchParameters);

                    // 0xc6 is selectedMinimumRating (0x40), invalidate-all, viewModel and the
                    // adapter itself. For example, a rating notification with fieldId 14 sets
                    // 0x40: 0x40 & 0xc6 is nonzero, so the rating is reread, but 0x40 & 0xa6 is
                    // zero, so isPfiffig is not.
                    if ((dirtyFlags & 0xc6L) != 0) {
                            if (viewModelObservableSearchParameters != null) {
                                // read viewModel.observableSearchParameters.selectedMinimumRating
                                viewModelObservableSearchParametersSelectedMinimumRating = viewModelObservableSearchParameters.getSelectedMinimumRating();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.observableSearchParameters.selectedMinimumRating)
                            androidxDatabindingViewDataBindingSafeUnboxViewModelObservableSearchParametersSelectedMinimumRating = androidx.databinding.ViewDataBinding.safeUnbox(viewModelObservableSearchParametersSelectedMinimumRating);
                    }
                    // Each checkbox mask is its own property bit plus 0x86: 0xa6 for isPfiffig
                    // (0x20), 0x8e for isSimpel (0x8) and 0x96 for isNormal (0x10). A null adapter
                    // leaves the value false, which unchecks the box.
                    if ((dirtyFlags & 0xa6L) != 0) {


                            if (viewModelObservableSearchParameters != null) {
                                // read viewModel.observableSearchParameters.isPfiffig
                                viewModelObservableSearchParametersPfiffig = viewModelObservableSearchParameters.getIsPfiffig();
                            }
                    }
                    if ((dirtyFlags & 0x8eL) != 0) {


                            if (viewModelObservableSearchParameters != null) {
                                // read viewModel.observableSearchParameters.isSimpel
                                viewModelObservableSearchParametersSimple = viewModelObservableSearchParameters.getIsSimpel();
                            }
                    }
                    if ((dirtyFlags & 0x96L) != 0) {


                            if (viewModelObservableSearchParameters != null) {
                                // read viewModel.observableSearchParameters.isNormal
                                viewModelObservableSearchParametersNormal = viewModelObservableSearchParameters.getIsNormal();
                            }
                    }
                }
                // The commands are plain fields and are not observed, so they are reread only when
                // the view model changes or on a full invalidate.
                if ((dirtyFlags & 0x84L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyCommand
                        viewModelApplyCommand = viewModel.applyCommand;
                        // read viewModel.resetFilterCommand
                        viewModelResetFilterCommand = viewModel.resetFilterCommand;
                    }
                }
                // 0x85 is totalCountText, viewModel and invalidate-all.
                if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalCountText
                        viewModelTotalCount = viewModel.totalCountText;
                    }
                    // Slot 0 tracks the current totalCountText field, so setting a new string on
                    // it sets bit 0x1 through onChangeViewModelTotalCountText.
                    updateRegistration(0, viewModelTotalCount);


                    // A null view model or field leaves the text null when it is passed to the
                    // text view.
                    if (viewModelTotalCount != null) {
                        // read viewModel.totalCountText.get()
                        viewModelTotalCountText = viewModelTotalCount.get();
                    }
                }
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            // The library adapter only checks a button when the id differs from the current
            // selection, which keeps this write from looping back through the inverse listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelObservableSearchParametersSelectedMinimumRating);
        }
        // Runs only when invalidateAll has set 0x80; the null first argument means no extra change
        // listener is attached besides the inverse-binding one.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedButtonAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.searchNormalCb, null, searchNormalCbandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.searchPfiffigCb, null, searchPfiffigCbandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.searchSimpleCb, null, searchSimpleCbandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null view model passes null commands to both image views.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView6, viewModelResetFilterCommand);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView8, viewModelApplyCommand);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFilterResultTv, viewModelTotalCountText);
        }
        if ((dirtyFlags & 0x96L) != 0) {

            // Each checkbox is written only when its own mask matches, so ticking one box does not
            // rewrite the other two.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.searchNormalCb, viewModelObservableSearchParametersNormal);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.searchPfiffigCb, viewModelObservableSearchParametersPfiffig);
        }
        if ((dirtyFlags & 0x8eL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.searchSimpleCb, viewModelObservableSearchParametersSimple);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalCountText
        flag 1 (0x2L): viewModel.observableSearchParameters
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.observableSearchParameters.isSimpel
        flag 4 (0x10L): viewModel.observableSearchParameters.isNormal
        flag 5 (0x20L): viewModel.observableSearchParameters.isPfiffig
        flag 6 (0x40L): viewModel.observableSearchParameters.selectedMinimumRating
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
