/*
 * Keeps six privacy switches on a settings screen in two-way sync with Boolean observable fields
 * of a PrivacySettingsViewModel, and drives the switches' visibility and an included loading bar
 * from the view model's loading state. Input changes arrive through setViewModel, invalidateAll or
 * onFieldChange; each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits and updates just the views whose inputs
 * changed. In the other direction, each switch's InverseBindingListener writes the checked state
 * back into its view-model field, and that write comes back in through onFieldChange. The
 * flag-mapping comment at the end of the class says which bit stands for which input.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel;
import de.zendenia.tellero.app.util.DatabindingUtil;

/**
 * The superclass holds the six Switch fields, the WebView and mViewModel; this class adds the
 * layout containers, the included loading-bar binding and all the update logic.
 */
public class PrivacySettingsActivityBindingImpl extends PrivacySettingsActivityBinding {

    /**
     * Describes which slots of the view array mapBindings fills with included layouts rather than
     * plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the view-array length that the public constructor passes to
        // mapBindings, so slot indexes 0 to 10 are valid.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The included loading bar lives inside the view at slot 2, and its binding object lands
        // in slot 9, which the private constructor casts to CompIsLoadingBarBinding.
        sIncludes.setIncludes(2, 
            new String[] {"comp_is_loading_bar"},
            new int[] {9},
            new int[] {R.layout.comp_is_loading_bar});
        // Views found by resource id rather than by binding tag; the webview goes into slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 10);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.RelativeLayout contentLayout1;
    private final android.widget.RelativeLayout contentLayout2;
    /**
     * The included loading bar's own binding; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it, so its state stays in step with this binding.
     */
    private final de.zendenia.databinding.CompIsLoadingBarBinding loadingBarBinding;
    // Inverse Binding Event Handlers
    private InverseBindingListener cbFacebookAnalyticsandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the switch: it reads the new checked state and pushes it into
        // the matching view-model field.
        @Override
        public void onChange() {
            // Inverse of viewModel.isFacebookAnalyticsEnabled.value
            //         is viewModel.isFacebookAnalyticsEnabled.set((java.lang.Boolean) value)
            boolean isChecked = cbFacebookAnalytics.isChecked();
            // Reads mViewModel into a local once, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            PrivacySettingsViewModel viewModel = mViewModel;

            // With no view model, or a null field, the toggle is dropped and the model keeps its
            // old value.
            if ((viewModel != null)) {
            // viewModel.isFacebookAnalyticsEnabled.value
            if ((viewModel.isFacebookAnalyticsEnabled != null)) {
            // viewModel.isFacebookAnalyticsEnabled.set((java.lang.Boolean) value)
            DatabindingUtil.safeBox(isChecked);
            // Setting the ObservableField notifies the registration made in executeBindings, so
            // onFieldChange marks the bit for this field and a rebind follows. On that pass
            // setChecked sees the value the switch already shows, so the round trip does not loop.
            viewModel.isFacebookAnalyticsEnabled.set(DatabindingUtil.safeBox(isChecked));
            }
            }
        }
    };
    /**
     * Same write-back pattern as the listener above, for the switch bound to
     * isFacebookAudienceNetworkEnabled.
     */
    private InverseBindingListener cbFacebookAudienceNetworkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFacebookAudienceNetworkEnabled.value
            //         is viewModel.isFacebookAudienceNetworkEnabled.set((java.lang.Boolean) value)
            boolean isChecked = cbFacebookAudienceNetwork.isChecked();
            PrivacySettingsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
            // viewModel.isFacebookAudienceNetworkEnabled.value
            if ((viewModel.isFacebookAudienceNetworkEnabled != null)) {
            // viewModel.isFacebookAudienceNetworkEnabled.set((java.lang.Boolean) value)
            DatabindingUtil.safeBox(isChecked);
            viewModel.isFacebookAudienceNetworkEnabled.set(DatabindingUtil.safeBox(isChecked));
            }
            }
        }
    };
    /**
     * Same write-back pattern, for the switch bound to isFirebaseAnalyticsEnabled.
     */
    private InverseBindingListener cbFirebaseAnalyticsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFirebaseAnalyticsEnabled.value
            //         is viewModel.isFirebaseAnalyticsEnabled.set((java.lang.Boolean) value)
            boolean isChecked = cbFirebaseAnalytics.isChecked();
            PrivacySettingsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
            // viewModel.isFirebaseAnalyticsEnabled.value
            if ((viewModel.isFirebaseAnalyticsEnabled != null)) {
            // viewModel.isFirebaseAnalyticsEnabled.set((java.lang.Boolean) value)
            DatabindingUtil.safeBox(isChecked);
            viewModel.isFirebaseAnalyticsEnabled.set(DatabindingUtil.safeBox(isChecked));
            }
            }
        }
    };
    /**
     * Same write-back pattern, for the switch bound to isPersonalizedAdsEnabled.
     */
    private InverseBindingListener cbPersonalizedAdsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPersonalizedAdsEnabled.value
            //         is viewModel.isPersonalizedAdsEnabled.set((java.lang.Boolean) value)
            boolean isChecked = cbPersonalizedAds.isChecked();
            PrivacySettingsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
            // viewModel.isPersonalizedAdsEnabled.value
            if ((viewModel.isPersonalizedAdsEnabled != null)) {
            // viewModel.isPersonalizedAdsEnabled.set((java.lang.Boolean) value)
            DatabindingUtil.safeBox(isChecked);
            viewModel.isPersonalizedAdsEnabled.set(DatabindingUtil.safeBox(isChecked));
            }
            }
        }
    };
    /**
     * Same write-back pattern, for the switch bound to isSzmEnabled.
     */
    private InverseBindingListener cbPrefAllowSzmandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSzmEnabled.value
            //         is viewModel.isSzmEnabled.set((java.lang.Boolean) value)
            boolean isChecked = cbPrefAllowSzm.isChecked();
            PrivacySettingsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
            // viewModel.isSzmEnabled.value
            if ((viewModel.isSzmEnabled != null)) {
            // viewModel.isSzmEnabled.set((java.lang.Boolean) value)
            DatabindingUtil.safeBox(isChecked);
            viewModel.isSzmEnabled.set(DatabindingUtil.safeBox(isChecked));
            }
            }
        }
    };
    /**
     * Same write-back pattern; this switch writes to isAnalyticsEnabled even though its field name
     * differs from the view-model field.
     */
    private InverseBindingListener cbPrefAllowWebtrekkandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAnalyticsEnabled.value
            //         is viewModel.isAnalyticsEnabled.set((java.lang.Boolean) value)
            boolean isChecked = cbPrefAllowWebtrekk.isChecked();
            PrivacySettingsViewModel viewModel = mViewModel;

            if ((viewModel != null)) {
            // viewModel.isAnalyticsEnabled.value
            if ((viewModel.isAnalyticsEnabled != null)) {
            // viewModel.isAnalyticsEnabled.set((java.lang.Boolean) value)
            DatabindingUtil.safeBox(isChecked);
            viewModel.isAnalyticsEnabled.set(DatabindingUtil.safeBox(isChecked));
            }
            }
        }
    };

    /**
     * One bit per input, as the flag-mapping comment lists. The starting value of -1 has every bit
     * set, but the constructor's invalidateAll call replaces it with 0x100 before any pass runs.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated root and returns the 11-slot view array that the private
     * constructor unpacks.
     */
    public PrivacySettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PrivacySettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The count of 7 matches local field ids 0 to 6 used by updateRegistration and
        // onFieldChange. Array slots 3 to 8 hold the six switches and slot 10 holds the WebView.
        super(bindingComponent, root
            , 7 // bindings
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.webkit.WebView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags don't
        // remain on the views.
        this.cbFacebookAnalytics.setTag(null);
        this.cbFacebookAudienceNetwork.setTag(null);
        this.cbFirebaseAnalytics.setTag(null);
        this.cbPersonalizedAds.setTag(null);
        this.cbPrefAllowSzm.setTag(null);
        this.cbPrefAllowWebtrekk.setTag(null);
        // Slots 0 to 2 are the root coordinator and the two content containers; they are kept only
        // so their tags can be cleared.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout1 = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout1.setTag(null);
        this.contentLayout2 = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout2.setTag(null);
        this.loadingBarBinding = (de.zendenia.databinding.CompIsLoadingBarBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loadingBarBinding);
        setRootTag(root);
        // Forces the first pass to bind everything, including the switch listeners, which are
        // attached only when bit 0x100 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags: bit 0x100 alone is in every mask that
                // executeBindings tests, so a single bit makes the next pass refresh every view.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately before
        // the rebind is scheduled.
        loadingBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included loading-bar binding still has an unapplied change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writers of mDirtyFlags, so a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 19 is the generated id for the viewModel variable. Other ids are not handled here and
        // return false.
        boolean variableSet = true;
        // variable id of viewModel
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x80. Every block in executeBindings tests a mask that
     * contains 0x80, so the next pass re-reads all seven fields from the new model and moves the
     * field registrations onto them.
     */
    public void setViewModel(de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the pass triggered by that bit
        // always reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that property 19, the viewModel variable, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, and slot i maps to bit 1 << i; for example, slot 1
     * (isSzmEnabled) sets 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFacebookAudienceNetworkEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSzmEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPersonalizedAdsEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFirebaseAnalyticsEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAnalyticsEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFacebookAnalyticsEnabled((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoadingValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * A fieldId of 0 is the data binding library's whole-object change id, which
     * ObservableField.set sends. Any other property id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelIsFacebookAudienceNetworkEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFacebookAudienceNetworkEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSzmEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsSzmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPersonalizedAdsEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsPersonalizedAdsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirebaseAnalyticsEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFirebaseAnalyticsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnalyticsEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsAnalyticsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFacebookAnalyticsEnabled(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsFacebookAnalyticsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for the Value object that isLoading.value() returned at the last pass, not for the
     * isLoading holder itself.
     */
    private boolean onChangeViewModelIsLoadingValue(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsLoadingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: it reads the dirty inputs from the view model,
     * re-points the observable registrations, then writes only to the views whose masks match the
     * snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel viewModel = mViewModel;
        // viewModel.isLoading
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        // viewModel.isLoading.value
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsLoadingValue = null;
        // viewModel.isFacebookAudienceNetworkEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFacebookAudienceNetworkEnabled = null;
        // viewModel.isFacebookAudienceNetworkEnabled.value
        java.lang.Boolean viewModelIsFacebookAudienceNetworkEnabledValue = null;
        // viewModel.isSzmEnabled.value
        java.lang.Boolean viewModelIsSzmEnabledValue = null;
        // These locals keep their defaults (null or false) when their block is skipped. That is
        // harmless, because each view write below is guarded by the same mask as the block that
        // computes its value.
        boolean viewModelIsLoadingValueValueBooleanFalse = false;
        boolean isFirebaseAnalyticsEnabledValue_unbox = false;
        // viewModel.isSzmEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSzmEnabled = null;
        // viewModel.isPersonalizedAdsEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPersonalizedAdsEnabled = null;
        // viewModel.isPersonalizedAdsEnabled.value
        java.lang.Boolean viewModelIsPersonalizedAdsEnabledValue = null;
        // viewModel.isFirebaseAnalyticsEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFirebaseAnalyticsEnabled = null;
        // viewModel.isFirebaseAnalyticsEnabled.value
        java.lang.Boolean viewModelIsFirebaseAnalyticsEnabledValue = null;
        // viewModel.isAnalyticsEnabled.value
        java.lang.Boolean viewModelIsAnalyticsEnabledValue = null;
        boolean viewModelIsLoadingValueValueBooleanFalse1 = false;
        boolean isFacebookAudienceNetworkEnabledValue_unbox = false;
        boolean isAnalyticsEnabledValue_unbox = false;
        // viewModel.isFacebookAnalyticsEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFacebookAnalyticsEnabled = null;
        // viewModel.isAnalyticsEnabled
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAnalyticsEnabled = null;
        // viewModel.isFacebookAnalyticsEnabled.value
        java.lang.Boolean viewModelIsFacebookAnalyticsEnabledValue = null;
        boolean isPersonalizedAdsEnabledValue_unbox = false;
        boolean isSzmEnabledValue_unbox = false;
        boolean isFacebookAnalyticsEnabledValue_unbox = false;

        // 0x1ff covers all nine bits, 0 to 8; with an empty snapshot, every read below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Each mask is one field bit plus 0x80 (view model replaced) and 0x100 (invalidate
                // all). For example, 0x181 = 0x100 | 0x80 | 0x1 re-reads the audience-network
                // field on any of those three events.
                if ((dirtyFlags & 0x181L) != 0) {

                        // With a null view model the field stays null, and updateRegistration
                        // below then drops any earlier listener on slot 0.
                        if (viewModel != null) {
                            // read viewModel.isFacebookAudienceNetworkEnabled
                            viewModelIsFacebookAudienceNetworkEnabled = viewModel.isFacebookAudienceNetworkEnabled;
                        }
                        // Moves the slot-0 listener onto the current field object, replacing the
                        // one on a previous view model's field. This is how later set calls reach
                        // onFieldChange.
                        updateRegistration(0, viewModelIsFacebookAudienceNetworkEnabled);


                        // A null field leaves the Boolean null, and that null is what is handed to
                        // twoWaySafeUnbox.
                        if (viewModelIsFacebookAudienceNetworkEnabled != null) {
                            // read viewModel.isFacebookAudienceNetworkEnabled.value
                            viewModelIsFacebookAudienceNetworkEnabledValue = viewModelIsFacebookAudienceNetworkEnabled.get();
                        }


                        // read viewModel.isFacebookAudienceNetworkEnabled.value.unbox()
                        isFacebookAudienceNetworkEnabledValue_unbox = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelIsFacebookAudienceNetworkEnabledValue);
                }
                // The same read-and-register pattern repeats for slots 1 to 5, with masks 0x182,
                // 0x184, 0x188, 0x190 and 0x1a0.
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSzmEnabled
                            viewModelIsSzmEnabled = viewModel.isSzmEnabled;
                        }
                        updateRegistration(1, viewModelIsSzmEnabled);


                        if (viewModelIsSzmEnabled != null) {
                            // read viewModel.isSzmEnabled.value
                            viewModelIsSzmEnabledValue = viewModelIsSzmEnabled.get();
                        }


                        // read viewModel.isSzmEnabled.value.unbox()
                        isSzmEnabledValue_unbox = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelIsSzmEnabledValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPersonalizedAdsEnabled
                            viewModelIsPersonalizedAdsEnabled = viewModel.isPersonalizedAdsEnabled;
                        }
                        updateRegistration(2, viewModelIsPersonalizedAdsEnabled);


                        if (viewModelIsPersonalizedAdsEnabled != null) {
                            // read viewModel.isPersonalizedAdsEnabled.value
                            viewModelIsPersonalizedAdsEnabledValue = viewModelIsPersonalizedAdsEnabled.get();
                        }


                        // read viewModel.isPersonalizedAdsEnabled.value.unbox()
                        isPersonalizedAdsEnabledValue_unbox = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelIsPersonalizedAdsEnabledValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFirebaseAnalyticsEnabled
                            viewModelIsFirebaseAnalyticsEnabled = viewModel.isFirebaseAnalyticsEnabled;
                        }
                        updateRegistration(3, viewModelIsFirebaseAnalyticsEnabled);


                        if (viewModelIsFirebaseAnalyticsEnabled != null) {
                            // read viewModel.isFirebaseAnalyticsEnabled.value
                            viewModelIsFirebaseAnalyticsEnabledValue = viewModelIsFirebaseAnalyticsEnabled.get();
                        }


                        // read viewModel.isFirebaseAnalyticsEnabled.value.unbox()
                        isFirebaseAnalyticsEnabledValue_unbox = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelIsFirebaseAnalyticsEnabledValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isAnalyticsEnabled
                            viewModelIsAnalyticsEnabled = viewModel.isAnalyticsEnabled;
                        }
                        updateRegistration(4, viewModelIsAnalyticsEnabled);


                        if (viewModelIsAnalyticsEnabled != null) {
                            // read viewModel.isAnalyticsEnabled.value
                            viewModelIsAnalyticsEnabledValue = viewModelIsAnalyticsEnabled.get();
                        }


                        // read viewModel.isAnalyticsEnabled.value.unbox()
                        isAnalyticsEnabledValue_unbox = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelIsAnalyticsEnabledValue);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFacebookAnalyticsEnabled
                            viewModelIsFacebookAnalyticsEnabled = viewModel.isFacebookAnalyticsEnabled;
                        }
                        updateRegistration(5, viewModelIsFacebookAnalyticsEnabled);


                        if (viewModelIsFacebookAnalyticsEnabled != null) {
                            // read viewModel.isFacebookAnalyticsEnabled.value
                            viewModelIsFacebookAnalyticsEnabledValue = viewModelIsFacebookAnalyticsEnabled.get();
                        }


                        // read viewModel.isFacebookAnalyticsEnabled.value.unbox()
                        isFacebookAnalyticsEnabledValue_unbox = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelIsFacebookAnalyticsEnabledValue);
                }
                // Mask 0x1c0 combines the loading Value (0x40) with a view-model swap or a full
                // invalidate.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }


                        // A null isLoading holder or a null value() leaves the loading flag false,
                        // so the negated flag passed to the switches is true.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.value
                            viewModelIsLoadingValue = viewModelIsLoading.value();
                        }
                        // The observed object is the Value<Boolean> returned by value(), not
                        // the isLoading holder. Replacing what value() returns is only picked up
                        // when this block runs again.
                        updateRegistration(6, viewModelIsLoadingValue);


                        // read viewModel.isLoading.value.get()
                        viewModelIsLoadingValueValueBooleanFalse = (viewModelIsLoadingValue) != null ? viewModelIsLoadingValue.get() : false;


                        // read !viewModel.isLoading.value.get()
                        viewModelIsLoadingValueValueBooleanFalse1 = !viewModelIsLoadingValueValueBooleanFalse;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // From here on, only the views belonging to set bits are written; the values come from
            // the locals filled above under the same masks.
            CompoundButtonBindingAdapter.setChecked(this.cbFacebookAnalytics, isFacebookAnalyticsEnabledValue_unbox);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // All six switches receive the negation of the loading flag, so they move together
            // whenever the loading state changes.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cbFacebookAnalytics, viewModelIsLoadingValueValueBooleanFalse1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cbFacebookAudienceNetwork, viewModelIsLoadingValueValueBooleanFalse1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cbFirebaseAnalytics, viewModelIsLoadingValueValueBooleanFalse1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cbPersonalizedAds, viewModelIsLoadingValueValueBooleanFalse1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cbPrefAllowSzm, viewModelIsLoadingValueValueBooleanFalse1);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.cbPrefAllowWebtrekk, viewModelIsLoadingValueValueBooleanFalse1);
        }
        // Bit 0x100 is set only by invalidateAll, so the inverse listeners are attached once per
        // full invalidate rather than on every field change. The null OnCheckedChangeListener
        // leaves no extra callback.
        if ((dirtyFlags & 0x100L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbFacebookAnalytics, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbFacebookAnalyticsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbFacebookAudienceNetwork, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbFacebookAudienceNetworkandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbFirebaseAnalytics, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbFirebaseAnalyticsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbPersonalizedAds, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPersonalizedAdsandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbPrefAllowSzm, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrefAllowSzmandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbPrefAllowWebtrekk, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbPrefAllowWebtrekkandroidCheckedAttrChanged);
        }
        // setChecked only changes the switch when the value differs, which stops the two-way path
        // from echoing forever.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFacebookAudienceNetwork, isFacebookAudienceNetworkEnabledValue_unbox);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbFirebaseAnalytics, isFirebaseAnalyticsEnabledValue_unbox);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPersonalizedAds, isPersonalizedAdsEnabledValue_unbox);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPrefAllowSzm, isSzmEnabledValue_unbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPrefAllowWebtrekk, isAnalyticsEnabledValue_unbox);
        }
        // The included bar is handed the whole isLoading holder, and only when the view model is
        // swapped or everything is invalidated. A change inside the holder's Value is not
        // re-passed here.
        if ((dirtyFlags & 0x180L) != 0) {
            this.loadingBarBinding.setIsLoading(viewModelIsLoading);
        }
        // Runs the included binding's pending pass right after this one, so the loading bar is
        // updated in the same frame.
        executeBindingsOn(loadingBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isFacebookAudienceNetworkEnabled
        flag 1 (0x2L): viewModel.isSzmEnabled
        flag 2 (0x4L): viewModel.isPersonalizedAdsEnabled
        flag 3 (0x8L): viewModel.isFirebaseAnalyticsEnabled
        flag 4 (0x10L): viewModel.isAnalyticsEnabled
        flag 5 (0x20L): viewModel.isFacebookAnalyticsEnabled
        flag 6 (0x40L): viewModel.isLoading.value
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
