/*
 * Binds the register-with-Facebook form to its view model in both directions. executeBindings
 * reads eight observable fields of the view model and registers each one at a local slot from 0 to
 * 7, so onFieldChange can mark it dirty. It then pushes the values into text views, check boxes,
 * visibilities and commands. Four inverse listeners carry check box and username edits back into
 * those fields. The bit field mDirtyFlags, guarded by the instance lock, is the shared state:
 * setters and change callbacks set bits, executeBindings takes them and clears them, and the
 * included loading binding is invalidated, polled and executed alongside.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.BR;
import de.zendenia.R;

public class RegisterWithFacebookActivityBindingImpl extends RegisterWithFacebookActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all; the included loading layout sits inside slot 1, the content
        // layout, and its binding is placed in slot 11 with the layout resource given here.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"comp_is_loading_small"},
            new int[] {11},
            new int[] {de.zendenia.R.layout.comp_is_loading_small});
        // Views that have ids but no bound expression get slots 12 to 15 so mapBindings can find
        // them; the constructor passes 12, 13, 14 and 15 on as the dialog title, the subtitle
        // header, the username layout and the newsletter title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 12);
        sViewsWithIds.put(R.id.registerUsernameLayout, 14);
        sViewsWithIds.put(R.id.newsletterTitle, 15);
        sViewsWithIds.put(R.id.usedEmailSubtitleHeader, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Child binding of the included loading layout; invalidateAll, hasPendingBindings and
     * executeBindings each forward to it so that it binds together with this form.
     */
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingSmallBinding loadingIndicator;
    /**
     * Bound only for visibility, from viewModel.showNewAccountInfoValue under bit 0x20.
     */
    @NonNull
    private final android.widget.TextView statusText;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newsletterPartnerCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the partner check box state into viewModel.newsletterPartnerChecked. The listener
        // reads the view model from mViewModel when the change happens, so it follows whichever
        // model was set last without being reattached. If the model or its field is null, the
        // toggle is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletterPartnerChecked.unboxed
            //         is viewModel.newsletterPartnerChecked.set(DatabindingUtil.safeBox(callbackArg_0))
            boolean callbackArg_0 = newsletterPartnerCheck.isChecked();
            // viewModel.newsletterPartnerChecked
            androidx.databinding.ObservableField<Boolean> viewModelNewsletterPartnerChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel viewModel = mViewModel;
            // viewModel.newsletterPartnerChecked != null
            boolean viewModelNewsletterPartnerCheckedJavaLangObjectNull = false;
            // viewModel.newsletterPartnerChecked.set(DatabindingUtil.safeBox(callbackArg_0))

            java.lang.Boolean viewModelNewsletterPartnerCheckedSetValue = de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewsletterPartnerChecked = viewModel.newsletterPartnerChecked;

                viewModelNewsletterPartnerCheckedJavaLangObjectNull = (viewModelNewsletterPartnerChecked) != (null);
                if (viewModelNewsletterPartnerCheckedJavaLangObjectNull) {




                    // Setting the field fires its slot 1 callback, which sets bit 0x2; the next
                    // pass calls setChecked with the value just read, and the androidx adapter
                    // touches the view only when the state differs, so no loop arises.
                    viewModelNewsletterPartnerChecked.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newsletterRecipeOfTheDayCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the partner box, for the recipe-of-the-day box: its value lands in
        // viewModel.newsletterRecipeOfTheDayChecked, which is observed at slot 3 under bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletterRecipeOfTheDayChecked.unboxed
            //         is viewModel.newsletterRecipeOfTheDayChecked.set(DatabindingUtil.safeBox(callbackArg_0))
            boolean callbackArg_0 = newsletterRecipeOfTheDayCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsletterRecipeOfTheDayChecked != null
            boolean viewModelNewsletterRecipeOfTheDayCheckedJavaLangObjectNull = false;
            // viewModel.newsletterRecipeOfTheDayChecked
            androidx.databinding.ObservableField<Boolean> viewModelNewsletterRecipeOfTheDayChecked = null;
            // viewModel
            de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel viewModel = mViewModel;
            // viewModel.newsletterRecipeOfTheDayChecked.set(DatabindingUtil.safeBox(callbackArg_0))

            java.lang.Boolean viewModelNewsletterRecipeOfTheDayCheckedSetValue = de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewsletterRecipeOfTheDayChecked = viewModel.newsletterRecipeOfTheDayChecked;

                viewModelNewsletterRecipeOfTheDayCheckedJavaLangObjectNull = (viewModelNewsletterRecipeOfTheDayChecked) != (null);
                if (viewModelNewsletterRecipeOfTheDayCheckedJavaLangObjectNull) {




                    viewModelNewsletterRecipeOfTheDayChecked.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener newsletterWeeklyCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for the weekly box, into viewModel.newsletterWeeklyChecked, which is
        // observed at slot 2 under bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.newsletterWeeklyChecked.unboxed
            //         is viewModel.newsletterWeeklyChecked.set(DatabindingUtil.safeBox(callbackArg_0))
            boolean callbackArg_0 = newsletterWeeklyCheck.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newsletterWeeklyChecked != null
            boolean viewModelNewsletterWeeklyCheckedJavaLangObjectNull = false;
            // viewModel.newsletterWeeklyChecked
            androidx.databinding.ObservableField<Boolean> viewModelNewsletterWeeklyChecked = null;
            // viewModel
            de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel viewModel = mViewModel;
            // viewModel.newsletterWeeklyChecked.set(DatabindingUtil.safeBox(callbackArg_0))

            java.lang.Boolean viewModelNewsletterWeeklyCheckedSetValue = de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0);


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewsletterWeeklyChecked = viewModel.newsletterWeeklyChecked;

                viewModelNewsletterWeeklyCheckedJavaLangObjectNull = (viewModelNewsletterWeeklyChecked) != (null);
                if (viewModelNewsletterWeeklyCheckedJavaLangObjectNull) {




                    viewModelNewsletterWeeklyChecked.set(de.zendenia.tellero.app.util.DatabindingUtil.safeBox(callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener registerUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes the username text into viewModel.usernameValue on each edit. getTextString gives
        // the view's text as a String. The change then marks bit 0x1, but the later setText finds
        // the same contents and leaves the view alone, so the cursor is not reset while typing.
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameValue.get()
            //         is viewModel.usernameValue.set(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(registerUsername);
            // viewModel.usernameValue
            androidx.databinding.ObservableField<String> viewModelUsernameValue = null;
            // viewModel.usernameValue != null
            boolean viewModelUsernameValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUsernameValue = viewModel.usernameValue;

                viewModelUsernameValueJavaLangObjectNull = (viewModelUsernameValue) != (null);
                if (viewModelUsernameValueJavaLangObjectNull) {




                    viewModelUsernameValue.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x80 stand for the eight observed fields in slot order: username, partner,
     * weekly, recipe of the day, agb text, new-account info, name suggestions and email. Bit 0x100
     * stands for the view model and 0x200 for a full rebind. The constructor's invalidateAll
     * replaces the all-ones start value before any bind pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usernameValue
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, but every mask in executeBindings includes it,
                // so the next pass re-reads all fields and also attaches the inverse listeners.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately to
        // refresh along with this one.
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, since executeBindings runs that binding
        // at the end of its own pass.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding uses for viewModel. Any other id is reported as not set.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask (0x301, 0x302 and the rest), so a new view
            // model makes the next pass re-read and re-register all eight fields and both
            // commands.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told that variable 19 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 username, 1
        // partner, 2 weekly, 3 recipe of the day, 4 agb text, 5 new-account info, 6 name
        // suggestions, 7 email. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsernameValue((de.tellero.raclette.rx.Value) object, fieldId);
            case 1 :
                return onChangeViewModelNewsletterPartnerChecked((de.tellero.raclette.rx.Value) object, fieldId);
            case 2 :
                return onChangeViewModelNewsletterWeeklyChecked((de.tellero.raclette.rx.Value) object, fieldId);
            case 3 :
                return onChangeViewModelNewsletterRecipeOfTheDayChecked((de.tellero.raclette.rx.Value) object, fieldId);
            case 4 :
                return onChangeViewModelAgbText((de.tellero.raclette.rx.Value) object, fieldId);
            case 5 :
                return onChangeViewModelShowNewAccountInfoValue((de.tellero.raclette.rx.Value) object, fieldId);
            case 6 :
                return onChangeViewModelNameSuggestionsVisibile((de.tellero.raclette.rx.Value) object, fieldId);
            case 7 :
                return onChangeViewModelEmailValue((de.tellero.raclette.rx.Value) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsernameValue(de.tellero.raclette.rx.Value<String> ViewModelUsernameValue, int fieldId) {
        // Only a whole-value change (BR._all) sets a bit; returning true lets ViewDataBinding
        // schedule a rebind, while other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x302 read block and the partner setChecked both test.
     */
    private boolean onChangeViewModelNewsletterPartnerChecked(de.tellero.raclette.rx.Value<Boolean> ViewModelNewsletterPartnerChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the weekly box blocks, which test with mask 0x304.
     */
    private boolean onChangeViewModelNewsletterWeeklyChecked(de.tellero.raclette.rx.Value<Boolean> ViewModelNewsletterWeeklyChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for the recipe-of-the-day blocks, which test with mask 0x308.
     */
    private boolean onChangeViewModelNewsletterRecipeOfTheDayChecked(de.tellero.raclette.rx.Value<Boolean> ViewModelNewsletterRecipeOfTheDayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes the agb info text under mask 0x310.
     */
    private boolean onChangeViewModelAgbText(de.tellero.raclette.rx.Value<android.text.SpannableStringBuilder> ViewModelAgbText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which refreshes the status text visibility under mask 0x320.
     */
    private boolean onChangeViewModelShowNewAccountInfoValue(de.tellero.raclette.rx.Value<Boolean> ViewModelShowNewAccountInfoValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which refreshes the tag container visibility under mask 0x340.
     */
    private boolean onChangeViewModelNameSuggestionsVisibile(de.tellero.raclette.rx.Value<Boolean> ViewModelNameSuggestionsVisibile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which refreshes the used-email subtitle under mask 0x380.
     */
    private boolean onChangeViewModelEmailValue(de.tellero.raclette.rx.Value<String> ViewModelEmailValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNewsletterPartnerCheckedUnboxed = false;
        java.lang.Boolean viewModelNewsletterPartnerCheckedGet = null;
        java.lang.String viewModelEmailValueGet = null;
        boolean viewModelNewsletterWeeklyCheckedUnboxed = false;
        boolean viewModelNewsletterRecipeOfTheDayCheckedUnboxed = false;
        de.tellero.raclette.rx.Command<Void> viewModelUsernameFocusLost = null;
        de.tellero.raclette.rx.Command<Void> viewModelRegisterClick = null;
        // The view model is read once, so both phases below work on the same instance even if
        // setViewModel runs in the meantime.
        de.zendenia.tellero.app.screen.user.register.RegisterWithFacebookViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> viewModelEmailValue = null;
        java.lang.Boolean viewModelNewsletterRecipeOfTheDayCheckedGet = null;
        androidx.databinding.ObservableField<Boolean> viewModelNewsletterRecipeOfTheDayChecked = null;
        androidx.databinding.ObservableField<Boolean> viewModelShowNewAccountInfoValue = null;
        java.lang.Boolean viewModelShowNewAccountInfoValueGet = null;
        android.text.SpannableStringBuilder viewModelAgbTextGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelAgbText = null;
        androidx.databinding.ObservableField<String> viewModelUsernameValue = null;
        java.lang.String viewModelUsernameValueGet = null;
        androidx.databinding.ObservableField<Boolean> viewModelNewsletterPartnerChecked = null;
        java.lang.Boolean viewModelNewsletterWeeklyCheckedGet = null;
        androidx.databinding.ObservableField<Boolean> viewModelNameSuggestionsVisibile = null;
        java.lang.Boolean viewModelNameSuggestionsVisibileGet = null;
        androidx.databinding.ObservableField<Boolean> viewModelNewsletterWeeklyChecked = null;

        // Mask 0x3ff covers every known bit; the read phase fetches only what the set bits need,
        // and the write phase later applies the values with the same masks.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 means username, view model or full rebind. Example: typing sets 0x1, and
            // 0x1 & 0x301 is 0x1, so the username is re-read; a partner box change sets 0x2, and
            // 0x2 & 0x301 is 0, so this block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameValue
                        viewModelUsernameValue = viewModel.usernameValue;
                    }
                    // Registration runs even when the field is null, which drops the observer on
                    // the slot 0 field of a previous view model.
                    updateRegistration(0, viewModelUsernameValue);


                    if (viewModelUsernameValue != null) {
                        // read viewModel.usernameValue.get()
                        viewModelUsernameValueGet = viewModelUsernameValue.get();
                    }
            }
            // The Boolean is turned into a plain boolean by DatabindingUtil.twoWaySafeUnbox before
            // it reaches setChecked, which takes a primitive.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterPartnerChecked
                        viewModelNewsletterPartnerChecked = viewModel.newsletterPartnerChecked;
                    }
                    updateRegistration(1, viewModelNewsletterPartnerChecked);


                    if (viewModelNewsletterPartnerChecked != null) {
                        // read viewModel.newsletterPartnerChecked.get()
                        viewModelNewsletterPartnerCheckedGet = viewModelNewsletterPartnerChecked.get();
                    }


                    // read DatabindingUtil.twoWaySafeUnbox(viewModel.newsletterPartnerChecked.get())
                    viewModelNewsletterPartnerCheckedUnboxed = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelNewsletterPartnerCheckedGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterWeeklyChecked
                        viewModelNewsletterWeeklyChecked = viewModel.newsletterWeeklyChecked;
                    }
                    updateRegistration(2, viewModelNewsletterWeeklyChecked);


                    if (viewModelNewsletterWeeklyChecked != null) {
                        // read viewModel.newsletterWeeklyChecked.get()
                        viewModelNewsletterWeeklyCheckedGet = viewModelNewsletterWeeklyChecked.get();
                    }


                    // read DatabindingUtil.twoWaySafeUnbox(viewModel.newsletterWeeklyChecked.get())
                    viewModelNewsletterWeeklyCheckedUnboxed = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelNewsletterWeeklyCheckedGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsletterRecipeOfTheDayChecked
                        viewModelNewsletterRecipeOfTheDayChecked = viewModel.newsletterRecipeOfTheDayChecked;
                    }
                    updateRegistration(3, viewModelNewsletterRecipeOfTheDayChecked);


                    if (viewModelNewsletterRecipeOfTheDayChecked != null) {
                        // read viewModel.newsletterRecipeOfTheDayChecked.get()
                        viewModelNewsletterRecipeOfTheDayCheckedGet = viewModelNewsletterRecipeOfTheDayChecked.get();
                    }


                    // read DatabindingUtil.twoWaySafeUnbox(viewModel.newsletterRecipeOfTheDayChecked.get())
                    viewModelNewsletterRecipeOfTheDayCheckedUnboxed = de.zendenia.tellero.app.util.DatabindingUtil.twoWaySafeUnbox(viewModelNewsletterRecipeOfTheDayCheckedGet);
            }


            // Commands are read only for a new view model or a full rebind, and they are not
            // registered, so replacing viewModel.registerClick or usernameFocusLost in place has
            // no effect until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameFocusLost
                        viewModelUsernameFocusLost = viewModel.usernameFocusLost;
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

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
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNewAccountInfoValue
                        viewModelShowNewAccountInfoValue = viewModel.showNewAccountInfoValue;
                    }
                    updateRegistration(5, viewModelShowNewAccountInfoValue);


                    if (viewModelShowNewAccountInfoValue != null) {
                        // read viewModel.showNewAccountInfoValue.get()
                        viewModelShowNewAccountInfoValueGet = viewModelShowNewAccountInfoValue.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameSuggestionsVisibile
                        viewModelNameSuggestionsVisibile = viewModel.nameSuggestionsVisibile;
                    }
                    updateRegistration(6, viewModelNameSuggestionsVisibile);


                    if (viewModelNameSuggestionsVisibile != null) {
                        // read viewModel.nameSuggestionsVisibile.get()
                        viewModelNameSuggestionsVisibileGet = viewModelNameSuggestionsVisibile.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValue
                        viewModelEmailValue = viewModel.emailValue;
                    }
                    updateRegistration(7, viewModelEmailValue);


                    if (viewModelEmailValue != null) {
                        // read viewModel.emailValue.get()
                        viewModelEmailValueGet = viewModelEmailValue.get();
                    }
            }
        }
        // Write phase: each view is updated under the same mask that loaded its value above, so no
        // value is applied unless it was read in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agbInfo, viewModelAgbTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.statusText, viewModelShowNewAccountInfoValueGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterPartnerCheck, viewModelNewsletterPartnerCheckedUnboxed);
        }
        // Inverse listeners are attached only when bit 0x200 is set, that is after invalidateAll;
        // setViewModel alone keeps the existing ones, which already read mViewModel at change
        // time.
        if ((dirtyFlags & 0x200L) != 0) {

            // No plain checked-change callback is passed, only the inverse listener, so each user
            // toggle goes straight into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterPartnerCheck, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, newsletterPartnerCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterRecipeOfTheDayCheck, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, newsletterRecipeOfTheDayCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterWeeklyCheck, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, newsletterWeeklyCheckandroidCheckedAttrChanged);
            // All three text callbacks are null and only the inverse listener is given, so each
            // edit is written to viewModel.usernameValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registerUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registerUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterRecipeOfTheDayCheck, viewModelNewsletterRecipeOfTheDayCheckedUnboxed);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterWeeklyCheck, viewModelNewsletterWeeklyCheckedUnboxed);
        }
        // Bound for a new view model or on a full rebind; the commands are null when there is no
        // view model.
        if ((dirtyFlags & 0x300L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.registerBtn, viewModelRegisterClick);
            de.zendenia.tellero.app.util.ui.bindings.CommandBindings.onFocusLost(this.registerUsername, viewModelUsernameFocusLost);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerUsername, viewModelUsernameValueGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.tagContainer, viewModelNameSuggestionsVisibileGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usedEmailSubtitle, viewModelEmailValueGet);
        }
        // The included loading binding runs its own pass after this binding's views are set.
        executeBindingsOn(loadingIndicator);
    }
    public RegisterWithFacebookActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into 16 slots, using sIncludes and sViewsWithIds to place the
        // included layout and the views that have ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RegisterWithFacebookActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves the eight observable slots used by updateRegistration. The casts map slots to
        // views: 9 agb info, 12 dialog title, 8 partner box, 6 recipe-of-the-day box, 15
        // newsletter title, 7 weekly box, 10 register button, 4 username, 14 username layout, 5
        // tag container, 3 used-email subtitle, 13 its header.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]

            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (de.zendenia.tellero.app.views.TagLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.agbInfo.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingIndicator = (de.zendenia.databinding.CompIsLoadingSmallBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.loadingIndicator);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.newsletterPartnerCheck.setTag(null);
        this.newsletterRecipeOfTheDayCheck.setTag(null);
        this.newsletterWeeklyCheck.setTag(null);
        this.registerBtn.setTag(null);
        this.registerUsername.setTag(null);
        this.tagContainer.setTag(null);
        this.usedEmailSubtitle.setTag(null);
        setRootTag(root);
        // Called last because it reaches into loadingIndicator, which must already be assigned,
        // and because it sets the full-rebind bit that attaches the inverse listeners on the first
        // pass.
        invalidateAll();
    }
}
