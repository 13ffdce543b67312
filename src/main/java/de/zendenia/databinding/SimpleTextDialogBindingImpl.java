/*
 * Binds the dialog's title, body and button texts to three observable fields of the view model,
 * and its button to a click command. A 5-bit mask in mDirtyFlags records what is stale: 0x1, 0x2
 * and 0x4 for the three observable fields, 0x8 for a new view model and 0x10 for invalidate-all.
 * updateRegistration in executeBindings subscribes to each field. A later change comes back
 * through onFieldChange as a local field id, which sets the matching bit, so the next pass touches
 * only the view that depends on it. All mask access is synchronized on the binding.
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

public class SimpleTextDialogBindingImpl extends SimpleTextDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SimpleTextDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped: the root layout, the button and the three text views, in slots 0 to
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SimpleTextDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 gives the three registration slots that updateRegistration fills
    // with titleValue, textValue and buttonTextValue.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.buttonButton.setTag(null);
    this.buttonTextValueText.setTag(null);
    this.textValueText.setTag(null);
    this.titleValueText.setTag(null);
    setRootTag(root);
    // Schedules the first pass with only the invalidate bit set; that bit is enough to enter every
    // block in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is contained in every mask that executeBindings tests (0x19, 0x1a, 0x1c and 0x18), so
      // one assignment refreshes all four bindings.
      mDirtyFlags = 0x10L;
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
    // Id 19 matches the notifyPropertyChanged call in setViewModel. Any other id returns false,
    // and an object that is not a SimpleTextDialogViewModel fails the cast.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in every tested mask, because a new model can mean new observable fields and a new
      // click command for all four bindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 are the registration slots for titleValue, textValue and
    // buttonTextValue. Any other id falls through to false.
    switch (localFieldId) {
      case 0:
        // Only a BR._all notification marks the field dirty. Any other field id returns false, and
        // its bit is left unset.
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      // Returning true reports that the change affects this binding. Because the bit was set
      // first, the next pass updates buttonTextValueText.
      case 2:
        if (fieldId == de.zendenia.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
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
    de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel viewModel = mViewModel;
    // text of titleValueText follows viewModel.titleValue
    if ((dirtyFlags & 0x19L) != 0) {
      // The block is entered on 0x19 = invalidate 0x10 | model 0x8 | titleValue 0x1. For example,
      // a titleValue change sets 0x1, which passes this test and fails 0x1a, 0x1c and 0x18, so
      // only the title is rewritten.
      androidx.databinding.ObservableField<? extends CharSequence> viewModel0 = viewModel != null ? viewModel.titleValue : null;
      // Moves slot 0's subscription to the current field. With a null model the slot is passed
      // null, so changes on an earlier model's field are not reported through this slot.
      updateRegistration(0, viewModel0);
      // A null model or null field yields null, and the text view is then cleared.
      CharSequence value0 = viewModel0 != null ? viewModel0.get() : null;
      TextViewBindingAdapter.setText(this.titleValueText, value0);
    }
    // text of textValueText follows viewModel.textValue
    if ((dirtyFlags & 0x1aL) != 0) {
      // Gated by 0x1a = 0x10 | 0x8 | 0x2, so a textValue change rewrites only the body text. Slot
      // 1 then follows this field.
      androidx.databinding.ObservableField<? extends CharSequence> viewModel1 = viewModel != null ? viewModel.textValue : null;
      updateRegistration(1, viewModel1);
      CharSequence value1 = viewModel1 != null ? viewModel1.get() : null;
      TextViewBindingAdapter.setText(this.textValueText, value1);
    }
    // text of buttonTextValueText follows viewModel.buttonTextValue
    if ((dirtyFlags & 0x1cL) != 0) {
      // Gated by 0x1c = 0x10 | 0x8 | 0x4, so a buttonTextValue change updates only
      // buttonTextValueText through slot 2.
      androidx.databinding.ObservableField<? extends CharSequence> viewModel2 = viewModel != null ? viewModel.buttonTextValue : null;
      updateRegistration(2, viewModel2);
      CharSequence value2 = viewModel2 != null ? viewModel2.get() : null;
      TextViewBindingAdapter.setText(this.buttonTextValueText, value2);
    }
    // 0x18 has no field bit, so changes inside the observable fields never rebind the click
    // command; only a new model or invalidateAll does.
    if ((dirtyFlags & 0x18L) != 0) {
      // Passes null when no model is set.
      RxViewCommandBindings.bindClickCommand(this.buttonButton, viewModel != null ? viewModel.buttonClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
