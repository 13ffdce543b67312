/*
 * Binds the partner magazine teaser screen to a PartnerMagazineTeaserViewModel. The constructor
 * maps the inflated view tree into an array, hands five views to the base class, keeps two image
 * views and an included loading binding, then marks everything dirty. setViewModel and the
 * observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and refreshes only the views whose masks match. Lifecycle
 * owner, invalidation and pending-state checks are also passed on to the included loading binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class PartnerMagazineTeaserFragmentBindingImpl extends PartnerMagazineTeaserFragmentBinding  {

    /**
     * Describes the one include: the loading indicator layout sits in the root group (index 0) and
     * its binding goes into slot 4. The count of eight matches the eight slots that mapBindings
     * fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_small"},
            new int[] {4},
            new int[] {R.layout.comp_is_loading_small});
        // Views that have ids but no bound expressions are found by id and put in slots 5 to 7.
        // Slots 1 to 3 are found by the tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.revenuecat.purchases.R.id.title, 5);
        sViewsWithIds.put(R.id.partner_magazine_teaser, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    /**
     * Slots 1 and 2 hold the two image views. Their visibility follows showIndicator, and their
     * clicks send -1 and 1 to userArrowTab.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // included loading indicator layout
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingSmallBinding mboundView4;

    /**
     * mapBindings walks root and fills an eight-element array, using the tag and id tables above
     * to choose each view's index. That array feeds the private constructor.
     */
    public PartnerMagazineTeaserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PartnerMagazineTeaserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for showMagazineTeaser and slot 1 for
        // showIndicator, which updateRegistration uses. Array indices: container 0, indicator 3,
        // viewpager 7, teaser layout 6, title 5.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (me.relex.circleindicator.CircleIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The tags only served mapBindings as markers. Clearing them leaves the view tags free for
        // other use.
        this.container.setTag(null);
        this.indicator.setTag(null);
        this.mboundView4 = (de.zendenia.databinding.CompIsLoadingSmallBinding) bindings[4];
        // Registers the included loading binding as a child of this binding.
        setContainedBinding(this.mboundView4);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings run every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which marks everything. Each mask in executeBindings (0xd, 0xe,
                // 0xc) contains it, so 0x8 & 0xd = 0x8, which is non-zero, and all three groups
                // rebind.
                mDirtyFlags = 0x8L;
        }
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, so this returns true even when this
        // binding's own flags are zero.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled. Any other id leaves the binding unchanged and returns
        // false, telling the caller the variable is not in this layout.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks (0xd, 0xe, 0xc), so a new view model re-reads every field and
     * moves both observers to the new Value objects.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowMagazineTeaser((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowIndicator((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowMagazineTeaser(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowMagazineTeaser, int fieldId) {
        // Only a change notified as BR._all marks the teaser bit. Any other property id is ignored
        // and returns false.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIndicator(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowIndicator, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowMagazineTeaserGet = null;
        de.tellero.raclette.rx.Command<java.lang.Integer> viewModelUserArrowTab = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowIndicator = null;
        de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowIndicatorGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowMagazineTeaser = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;

        // 0xf is the union of all four flags. With none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the teaser Value changed, a new view model arrived, or
            // a full invalidation. updateRegistration(0, …) moves the listener to the current
            // Value, or drops it when the Value is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMagazineTeaser
                        viewModelShowMagazineTeaser = viewModel.showMagazineTeaser;
                    }
                    updateRegistration(0, viewModelShowMagazineTeaser);


                    // With a null view model or Value, the Boolean stays null and is passed to
                    // setVisibility as is.
                    if (viewModelShowMagazineTeaser != null) {
                        // read viewModel.showMagazineTeaser.get()
                        viewModelShowMagazineTeaserGet = viewModelShowMagazineTeaser.get();
                    }
            }
            // 0xe covers flags 1, 2 and 3. A showIndicator change alone (0x2) skips the teaser
            // block, because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIndicator
                        viewModelShowIndicator = viewModel.showIndicator;
                    }
                    updateRegistration(1, viewModelShowIndicator);


                    if (viewModelShowIndicator != null) {
                        // read viewModel.showIndicator.get()
                        viewModelShowIndicatorGet = viewModelShowIndicator.get();
                    }
            }
            // 0xc covers only flags 2 and 3. userArrowTab and isLoading are plain fields that are
            // not observed, so only a new view model or a full invalidation refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userArrowTab
                        viewModelUserArrowTab = viewModel.userArrowTab;
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewStateBindings.setVisibility(this.container, viewModelShowMagazineTeaserGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One Boolean drives the indicator and both image views together.
            ViewStateBindings.setVisibility(this.indicator, viewModelShowIndicatorGet);
            ViewStateBindings.setVisibility(this.mboundView1, viewModelShowIndicatorGet);
            ViewStateBindings.setVisibility(this.mboundView2, viewModelShowIndicatorGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setIsLoading(viewModelIsLoading);
            // Both image views share one command. The parameter, -1 or 1, tells the receiver which
            // view was clicked.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.mboundView1, viewModelUserArrowTab, -1);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.mboundView2, viewModelUserArrowTab, 1);
        }
        // Runs the included binding's pending work in this same pass, so the isLoading value set
        // above applies at once.
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMagazineTeaser
        flag 1 (0x2L): viewModel.showIndicator
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
