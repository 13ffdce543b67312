/*
 * Binds a BaseSearchesChipsViewModel to the chips layout: the model's title Value feeds the title
 * text, and its show Value sets the visibility of the whole root layout. setViewModel and changes
 * on either observed Value set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits to update only the affected view. The ChipGroup is only looked up here, not
 * bound.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.ChipGroup;

import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.search.chips.BaseSearchesChipsViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CompBaseSearchesChipsBindingImpl extends CompBaseSearchesChipsBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container is found by its id into slot 2 of the three-slot bindings array; the root and
    // the title occupy slots 0 and 1.
    sViewsWithIds.put(R.id.container, 2);
  }
  private final RelativeLayout mboundView0;

  /**
   * Bits: 0x1 title changed, 0x2 show changed, 0x4 new view model, 0x8 full invalidation; -1 keeps
   * bindings pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public CompBaseSearchesChipsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CompBaseSearchesChipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (ChipGroup) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is taken, cast to BaseSearchesChipsViewModel; other ids return false.
    if (19 == variableId) {
      setViewModel((BaseSearchesChipsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BaseSearchesChipsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the title Value and slot 1 the show Value, matching the updateRegistration calls
    // in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((Value<String>) object, fieldId);
      case 1 :
        return onChangeViewModelShow((Value<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(Value<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShow(Value<Boolean> ViewModelShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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
    Boolean viewModelShowGet = null;
    BaseSearchesChipsViewModel viewModel = mViewModel;
    String viewModelTitleGet = null;
    Value<String> viewModelTitle = null;
    Value<Boolean> viewModelShow = null;

    // 0xd is the title bit plus the model and invalidation bits, 0xe the show bit plus those bits;
    // for example a show change alone gives 0x2, so only the visibility is reapplied and the title
    // is left as is.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelTitle = viewModel.title;
        }
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelShow = viewModel.show;
        }
        updateRegistration(1, viewModelShow);
        if (viewModelShow != null) {
          viewModelShowGet = viewModelShow.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The Boolean is passed as read, so a null model or null show value reaches setVisibility as
      // null.
      ViewStateBindings.setVisibility(this.mboundView0, viewModelShowGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
  }
}
