/*
 * Writes a CompTitleWithMoreLinkDisplayModel into two text views: the title's text from getTitle,
 * moreLink's click listener from getShowAll, and moreLink's visibility from getShowLink. The
 * model's values are not observed, so the views change only when setDisplayModel sets 0x1 or
 * invalidateAll sets 0x2. Either bit runs all three blocks in executeBindings, each guarded by
 * mask 0x3.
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

public class CompTitleWithMoreLinkBindingImpl extends CompTitleWithMoreLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CompTitleWithMoreLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 moreLink and 2 title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CompTitleWithMoreLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because no observable is registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreLink.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets 0x2 and requests the first pass, which runs all three blocks even with a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 4 is the displayModel id here; other ids return false.
    if (4 == variableId) {
      setDisplayModel((de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayModel(@Nullable de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel DisplayModel) {
    this.mDisplayModel = DisplayModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No cases, so field callbacks never trigger a rebind.
    switch (localFieldId) {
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
    de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel displayModel = mDisplayModel;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model clears the title text.
      if (displayModel != null) this.title.setText(displayModel.getTitle()); else this.title.setText(null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The lambda captures this Function0, so a new action from the model takes effect only after
      // a rebind.
      final kotlin.jvm.functions.Function0<kotlin.Unit> action = displayModel != null ? displayModel.getShowAll() : null;
      // With no model or no action the listener is set to null, replacing any earlier one.
      this.moreLink.setOnClickListener(action == null ? null : v -> action.invoke());
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // getShowLink is boxed to Object so the model case and the null case share one argument
      // type.
      ViewStateBindings.setVisibility(this.moreLink, displayModel != null ? (Object) displayModel.getShowLink() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
