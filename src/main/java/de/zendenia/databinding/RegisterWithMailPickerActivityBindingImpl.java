/*
 * Connects the email registration screen's view model to its layout through Android data binding.
 * The email field shows viewModel.registrationEmail and writes typed text back into it, and the
 * confirm button is bound to registerMailOkCommand. Changes arrive through setViewModel, or
 * through the observed email Value via onFieldChange, and each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the instance lock and
 * updates only the views whose bits are set. The text watcher that feeds typing back into the
 * model is attached only on a full invalidation.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RegisterWithMailPickerActivityBindingImpl extends RegisterWithMailPickerActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are found by id, and the value is their slot in the array
    // that mapBindings fills: emailLayout lands in bindings[3] and toolbar in bindings[4].
    sViewsWithIds.put(de.zendenia.R.id.emailLayout, 3);
    sViewsWithIds.put(de.zendenia.R.id.toolbar, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView2;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener emailLoginEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.registrationEmail.get()
      //         is viewModel.registrationEmail.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailLoginEmail);
      de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel viewModel = mViewModel;
      if (viewModel != null && viewModel.registrationEmail != null) {
        viewModel.registrationEmail.set((java.lang.String) callbackArg_0);
      }
    }
  };

  public RegisterWithMailPickerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects five views from the root into an array, bound views by their binding tags and the
    // rest by sViewsWithIds, then passes the array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RegisterWithMailPickerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, used as local field 0 for registrationEmail.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
    this.mboundView2.setTag(null);
    this.emailLoginEmail.setTag(null);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings binds the text, the click command
    // and the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing replaces the initial all-ones value. Bit 0x4 alone still
      // passes every mask in executeBindings, so all three updates run.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 19 is handled. For any other id nothing is stored, and false tells the caller that
    // the variable does not belong to this layout.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes executeBindings redo the email text and the click command for the new view
      // model, but not the text watcher.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRegistrationEmail((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRegistrationEmail(de.tellero.raclette.rx.Value<java.lang.String> ViewModelRegistrationEmail, int fieldId) {
    // Only a whole-object notification (BR._all) marks the email dirty. A notification for any
    // other property id is ignored and returns false.
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means that changes made during this pass set fresh bits
      // and cause another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.user.register.RegisterWithMailPickerViewModel viewModel = mViewModel;
    // text of emailLoginEmail follows viewModel.registrationEmail
    if ((dirtyFlags & 0x7L) != 0) {
      de.tellero.raclette.rx.Value<java.lang.String> viewModelRegistrationEmail = viewModel != null ? viewModel.registrationEmail : null;
      // Moves the listener for local field 0 onto the current Value so later emails arrive through
      // onFieldChange. If the view model or its field is null, the registration is dropped.
      updateRegistration(0, viewModelRegistrationEmail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailLoginEmail, viewModelRegistrationEmail != null ? viewModelRegistrationEmail.get() : null);
    }
    // Mask 0x6 skips a plain email change (0x1), because the command depends only on the view
    // model itself.
    if ((dirtyFlags & 0x6L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView2, viewModel != null ? viewModel.registerMailOkCommand : null);
    }
    // Only a full invalidation reattaches the watcher, so it is installed once rather than on
    // every rebind.
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailLoginEmailAttrChanged);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.registrationEmail
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
