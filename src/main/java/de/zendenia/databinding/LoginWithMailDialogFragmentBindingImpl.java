/*
 * Binds the mail login dialog to a LoginWithMailDialogViewModel. executeBindings pushes the view
 * model's error message, both credential texts, its loading state and two click commands into the
 * views. Two inverse listeners copy typed text from the username and password inputs back into the
 * view model. setViewModel, invalidateAll and the value callbacks in onFieldChange only set bits
 * in mDirtyFlags and request a rebind. The next executeBindings pass takes and clears those bits
 * under the object lock and re-registers the four observed values in slots 0 to 3, so those slot
 * numbers must match the cases in onFieldChange.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zendenia.R;

public class LoginWithMailDialogFragmentBindingImpl extends LoginWithMailDialogFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings gets no include
     * data.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the four views that carry no binding expression into slots 8 to 11. Slots 0 to 7 hold
     * the bound views, which together make up the 12 slots requested from mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_user_login, 8);
        sViewsWithIds.put(R.id.rating_dialog_title, 9);
        sViewsWithIds.put(R.id.username_or_email_layout, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
    }
    // views
    private final android.widget.ScrollView scrollRoot;
    /**
     * Username-or-email input: rebound from the view model under mask 0x34, and read back by
     * usernameOrEmailAttrChanged.
     */
    private final com.google.android.material.textfield.TextInputEditText usernameOrEmailInput;
    /**
     * Password input: rebound under mask 0x32, and read back by passwordAttrChanged.
     */
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    /**
     * Visible while the loading value is true and gone otherwise, always the opposite of
     * loginMask.
     */
    private final android.widget.ProgressBar loadingBar;
    // Inverse Binding Event Handlers
    private InverseBindingListener usernameOrEmailAttrChanged = new InverseBindingListener() {
        // Called through the text watcher that executeBindings installs on usernameOrEmailInput.
        // It reads the current text and stores it in the view model's username field, reading
        // mViewModel once into a local so that one value is used for both null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameOrEmailValue.get()
            //         is viewModel.usernameOrEmailValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameOrEmailInput);
            // localize variables for thread safety
            // viewModel.usernameOrEmailValue != null
            boolean viewModelUsernameOrEmailValueJavaLangObjectNull = false;
            // viewModel.usernameOrEmailValue
            ObservableField<java.lang.String> viewModelUsernameOrEmailValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel viewModel = mViewModel;



            // Each level is checked before use. With no view model, or no username field, the
            // typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelUsernameOrEmailValue = viewModel.usernameOrEmailValue;

                viewModelUsernameOrEmailValueJavaLangObjectNull = (viewModelUsernameOrEmailValue) != (null);
                if (viewModelUsernameOrEmailValueJavaLangObjectNull) {




                    viewModelUsernameOrEmailValue.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // Same path as the username listener, but for passwordInput and viewModel.passwordValue. A
        // null view model or field again drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordValue.get()
            //         is viewModel.passwordValue.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.passwordValue != null
            boolean viewModelPasswordValueJavaLangObjectNull = false;
            // viewModel.passwordValue
            ObservableField<java.lang.String> viewModelPasswordValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPasswordValue = viewModel.passwordValue;

                viewModelPasswordValueJavaLangObjectNull = (viewModelPasswordValue) != (null);
                if (viewModelPasswordValueJavaLangObjectNull) {




                    viewModelPasswordValue.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array with the views this binding
     * uses; the private constructor then unpacks that array.
     */
    public LoginWithMailDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginWithMailDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed value slots (0 to 3) that executeBindings registers. Slots 8
        // to 11 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Each bound view's tag is reset to null once it has been taken from the bindings array.
        this.dialogUserLoginError.setTag(null);
        this.dialogUserLoginForgotPassword.setTag(null);
        this.dialogUserLoginOkBtn.setTag(null);
        this.loginMask.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.usernameOrEmailInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.usernameOrEmailInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[7];
        this.loadingBar.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // mDirtyFlags starts as all ones, and invalidateAll replaces that with 0x20. Every mask in
        // executeBindings includes 0x20, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only bit that enables the text watcher
                // block. Watchers are therefore installed after invalidateAll but not after
                // setViewModel.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is made under the lock so it sees bits set from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel variable id. Any other id returns false so the caller knows nothing
        // was set.
        if (19 == variableId) {
            // The cast throws ClassCastException when an object of another type is passed with id
            // 19.
            setViewModel((de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the watcher block's 0x20. A new view model
            // therefore makes the next pass re-read its commands, error message, both texts and
            // loading state.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 19 that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the error message, 1 the
        // password, 2 the username and 3 the loading value. An unknown slot returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAuthErrorMsgValue((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordValue((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameOrEmailValue((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingValue((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthErrorMsgValue(de.tellero.raclette.rx.Value<java.lang.String> ViewModelAuthErrorMsgValue, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1 and returns true. Any other
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule: fieldId 0 sets 0x2, which reruns only the password read and passwordInput's text.
     */
    private boolean onChangeViewModelPasswordValue(de.tellero.raclette.rx.Value<java.lang.String> ViewModelPasswordValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule: fieldId 0 sets 0x4, which reruns only the username read and
     * usernameOrEmailInput's text.
     */
    private boolean onChangeViewModelUsernameOrEmailValue(de.tellero.raclette.rx.Value<java.lang.String> ViewModelUsernameOrEmailValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule: fieldId 0 sets 0x8, which reruns the loading read and both visibilities.
     */
    private boolean onChangeViewModelIsLoadingValue(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelIsLoadingValue, int fieldId) {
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
        // Flags are copied and cleared in one locked step, so bits set by another thread during
        // this pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelUsernameOrEmailValueGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsLoadingValue = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelAuthErrorMsgValue = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelForgotPasswordCommand = null;
        java.lang.String viewModelAuthErrorMsgValueGet = null;
        int viewModelIsLoadingValueViewGoneViewVISIBLE = 0;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelLoginCommand = null;
        boolean viewModelIsLoadingValueGet = false;
        boolean viewModelAuthErrorMsgValueJavaLangStringEmpty = false;
        java.lang.String viewModelPasswordValueGet = null;
        int viewModelAuthErrorMsgValueJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelUsernameOrEmailValue = null;
        int viewModelIsLoadingValueViewVISIBLEViewGONE = 0;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelPasswordValue = null;
        de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogViewModel viewModel = mViewModel;

        // Example: a new error message sets only 0x1. That matches the 0x31 block and the error
        // view update, while the commands, texts and loading views keep their last values.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields that nothing observes, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginCommand
                        viewModelLoginCommand = viewModel.loginCommand;
                        // read viewModel.forgotPasswordCommand
                        viewModelForgotPasswordCommand = viewModel.forgotPasswordCommand;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authErrorMsgValue
                        viewModelAuthErrorMsgValue = viewModel.authErrorMsgValue;
                    }
                    // Moves slot 0's listener to the current value object. When the view model is
                    // null, the null argument removes the registration.
                    updateRegistration(0, viewModelAuthErrorMsgValue);


                    if (viewModelAuthErrorMsgValue != null) {
                        // read viewModel.authErrorMsgValue.get()
                        viewModelAuthErrorMsgValueGet = viewModelAuthErrorMsgValue.get();
                    }


                    // read whether viewModel.authErrorMsgValue.get() is empty
                    viewModelAuthErrorMsgValueJavaLangStringEmpty = viewModelAuthErrorMsgValueGet != null ? viewModelAuthErrorMsgValueGet.equals("") : false;
                // Only an exact empty string hides the error view. A null message, including one
                // caused by a missing view model or value, counts as not empty and leaves the view
                // VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAuthErrorMsgValueJavaLangStringEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.authErrorMsgValue.get().empty ? View.GONE : View.VISIBLE
                    viewModelAuthErrorMsgValueJavaLangStringEmptyViewGONEViewVISIBLE = viewModelAuthErrorMsgValueJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValue
                        viewModelPasswordValue = viewModel.passwordValue;
                    }
                    // Slot 1 follows the current password value, so later changes to it reach
                    // onChangeViewModelPasswordValue.
                    updateRegistration(1, viewModelPasswordValue);


                    if (viewModelPasswordValue != null) {
                        // read viewModel.passwordValue.get()
                        viewModelPasswordValueGet = viewModelPasswordValue.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameOrEmailValue
                        viewModelUsernameOrEmailValue = viewModel.usernameOrEmailValue;
                    }
                    // Slot 2 follows the current username value, so later changes to it reach
                    // onChangeViewModelUsernameOrEmailValue.
                    updateRegistration(2, viewModelUsernameOrEmailValue);


                    if (viewModelUsernameOrEmailValue != null) {
                        // read viewModel.usernameOrEmailValue.get()
                        viewModelUsernameOrEmailValueGet = viewModelUsernameOrEmailValue.get();
                    }
            }
            // The isLoading holder itself is not observed. Only the Value returned by
            // value() is registered, and value() is called again each time this block runs.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.value()
                        viewModelIsLoadingValue = viewModelIsLoading.value();
                    }
                    // Slot 3 follows whatever value() returned on this pass. If a later call
                    // returns a different Value, the old one stops triggering rebinds.
                    updateRegistration(3, viewModelIsLoadingValue);


                    if (viewModelIsLoadingValue != null) {
                        // read viewModel.isLoading.value().get()
                        viewModelIsLoadingValueGet = safeUnbox(viewModelIsLoadingValue.get());
                    }
                // Example: get() true makes loginMask GONE and loadingBar VISIBLE. A false result
                // shows the mask and hides the bar, as does a missing view model, holder or value,
                // or a null Boolean, which safeUnbox turns into false.
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsLoadingValueGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isLoading.value().get() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingValueViewGoneViewVISIBLE = viewModelIsLoadingValueGet ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.isLoading.value().get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingValueViewVISIBLEViewGONE = viewModelIsLoadingValueGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // View writes come after all reads, and each uses the same mask as its read block, so a
        // view changes only when one of its sources was marked dirty.
        if ((dirtyFlags & 0x31L) != 0) {

            this.dialogUserLoginError.setVisibility(viewModelAuthErrorMsgValueJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogUserLoginError, viewModelAuthErrorMsgValueGet);
        }
        // Both click targets are rebound whenever the view model changes, because the commands
        // themselves are not observed.
        if ((dirtyFlags & 0x30L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.dialogUserLoginForgotPassword, viewModelForgotPasswordCommand);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.dialogUserLoginOkBtn, viewModelLoginCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.loginMask.setVisibility(viewModelIsLoadingValueViewGoneViewVISIBLE);
            this.loadingBar.setVisibility(viewModelIsLoadingValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameOrEmailInput, viewModelUsernameOrEmailValueGet);
        }
        // The listeners are instance fields, so each full refresh installs the same two listener
        // objects again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameOrEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameOrEmailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authErrorMsgValue
        flag 1 (0x2L): viewModel.passwordValue
        flag 2 (0x4L): viewModel.usernameOrEmailValue
        flag 3 (0x8L): viewModel.isLoading.value()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
