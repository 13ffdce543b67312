/*
 * Keeps the cookbook category views in step with a CookbookCategoryViewModel through a bit set of
 * dirty flags. Setting the view model, a change in a watched field, or invalidateAll sets bits and
 * asks for a rebind. executeBindings later reads and clears the bits under the object's lock and
 * rewrites only the views whose mask matches. Bits 0 and 1 mark changes in the title and
 * filterString observable fields, which are watched as local fields 0 and 1. Bit 2 marks a new
 * view model, and bit 3 marks a full refresh.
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

public class CookbookCategoryActivityBindingImpl extends CookbookCategoryActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null because the bound views are located by tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks the view tree into an array of 7 slots. Slot 0 is the root LinearLayout, and
   * slots 1 to 6 are the views passed to the base constructor in order.
   */
  public CookbookCategoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CookbookCategoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (de.zendenia.tellero.app.views.searchview.RxMaterialSearchView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each mapped view has its tag reset to null once it has been found, so the views keep no
    // binding tags afterwards.
    this.mboundView0.setTag(null);
    this.filterButton.setTag(null);
    this.filterStringText.setTag(null);
    this.filterView.setTag(null);
    this.list.setTag(null);
    this.titleText.setTag(null);
    this.toolbar.setTag(null);
    // setRootTag ties this binding to the root view so it can be looked up from that view later.
    // invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs. Bit 3 (0x8) alone still runs every block in executeBindings, because
   * each mask there (0xd, 0xe, 0xc) contains 0x8.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * True from construction until the first executeBindings, and again after setViewModel or a
   * recorded field change until the next pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 19 is accepted, and the cast throws ClassCastException for a non-null object
   * of another type. Any other id changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 2 (0x4) is part of all three masks, so the title, the filter text and the click command
   * are all rebound to the new model. Passing null makes each of them receive null.
   */
  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Runs for the fields registered under local ids 0 (title) and 1 (filterString). Only a
   * whole-object change (BR._all) marks the matching bit, and returning true lets the base class
   * schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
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
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives mid-bind sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel viewModel = mViewModel;
    // text of titleText follows viewModel.title
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.ObservableField<? extends CharSequence> viewModel0 = viewModel != null ? viewModel.title : null;
      // Moves the listener for local field 0 to the current title field and drops any listener on
      // a previous model's field. A null field leaves nothing observed.
      updateRegistration(0, viewModel0);
      // A null model or a null field reaches setText as null, which leaves the text view empty.
      CharSequence value0 = viewModel0 != null ? viewModel0.get() : null;
      TextViewBindingAdapter.setText(this.titleText, value0);
    }
    // text of filterStringText follows viewModel.filterString
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.ObservableField<? extends CharSequence> viewModel1 = viewModel != null ? viewModel.filterString : null;
      updateRegistration(1, viewModel1);
      CharSequence value1 = viewModel1 != null ? viewModel1.get() : null;
      TextViewBindingAdapter.setText(this.filterStringText, value1);
    }
    // filterClick is not observed. Replacing it on the same model is therefore picked up only
    // after setViewModel or invalidateAll, the two events covered by 0xc.
    if ((dirtyFlags & 0xcL) != 0) {
      RxViewCommandBindings.bindClickCommand(this.filterButton, viewModel != null ? viewModel.filterClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
