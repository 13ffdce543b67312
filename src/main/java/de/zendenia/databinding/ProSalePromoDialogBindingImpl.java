/*
 * Binds a dialog layout's views to its view model. The constructor maps the inflated layout into
 * slots, passes them to the superclass and requests a first bind. After that, changes come from
 * three places: setViewModel, the listeners on two observed view-model fields (routed through
 * onFieldChange), and invalidateAll. Each of these only sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, refreshes only the views whose masks
 * they hit, and finishes by running the included feature-points binding. Every access to
 * mDirtyFlags is synchronized on this binding.
 */
package de.zendenia.databinding;

import android.view.View;

public class ProSalePromoDialogBindingImpl extends ProSalePromoDialogBinding {

    /**
     * Tells mapBindings that slot 1 (the ConstraintLayout) contains the comp_pro_features_points
     * layout, whose binding goes into slot 7.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14, so mapBindings finds these views by id instead of by layout
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 15 slots, matching the 15 passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"comp_pro_features_points"},
            new int[] {7},
            new int[] {de.zendenia.R.layout.comp_pro_features_points});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.titleLayout, 8);
        sViewsWithIds.put(de.zendenia.R.id.title, 9);
        sViewsWithIds.put(de.zendenia.R.id.pro_logo, 10);
        sViewsWithIds.put(de.zendenia.R.id.container, 11);
        sViewsWithIds.put(de.zendenia.R.id.text, 12);
        sViewsWithIds.put(de.zendenia.R.id.name, 13);
        sViewsWithIds.put(de.zendenia.R.id.discountText, 14);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the whole view tree into a 15-slot array in one pass, then hands it to the private
     * constructor.
     */
    public ProSalePromoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProSalePromoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 is highlightedText, 1 is badgeId and 2 is the
        // included featureBulletpoints binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (de.zendenia.databinding.CompProFeaturesPointsBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, so the views carry no binding
        // markers once mapping is done.
        this.badge.setTag(null);
        this.cancel.setTag(null);
        this.cta.setTag(null);
        this.highlightedText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.showMore.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so the first bind only happens once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x10 alone is enough: every mask tested in
        // executeBindings includes 0x10, so this forces a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the included binding as well, so it rebinds in the same pass, which ends
        // with executeBindingsOn(featureBulletpoints).
        featureBulletpoints.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (featureBulletpoints.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel id, also used in notifyPropertyChanged. Any other id returns false
        // so the caller can tell the variable is unknown.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the field before raising the flag, so that any executeBindings run triggered by the
     * flag reads the new view model.
     */
    public void setViewModel(de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls within masks 0x18, 0x19 and 0x1a, so a new view model refreshes the
            // click commands, the highlighted text and the badge.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots not listed here
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightedText((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBadgeId((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeFeatureBulletpoints((de.zendenia.databinding.CompProFeaturesPointsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightedText(de.tellero.raclette.rx.Value<java.lang.String> ViewModelHighlightedText, int fieldId) {
        // fieldId 0 is the notification sent when the whole observable changes, for example
        // through ObservableField.set. Other property ids are ignored, and returning false means
        // no rebind is requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeId(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelBadgeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeatureBulletpoints(de.zendenia.databinding.CompProFeaturesPointsBinding FeatureBulletpoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so that a change arriving during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelHighlightedText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBadgeId = null;
        java.lang.Integer viewModelBadgeIdGet = null;
        java.lang.String viewModelHighlightedTextGet = null;
        // Keeps a local copy of the view model so one pass uses a single instance even if
        // setViewModel runs concurrently.
        de.zendenia.tellero.app.views.dialog.pro.ProSalePromoViewModel viewModel = mViewModel;
        int safeUnboxViewModelBadgeId = 0;
        java.lang.Boolean featureBulletpointsShowUpcomingFeatureInformation = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelShowMoreClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelCancelClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelClick = null;

        // 0x1b covers every bit except 0x4, which means all the view-model reads below are skipped
        // when only the included binding reported a change.
        if ((dirtyFlags & 0x1bL) != 0) {
            // The commands are read only when the view model was replaced or everything was
            // invalidated (0x18), because they are plain fields with no listener.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showMoreClick
                    viewModelShowMoreClick = viewModel.showMoreClick;
                    // read viewModel.cancelClick
                    viewModelCancelClick = viewModel.cancelClick;
                    // read viewModel.click
                    viewModelClick = viewModel.click;
                }
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightedText
                        viewModelHighlightedText = viewModel.highlightedText;
                    }
                    // Moves the listener in slot 0 onto the current observable. When the view
                    // model is null, the observable passed is also null and the old listener is
                    // removed.
                    updateRegistration(0, viewModelHighlightedText);


                    if (viewModelHighlightedText != null) {
                        // read viewModel.highlightedText.get()
                        viewModelHighlightedTextGet = viewModelHighlightedText.get();
                    }
            }
            // For example, a badgeId change sets only 0x2: 0x2 & 0x1a is non-zero, so the badge is
            // re-read here, while 0x2 & 0x19 and 0x2 & 0x18 are zero, so the text and the commands
            // are left as they are.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeId
                        viewModelBadgeId = viewModel.badgeId;
                    }
                    // Registers slot 1 the same way as slot 0, so later badgeId changes arrive in
                    // onChangeViewModelBadgeId.
                    updateRegistration(1, viewModelBadgeId);


                    if (viewModelBadgeId != null) {
                        // read viewModel.badgeId.get()
                        viewModelBadgeIdGet = viewModelBadgeId.get();
                    }


                    // null becomes 0
                    safeUnboxViewModelBadgeId = safeUnbox(viewModelBadgeIdGet);
            }
        }
        // The flag is a constant true, so it is pushed only on a full invalidation (0x10), not on
        // view-model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            featureBulletpointsShowUpcomingFeatureInformation = true;
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When the view model, its badgeId or the badge value is null, the value passed here
            // is 0.
            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.badge, safeUnboxViewModelBadgeId);
        }
        // A null view model passes null commands to all three buttons.
        if ((dirtyFlags & 0x18L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cancel, viewModelCancelClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.cta, viewModelClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.showMore, viewModelShowMoreClick);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.featureBulletpoints.setShowUpcomingFeatureInformation(featureBulletpointsShowUpcomingFeatureInformation);
        }
        // A null view model or a null text value passes null to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.highlightedText, viewModelHighlightedTextGet);
        }
        // Runs the included binding's pending work after this binding's own views are updated,
        // within the same pass.
        executeBindingsOn(featureBulletpoints);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightedText
        flag 1 (0x2L): viewModel.badgeId
        flag 2 (0x4L): featureBulletpoints
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
