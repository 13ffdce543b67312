/*
 * Connects the settings screen's views to a SettingsViewModel in both directions. Four LiveData
 * values from the model are observed: developer-settings visibility, the recipe-of-the-day state,
 * subscription info and the app version. executeBindings writes them into views, and one bit per
 * source in mDirtyFlags decides which parts are redone. Clicks and switch toggles go through
 * numbered callback objects into the two _internalCallback methods, which call the matching model
 * method. The first rebind, forced by invalidateAll in the constructor, also installs every
 * listener.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import de.zendenia.tellero.app.screen.settings.app.MySubscriptionViewData;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.generated.callback.OnCheckedChangeListener;
import de.zendenia.generated.callback.OnClickListener;

public class SettingsActivityBindingImpl extends SettingsActivityBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 16 to 19 so mapBindings
        // can place them. These slot numbers must match the constructor casts; for example, slot
        // 16 becomes the howtoLayout argument.
        sViewsWithIds.put(android.R.id.list, 16);
        sViewsWithIds.put(2131296460, 17);
        sViewsWithIds.put(2131296469, 18);
        sViewsWithIds.put(2131296378, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * A plain View whose visibility follows isDevSettingsVisible together with coPrefDevSettings.
     */
    @NonNull
    private final View mboundView15;
    /**
     * Row whose visibility follows the show flag of the current subscription data.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Shows the text of the current subscription data.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each callback wraps this binding with a small id, and that id, not the field's name, picks
     * the branch in _internalCallbackOnClick. mCallback29 is the only checked-change listener.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final CompoundButton.OnCheckedChangeListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;

    public SettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19: slots 0 to 15 are views located through their
        // binding tags, and slots 16 to 19 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, matching the four LiveData registration indices 0 to 3 used
        // in executeBindings and onFieldChange. The casts must follow the base constructor's
        // parameter order; for example, bindings[8] becomes the switch and bindings[0] the drawer.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[19]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[16]
            , (SwitchCompat) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find that view, and setRootTag
        // then links this binding to its root.
        this.appVersionText.setTag(null);
        this.coFeedback.setTag(null);
        this.coMySubscription.setTag(null);
        this.coPrefDevSettings.setTag(null);
        this.coPrefImpressum.setTag(null);
        this.coPrefLegalAgb.setTag(null);
        this.coPrefLegalPrivacy.setTag(null);
        this.coPrefLicences.setTag(null);
        this.coRecommandApp.setTag(null);
        this.coScannRecipe.setTag(null);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.prefRecipeOfTheDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        // Ids 1 to 4 and 6 to 11 are click branches, and id 5 is the switch. The objects are
        // created once here but attached to views only when the 0x20 bit is processed.
        mCallback25 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 11);
        mCallback33 = new OnClickListener(this, 9);
        mCallback29 = new OnCheckedChangeListener(this, 5);
        mCallback30 = new OnClickListener(this, 6);
        mCallback28 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 10);
        mCallback32 = new OnClickListener(this, 8);
        mCallback31 = new OnClickListener(this, 7);
        // Puts the binding in its first-pass state, so the first executeBindings installs the
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No model change sets 0x20. Every read mask (0x31, 0x32, 0x34, 0x38) includes
                // this bit, so one invalidate redoes all four reads and also the listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is applied to the model, and any other id returns false.
        if (19 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With the model bit 0x10 set, the masks 0x31, 0x32, 0x34 and 0x38 all test true, so
            // all four LiveData are fetched from the new model and registered again. Listener
            // setup (0x20) does not run again; the listeners read mViewModel at click time, so
            // they still reach the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and each index sets one
        // dirty bit: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDevSettingsVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotifyRecipeOfTheDay((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMySubscription((LiveData<MySubscriptionViewData>) object, fieldId);
            case 3 :
                return onChangeViewModelAppVersion((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDevSettingsVisible(LiveData<Boolean> ViewModelIsDevSettingsVisible, int fieldId) {
        // LiveData updates arrive with fieldId 0. Any other id sets no bit and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotifyRecipeOfTheDay(LiveData<Boolean> ViewModelIsNotifyRecipeOfTheDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMySubscription(LiveData<MySubscriptionViewData> ViewModelMySubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(LiveData<String> ViewModelAppVersion, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a value is missing: null texts, show set to false
        // and the switch unchecked.
        String viewModelMySubscriptionValueGetText = null;
        LiveData<String> viewModelAppVersion = null;
        SettingsViewModel viewModel = mViewModel;
        Boolean viewModelIsDevSettingsVisibleGetValue = null;
        boolean viewModelIsNotifyRecipeOfTheDayGetValueUnboxed = false;
        LiveData<MySubscriptionViewData> viewModelMySubscription = null;
        LiveData<Boolean> viewModelIsDevSettingsVisible = null;
        String viewModelAppVersionValue = null;
        MySubscriptionViewData viewModelMySubscriptionValue = null;
        LiveData<Boolean> viewModelIsNotifyRecipeOfTheDay = null;
        Boolean viewModelIsNotifyRecipeOfTheDayGetValue = null;
        boolean viewModelMySubscriptionValueGetShow = false;

        // The mask 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only isDevSettingsVisible changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // nonzero while the 0x32, 0x34 and 0x38 tests are zero, so only this read and the two
            // visibility writes below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDevSettingsVisible
                        viewModelIsDevSettingsVisible = viewModel.isDevSettingsVisible();
                    }
                    // Called even when viewModel is null, so the observer in slot 0 follows
                    // whichever LiveData the current model supplies.
                    updateLiveDataRegistration(0, viewModelIsDevSettingsVisible);


                    if (viewModelIsDevSettingsVisible != null) {
                        // read viewModel.isDevSettingsVisible.getValue()
                        viewModelIsDevSettingsVisibleGetValue = viewModelIsDevSettingsVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNotifyRecipeOfTheDay
                        viewModelIsNotifyRecipeOfTheDay = viewModel.isNotifyRecipeOfTheDay();
                    }
                    updateLiveDataRegistration(1, viewModelIsNotifyRecipeOfTheDay);


                    // safeUnbox turns a null Boolean into false, so if the LiveData has no value
                    // yet, the switch is set unchecked.
                    if (viewModelIsNotifyRecipeOfTheDay != null) {
                        // read viewModel.isNotifyRecipeOfTheDay.getValue()
                        viewModelIsNotifyRecipeOfTheDayGetValue = viewModelIsNotifyRecipeOfTheDay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNotifyRecipeOfTheDay.getValue())
                    viewModelIsNotifyRecipeOfTheDayGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsNotifyRecipeOfTheDayGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mySubscription
                        viewModelMySubscription = viewModel.getMySubscription();
                    }
                    updateLiveDataRegistration(2, viewModelMySubscription);


                    if (viewModelMySubscription != null) {
                        // read viewModel.mySubscription.getValue()
                        viewModelMySubscriptionValue = viewModelMySubscription.getValue();
                    }


                    // Subscription data with no value leaves the text null and the show flag
                    // false.
                    if (viewModelMySubscriptionValue != null) {
                        // read viewModel.mySubscription.getValue().text
                        viewModelMySubscriptionValueGetText = viewModelMySubscriptionValue.getText();
                        // read viewModel.mySubscription.getValue().show
                        viewModelMySubscriptionValueGetShow = viewModelMySubscriptionValue.getShow();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateLiveDataRegistration(3, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.getValue()
                        viewModelAppVersionValue = viewModelAppVersion.getValue();
                    }
            }
        }
        // Listeners are attached only when the invalidate bit is set, which means on the first
        // pass or after an explicit invalidateAll, never on a model swap alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.appVersionText.setOnClickListener(mCallback34);
            this.coFeedback.setOnClickListener(mCallback25);
            this.coMySubscription.setOnClickListener(mCallback28);
            this.coPrefDevSettings.setOnClickListener(mCallback35);
            this.coPrefImpressum.setOnClickListener(mCallback33);
            this.coPrefLegalAgb.setOnClickListener(mCallback30);
            this.coPrefLegalPrivacy.setOnClickListener(mCallback31);
            this.coPrefLicences.setOnClickListener(mCallback32);
            this.coRecommandApp.setOnClickListener(mCallback26);
            this.coScannRecipe.setOnClickListener(mCallback27);
            // Passing null as the inverse listener means the switch state is not fed back through
            // two-way binding; user toggles reach the model only through mCallback29.
            CompoundButtonBindingAdapter.setListeners(this.prefRecipeOfTheDay, mCallback29, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.appVersionText, viewModelAppVersionValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The dev-settings row and mboundView15 share one nullable Boolean, so they always
            // receive the same value.
            ViewStateBindings.setVisibility(this.coPrefDevSettings, viewModelIsDevSettingsVisibleGetValue);
            ViewStateBindings.setVisibility(this.mboundView15, viewModelIsDevSettingsVisibleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewStateBindings.setVisibility(this.mboundView5, viewModelMySubscriptionValueGetShow);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMySubscriptionValueGetText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The listeners are attached earlier in the first pass, so when this setChecked
            // actually changes the switch, the checked-change callback fires and passes the new
            // state to notifyRecipeOfTheDaySet.
            CompoundButtonBindingAdapter.setChecked(this.prefRecipeOfTheDay, viewModelIsNotifyRecipeOfTheDayGetValueUnboxed);
        }
    }
    /**
     * Id comes from the callback that fired. If no model is bound, the click does nothing. Id 5
     * has no case here because it belongs to the checked-change listener.
     */
    public final void _internalCallbackOnClick(int Id, View callbackArg_0) {
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            switch(Id) {
                case 1: {
                    // viewModel.openFeedbackAndSupport()
                    viewModel.openFeedbackAndSupport();
                    break;
                }
                case 2: {
                    // viewModel.recommandApp()
                    viewModel.recommandApp();
                    break;
                }
                case 3: {
                    // viewModel.openQRScanner()
                    viewModel.openQRScanner();
                    break;
                }
                case 4: {
                    // viewModel.openMySubscription()
                    viewModel.openMySubscription();
                    break;
                }
                case 6: {
                    // viewModel.openTermsOfUse()
                    viewModel.openTermsOfUse();
                    break;
                }
                case 7: {
                    // viewModel.openPrivacy()
                    viewModel.openPrivacy();
                    break;
                }
                case 8: {
                    // viewModel.openLicensens()
                    viewModel.openLicensens();
                    break;
                }
                case 9: {
                    // viewModel.openImpressum()
                    viewModel.openImpressum();
                    break;
                }
                case 10: {
                    // viewModel.appVersionClicked()
                    viewModel.appVersionClicked();
                    break;
                }
                case 11: {
                    // viewModel.openDevSettings()
                    viewModel.openDevSettings();
                    break;
                }
            }
        }
    }
    /**
     * The switch's new checked state is passed to the model. Id is not checked, because this
     * binding creates only one checked-change listener.
     */
    public final void _internalCallbackOnCheckedChanged(int Id, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.notifyRecipeOfTheDaySet(callbackArg_1)
            viewModel.notifyRecipeOfTheDaySet(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDevSettingsVisible
        flag 1 (0x2L): viewModel.isNotifyRecipeOfTheDay
        flag 2 (0x4L): viewModel.mySubscription
        flag 3 (0x8L): viewModel.appVersion
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
