/*
 * Connects the register-with-mail layout to a RegisterWithMailViewModel in both directions. The
 * constructor maps the inflated view tree into an array, keeps the bound views and arms a full
 * pass. executeBindings then copies observable values and commands onto the views, while the
 * inverse listeners push checkbox and text edits back into the model's fields. A bit set in
 * mDirtyFlags, guarded by this binding's own lock, records which sources changed: onFieldChange
 * and setViewModel set bits, invalidateAll sets the full-refresh bit, and executeBindings clears
 * them all and then touches only the views those bits cover. An included loading layout is
 * refreshed after this binding's own views.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.user.register.RegisterWithMailViewModel;

public class RegisterWithMailActivityBindingImpl extends RegisterWithMailActivityBinding {

    /**
     * Both tables are built once for the class and handed to mapBindings on every construction.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the length of the bindings array: indices 0 to 9 are the bound views, 10 is the
        // included layout's binding and 11 to 16 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Records that the view at index 1 holds an include of comp_is_loading_small, whose
        // binding mapBindings stores at index 10.
        sIncludes.setIncludes(1, 
            new String[] {"comp_is_loading_small"},
            new int[] {10},
            new int[] {de.zendenia.R.layout.comp_is_loading_small});
        // These views have an id but no binding expression; mapBindings finds them by id and
        // stores them at the given indices so they can be handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.dialogTitle, 11);
        sViewsWithIds.put(de.zendenia.R.id.usedEmailSubtitleHeader, 12);
        sViewsWithIds.put(de.zendenia.R.id.registerUsernameLayout, 13);
        sViewsWithIds.put(de.zendenia.R.id.tagContainer, 14);
        sViewsWithIds.put(de.zendenia.R.id.registerPasswordLayout, 15);
        sViewsWithIds.put(de.zendenia.R.id.newsletterTitle, 16);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The LinearLayout at index 1 that hosts the included loading layout.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included loading layout. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it, so it follows this binding's refresh cycle.
     */
    private final de.zendenia.databinding.CompIsLoadingSmallBinding mboundView11;

    /**
     * mapBindings walks root once and returns the 17-slot array that the private constructor
     * unpacks.
     */
    public RegisterWithMailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RegisterWithMailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed-field slots, matching localFieldIds 0 to 6 in onFieldChange
        // and updateRegistration. Each index is cast to the type expected at that position, so a
        // layout whose view types differ fails here with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (de.zendenia.tellero.app.views.TagLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings located these views through their tags. Clearing each tag after lookup
        // leaves the view's tag free for other uses.
        this.agbInfo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.zendenia.databinding.CompIsLoadingSmallBinding) bindings[10];
        // Marks this binding as the container of the included one; the base class uses that link
        // to route the child's rebind requests through this binding.
        setContainedBinding(this.mboundView11);
        this.newsletterPartnerCheck.setTag(null);
        this.newsletterRecipeOfTheDayCheck.setTag(null);
        this.newsletterWeeklyCheck.setTag(null);
        this.registerBtn.setTag(null);
        this.registerPassword.setTag(null);
        this.registerUsername.setTag(null);
        this.usedEmailSubtitle.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Arms the first pass: once the scheduled rebind runs, every view is filled and the
        // inverse listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts with every bit set, and this call from the constructor overwrites it
        // with 0x100. That single bit is enough because every mask tested in executeBindings
        // includes it; for example, 0x100 & 0x188 is non-zero.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        mboundView11.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the included binding have any;
        // the flags are read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable. Any other id leaves the binding untouched and
        // returns false, so the caller can tell it was not handled.
        if (19 == variableId) {
            // A variable of another type throws ClassCastException here; null is accepted and
            // clears the model.
            setViewModel((RegisterWithMailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x80 is part of every observable and command mask in executeBindings but is not tested
     * by the 0x100 listener step. Replacing the model therefore rereads and re-registers all
     * fields, while the inverse listeners stay as installed; they read mViewModel at the moment
     * they fire.
     */
    public void setViewModel(RegisterWithMailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property-change callbacks registered on this binding, using id 19, the same id
        // that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so each case
        // pairs with one observed field. The returned boolean tells the base class whether to
        // request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsletterPartnerChecked((de.tellero.raclette.rx.Value) object, fieldId);
            case 1 :
                return onChangeViewModelNewsletterWeeklyChecked((de.tellero.raclette.rx.Value) object, fieldId);
            case 2 :
                return onChangeViewModelNewsletterRecipeOfTheDayChecked((de.tellero.raclette.rx.Value) object, fieldId);
            case 3 :
                return onChangeViewModelUsername((de.tellero.raclette.rx.Value) object, fieldId);
            case 4 :
                return onChangeViewModelAgbText((de.tellero.raclette.rx.Value) object, fieldId);
            case 5 :
                return onChangeViewModelEmailValue((de.tellero.raclette.rx.Value) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((de.tellero.raclette.rx.Value) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field; it is the id sent when the whole observable changed, as
     * ObservableField.set reports. Other ids return false, so no rebind follows. The value
     * argument is ignored because executeBindings fetches the current value itself.
     */
    private boolean onChangeViewModelNewsletterPartnerChecked(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x182 tests match, so the next pass refreshes newsletterWeeklyCheck
     * alone.
     */
    private boolean onChangeViewModelNewsletterWeeklyChecked(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which only the 0x184 tests match, so the next pass refreshes
     * newsletterRecipeOfTheDayCheck alone.
     */
    private boolean onChangeViewModelNewsletterRecipeOfTheDayChecked(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8. With dirtyFlags equal to 0x8, only the 0x188 tests pass in the next
     * executeBindings (0x8 & 0x181 and the other masks are zero), so only registerUsername's text
     * is rewritten.
     */
    private boolean onChangeViewModelUsername(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, which only the 0x190 tests match, so agbInfo is refreshed alone.
     */
    private boolean onChangeViewModelAgbText(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, matched only by 0x1a0, which updates usedEmailSubtitle. emailValue has no inverse
     * listener, so this field flows one way, from model to view.
     */
    private boolean onChangeViewModelEmailValue(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x40, matched only by 0x1c0. This runs both for model-side changes and, through
     * registerPasswordandroidTextAttrChanged, for the user's own typing.
     */
    private boolean onChangeViewModelPassword(de.tellero.raclette.rx.Value value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change reported while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewModel or one of its fields is null, so the views
        // then receive null text or null commands.
        java.lang.String viewModelUsernameGet = null;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterPartnerChecked = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmailValue = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelUsernameFocusLost = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelRegisterClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterWeeklyChecked = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsletterRecipeOfTheDayChecked = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelAgbText = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelPasswordFocusLost = null;
        java.lang.String viewModelEmailValueGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsletterWeeklyChecked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsletterPartnerChecked = null;
        android.text.SpannableStringBuilder viewModelAgbTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterRecipeOfTheDayChecked = false;
        java.lang.Boolean javaLangObjectViewModelNewsletterPartnerCheckedGet = null;
        java.lang.Boolean javaLangObjectViewModelNewsletterWeeklyCheckedGet = null;
        java.lang.Boolean javaLangObjectViewModelNewsletterRecipeOfTheDayCheckedGet = null;

        // Reads mViewModel once so every group in this pass uses the same model, even if
        // setViewModel is called in between.
        RegisterWithMailViewModel viewModel = mViewModel;
        // 0x1ff covers all nine flags. The nested tests then pick the groups whose own bit, the
        // model bit 0x80 or the full-refresh bit 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example with only 0x1 dirty: 0x1 & 0x181 is non-zero, so this group runs, while 0x1
            // & 0x182 and the other masks are zero and those groups are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterPartnerChecked
                        viewModelNewsletterPartnerChecked = viewModel.newsletterPartnerChecked;
                    }
                    // Called even when the field is null: it moves slot 0's listener to the
                    // current observable, and a null field just drops the old registration. After
                    // a model change, the old field's updates no longer reach this binding.
                    updateRegistration(0, viewModelNewsletterPartnerChecked);


                    if (viewModelNewsletterPartnerChecked != null) {
                        // read viewModel.newsletterPartnerChecked.get()
                        javaLangObjectViewModelNewsletterPartnerCheckedGet = viewModelNewsletterPartnerChecked.get();
                    }


                    // get() returns a Boolean that may be null; twoWaySafeUnbox turns it into the
                    // primitive that setChecked takes.
                    androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterPartnerChecked = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(javaLangObjectViewModelNewsletterPartnerCheckedGet);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterWeeklyChecked
                        viewModelNewsletterWeeklyChecked = viewModel.newsletterWeeklyChecked;
                    }
                    updateRegistration(1, viewModelNewsletterWeeklyChecked);


                    if (viewModelNewsletterWeeklyChecked != null) {
                        // read viewModel.newsletterWeeklyChecked.get()
                        javaLangObjectViewModelNewsletterWeeklyCheckedGet = viewModelNewsletterWeeklyChecked.get();
                    }


                    androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterWeeklyChecked = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(javaLangObjectViewModelNewsletterWeeklyCheckedGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterRecipeOfTheDayChecked
                        viewModelNewsletterRecipeOfTheDayChecked = viewModel.newsletterRecipeOfTheDayChecked;
                    }
                    updateRegistration(2, viewModelNewsletterRecipeOfTheDayChecked);


                    if (viewModelNewsletterRecipeOfTheDayChecked != null) {
                        // read viewModel.newsletterRecipeOfTheDayChecked.get()
                        javaLangObjectViewModelNewsletterRecipeOfTheDayCheckedGet = viewModelNewsletterRecipeOfTheDayChecked.get();
                    }


                    androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterRecipeOfTheDayChecked = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(javaLangObjectViewModelNewsletterRecipeOfTheDayCheckedGet);
            }
            // Commands are read but never registered. A new command object on an existing model is
            // therefore picked up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameFocusLost
                        viewModelUsernameFocusLost = viewModel.usernameFocusLost;
                        // read viewModel.passwordFocusLost
                        viewModelPasswordFocusLost = viewModel.passwordFocusLost;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.username;
                    }
                    updateRegistration(3, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agbText
                        viewModelAgbText = viewModel.agbText;
                    }
                    updateRegistration(4, viewModelAgbText);


                    if (viewModelAgbText != null) {
                        // read viewModel.agbText.get()
                        viewModelAgbTextGet = viewModelAgbText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValue
                        viewModelEmailValue = viewModel.emailValue;
                    }
                    updateRegistration(5, viewModelEmailValue);


                    if (viewModelEmailValue != null) {
                        // read viewModel.emailValue.get()
                        viewModelEmailValueGet = viewModelEmailValue.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(6, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is touched only when its own source
        // changed, the model was replaced, or a full refresh was requested.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agbInfo, viewModelAgbTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so
            // pushing back the value an inverse listener just stored does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterPartnerCheck, androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterPartnerChecked);
        }
        // Runs only on the full-refresh bit, so the inverse listeners are attached after
        // invalidateAll and are not rebuilt on each model change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterPartnerCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, newsletterPartnerCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterRecipeOfTheDayCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, newsletterRecipeOfTheDayCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterWeeklyCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, newsletterWeeklyCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterRecipeOfTheDayCheck, androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterRecipeOfTheDayChecked);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterWeeklyCheck, androidxDatabindingAdaptersCompoundButtonBindingAdapterGetBooleanViewModelNewsletterWeeklyChecked);
        }
        // The command values come from the 0x180 read above and are null while no model is set.
        if ((dirtyFlags & 0x180L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.registerBtn, viewModelRegisterClick);
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onFocusLost(this.registerPassword, viewModelPasswordFocusLost);
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onFocusLost(this.registerUsername, viewModelUsernameFocusLost);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the text watcher installed above from echoing the same value back and
            // forth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerUsername, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedEmailSubtitle, viewModelEmailValueGet);
        }
        // Runs the included binding's pending work after this binding's own views, within the same
        // pass.
        executeBindingsOn(mboundView11);
    }
    /**
     * Fires when newsletterPartnerCheck is toggled, through the listener installed under flag
     * 0x100, and writes the new state into the model field. The resulting field change sets flag
     * 0x1, and the next pass finds the checkbox already in that state.
     */
    private InverseBindingListener newsletterPartnerCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletterPartnerChecked.get()
            //         is viewModel.newsletterPartnerChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = newsletterPartnerCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            RegisterWithMailViewModel viewModel = mViewModel;
            // viewModel.newsletterPartnerChecked != null
            boolean viewModelNewsletterPartnerCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsletterPartnerChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsletterPartnerChecked = null;



            // Nothing is written while no model is set or the field is null; the toggle then stays
            // on the view only.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewsletterPartnerCheckedJavaLangObjectNull = (viewModel.newsletterPartnerChecked) != (null);
                if (viewModelNewsletterPartnerCheckedJavaLangObjectNull) {


                    viewModelNewsletterPartnerChecked = viewModel.newsletterPartnerChecked;

                    de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);
                    // safeBox turns the primitive checkbox state into the Boolean the field holds.
                    viewModelNewsletterPartnerChecked.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the partner listener, for the recipe checkbox; the write comes back as flag
     * 0x4.
     */
    private InverseBindingListener newsletterRecipeOfTheDayCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletterRecipeOfTheDayChecked.get()
            //         is viewModel.newsletterRecipeOfTheDayChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = newsletterRecipeOfTheDayCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            RegisterWithMailViewModel viewModel = mViewModel;
            // viewModel.newsletterRecipeOfTheDayChecked != null
            boolean viewModelNewsletterRecipeOfTheDayCheckedJavaLangObjectNull = false;
            // viewModel.newsletterRecipeOfTheDayChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsletterRecipeOfTheDayChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewsletterRecipeOfTheDayCheckedJavaLangObjectNull = (viewModel.newsletterRecipeOfTheDayChecked) != (null);
                if (viewModelNewsletterRecipeOfTheDayCheckedJavaLangObjectNull) {


                    viewModelNewsletterRecipeOfTheDayChecked = viewModel.newsletterRecipeOfTheDayChecked;

                    de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);
                    viewModelNewsletterRecipeOfTheDayChecked.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path for the weekly checkbox; the write comes back as flag 0x2.
     */
    private InverseBindingListener newsletterWeeklyCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletterWeeklyChecked.get()
            //         is viewModel.newsletterWeeklyChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = newsletterWeeklyCheck.isChecked();
            // localize variables for thread safety
            // viewModel.newsletterWeeklyChecked
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewsletterWeeklyChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterWithMailViewModel viewModel = mViewModel;
            // viewModel.newsletterWeeklyChecked != null
            boolean viewModelNewsletterWeeklyCheckedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewsletterWeeklyCheckedJavaLangObjectNull = (viewModel.newsletterWeeklyChecked) != (null);
                if (viewModelNewsletterWeeklyCheckedJavaLangObjectNull) {


                    viewModelNewsletterWeeklyChecked = viewModel.newsletterWeeklyChecked;

                    de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);
                    viewModelNewsletterWeeklyChecked.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };
    /**
     * Runs on every text change of registerPassword: getTextString reads the current text and set
     * stores it in viewModel.password. That change comes back as flag 0x40 and a setText call that
     * finds nothing to change.
     */
    private InverseBindingListener registerPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            RegisterWithMailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword = viewModel.password;

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the password listener for registerUsername. Typing "a" stores "a" in
     * viewModel.username, which sets flag 0x8; the next pass calls setText with "a", which the
     * view already shows, so nothing changes.
     */
    private InverseBindingListener registerUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerUsername);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel
            RegisterWithMailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUsernameJavaLangObjectNull = (viewModel.username) != (null);
                if (viewModelUsernameJavaLangObjectNull) {


                    viewModelUsername = viewModel.username;

                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsletterPartnerChecked
        flag 1 (0x2L): viewModel.newsletterWeeklyChecked
        flag 2 (0x4L): viewModel.newsletterRecipeOfTheDayChecked
        flag 3 (0x8L): viewModel.username
        flag 4 (0x10L): viewModel.agbText
        flag 5 (0x20L): viewModel.emailValue
        flag 6 (0x40L): viewModel.password
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
