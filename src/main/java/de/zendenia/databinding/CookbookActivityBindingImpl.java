/*
 * Binds a CookbookViewModel to the cookbook screen and holds its drawer, floating button, list and
 * logged-out view. Only the floating button is driven: its visibility follows the model's
 * observable showFab through ViewStateBindings.setVisibility. setViewModel sets 0x2, a change in
 * showFab sets 0x1 and invalidateAll sets 0x4, and each is followed by a rebind request.
 * executeBindings rewrites the visibility when any of them is set.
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

public class CookbookActivityBindingImpl extends CookbookActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CookbookActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root LinearLayout, then come the drawer, floating button, list and
    // logged-out view in order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CookbookActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, for the showFab observable.
    super(bindingComponent, root, 1
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.drawerLayout.setTag(null);
    this.fab.setTag(null);
    this.list.setTag(null);
    this.loggedOutState.setTag(null);
    setRootTag(root);
    // The first pass runs even with no model and passes null for the visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 19 is the viewModel id; other ids return false.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 passes mask 0x7, so a new model re-reads showFab.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only notifications with BR._all mark showFab dirty; other ids return false.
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
      // Clearing under the lock keeps flags raised during the pass for the next one.
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel viewModel = mViewModel;
    // visible of fab follows viewModel.showFab
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableField<? extends Object> viewModel0 = viewModel != null ? viewModel.showFab : null;
      // Registers the current model's showFab, dropping the listener on any earlier model's field.
      updateRegistration(0, viewModel0);
      Object value0 = viewModel0 != null ? viewModel0.get() : null;
      // The raw value, or null when there is no model or field, goes to setVisibility unconverted.
      ViewStateBindings.setVisibility(this.fab, value0);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
