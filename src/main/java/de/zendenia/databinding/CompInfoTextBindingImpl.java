/*
 * Keeps the text of textText equal to the current value of an InfoTextViewModel's text
 * ObservableField. Bit 0x1 is set when that field reports a change, 0x2 when setViewModel stores a
 * new view model, and 0x4 by invalidateAll. Any of them makes executeBindings re-register the
 * field in slot 0 and copy its value into the TextView.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CompInfoTextBindingImpl extends CompInfoTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CompInfoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: the root LinearLayout at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CompInfoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 gives one observable slot, index 0, which holds the text field.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x4, which alone passes the 0x7 mask, so the first pass sets the
      // text.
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
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.views.infotext.InfoTextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.views.infotext.InfoTextViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id 19 that setVariable routes here, so listeners of this binding learn that
    // the view model changed.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only BR._all counts; bit 0x1 then makes the next pass re-read and set the text, and any
        // other id returns false.
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.views.infotext.InfoTextViewModel viewModel = mViewModel;
    // text of textText follows viewModel.text
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableField<? extends CharSequence> viewModel0 = viewModel != null ? viewModel.text : null;
      // Registering in the same slot each pass replaces the previously watched field, so after
      // setViewModel only the new view model's text is observed.
      updateRegistration(0, viewModel0);
      // Example: a text field holding "Hi" yields value0 "Hi", while a null view model or a null
      // field yields null.
      CharSequence value0 = viewModel0 != null ? viewModel0.get() : null;
      TextViewBindingAdapter.setText(this.textText, value0);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
