/*
 * Binds a video stripe's title text to an observable Value, and binds its title and "more" views
 * to click commands of the VideoOverviewStripeViewModel. Bits 0x1 (title Value), 0x2 (view model)
 * and 0x4 (invalidate-all) in mDirtyFlags record what is stale. A change to the registered title
 * Value comes back through onFieldChange as local id 0 and sets 0x1, so the next pass rewrites
 * only the title text. setViewModel sets 0x2, which rebinds the text and both commands. All mask
 * access is synchronized on the binding.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoOverviewStripeBindingImpl extends VideoOverviewStripeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // videoList has an id but no binding expression, so mapBindings finds it by id and puts it
    // into slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.zendenia.R.id.videoList, 3);
  }
  // views

  public VideoOverviewStripeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: container, more, title and videoList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private VideoOverviewStripeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root RelativeLayout is slot 0 and is passed on as the container, so no separate root
    // field is kept. Local field count 1 is the single slot for the title Value.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Only the tagged views are cleared; videoList was found by id and needs no tag reset.
    this.container.setTag(null);
    this.more.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in every mask that executeBindings tests (0x6 and 0x7), so assigning it refreshes
      // all three bindings.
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
    // Id 19 is the one setViewModel passes to notifyPropertyChanged. Other ids return false.
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is in both the 0x6 and the 0x7 masks, so a new model rebinds the text and both click
      // commands.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the title Value registered in executeBindings, which is why the
        // object is cast to Value<String>.
        return onChangeViewModelTitle((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(de.tellero.raclette.rx.Value<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a BR._all notification sets the title bit. Other field ids return false and mark
    // nothing.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.zendenia.tellero.app.screen.video.VideoOverviewStripeViewModel viewModel = mViewModel;
    // 0x6 = model 0x2 | invalidate 0x4, so title updates (0x1) never rebind this command.
    if ((dirtyFlags & 0x6L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.more, viewModel != null ? viewModel.allClick : null);
    }
    // text of title follows viewModel.title
    if ((dirtyFlags & 0x7L) != 0) {
      // 0x7 includes the title bit. For example, after the Value fires, the mask is 0x1: 0x1 & 0x7
      // passes here, while 0x1 & 0x6 = 0 skips both command blocks.
      de.tellero.raclette.rx.Value<java.lang.String> viewModelTitle = viewModel != null ? viewModel.title : null;
      // Moves slot 0's subscription to the current model's title. A null model passes null, so
      // updates from an earlier model's title are not reported through slot 0.
      updateRegistration(0, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle != null ? viewModelTitle.get() : null);
    }
    // Same 0x6 gate as the "more" command, so both commands change together.
    if ((dirtyFlags & 0x6L) != 0) {
      de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModel != null ? viewModel.titleClick : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.title
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
