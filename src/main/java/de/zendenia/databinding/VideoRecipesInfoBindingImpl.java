/*
 * Keeps the video info overlay in step with a VideoRecipesInfoViewModel. Three boolean observables
 * set the visibility of the info icon, the info text container and the recipe panel, and two
 * commands take clicks on the close and info icons. Setters, invalidation and observable callbacks
 * record changes as bits in mDirtyFlags, and executeBindings then reapplies only the parts whose
 * bits are set. A nested loading-indicator binding receives isLoading and is invalidated, flushed
 * and given the lifecycle owner along with this binding.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class VideoRecipesInfoBindingImpl extends VideoRecipesInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3, the recipe container, includes the loading layout, and its binding lands in slot 6
    // of the 9-slot array that mapBindings fills. Slots 7 and 8, the list and the text view, are
    // found by id rather than by binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(3, 
        new String[] {"comp_is_loading_observable"},
        new int[] {6},
        new int[] {de.zendenia.R.layout.comp_is_loading_observable});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(de.zendenia.R.id.list, 7);
    sViewsWithIds.put(de.zendenia.R.id.video_info_text, 8);
  }
  // views
  private final CompIsLoadingObservableBinding mboundView3unprotected;

  // runtime
  private long mDirtyFlags = -1L;

  public VideoRecipesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VideoRecipesInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observable slots this binding registers, matching the ids 0 to 2 used
    // by updateRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.closeIcon.setTag(null);
    this.mboundView3unprotected = (CompIsLoadingObservableBinding) bindings[6];
    setContainedBinding(this.mboundView3unprotected);
    this.videoInfoIcon.setTag(null);
    this.videoInfoPanel.setTag(null);
    this.videoInfoPanelTextContainer.setTag(null);
    this.videoInfoRecipeContainer.setTag(null);
    this.videoInfoRecipePanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting only the 0x10 bit is enough for a full refresh, because every mask tested in
   * executeBindings includes it. The included loading binding is invalidated as well so that it
   * redraws too.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    mboundView3unprotected.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView3unprotected.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Variable id 19 is the only one accepted. Any other id returns false and leaves the binding
   * unchanged.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((VideoRecipesInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x8 is part of every mask in executeBindings, so a new view model, or null, makes each
   * observable and command be read again on the next rebind.
   */
  public void setViewModel(VideoRecipesInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3unprotected.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Routes change callbacks by registration slot: 0 is show-info-text, 1 is show-info-icon, 2 is
   * show-recipes. A true result tells the parent class to schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowInfoText((Value<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelShowInfoIcon((Value<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelShowRecipes((Value<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets a bit. Other field ids are ignored and return false.
   */
  private boolean onChangeViewModelShowInfoText(Value<java.lang.Boolean> ViewModelShowInfoText, int fieldId) {
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowInfoIcon(Value<java.lang.Boolean> ViewModelShowInfoIcon, int fieldId) {
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowRecipes(Value<java.lang.Boolean> ViewModelShowRecipes, int fieldId) {
    if (fieldId == de.zendenia.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bits in mDirtyFlags: 0x1 show-info-text changed, 0x2 show-info-icon changed, 0x4 show-recipes
   * changed, 0x8 view model replaced, 0x10 full invalidation. The field starts at -1, and the
   * constructor resets it to 0x10.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear the bits under the lock, so a bit set while this pass runs is kept for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelShowInfoIconGet = null;
    java.lang.Boolean viewModelShowInfoTextGet = null;
    java.lang.Boolean viewModelShowRecipesGet = null;
    ObservableField<java.lang.Boolean> viewModelShowInfoIcon = null;
    ObservableField<java.lang.Boolean> viewModelShowInfoText = null;
    ObservableField<java.lang.Boolean> viewModelShowRecipes = null;
    de.tellero.raclette.rx.Command viewModelInfoClick = null;
    de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
    de.tellero.raclette.rx.Command viewModelCloseClick = null;
    VideoRecipesInfoViewModel viewModel = mViewModel;

    // 0x1f covers all five bits, and each inner mask adds one value bit to 0x18. For example, 0x19
    // = 0x10 | 0x8 | 0x1, so show-info-text is re-read on full invalidation, on a new view model
    // or on its own change, but not when only show-recipes (0x4) fired.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.showInfoText
          viewModelShowInfoText = viewModel.showInfoText;
        }
        // Registering slot 0 even when the field is null drops the listener on any previous
        // observable, so an old view model no longer triggers rebinds.
        updateRegistration(0, viewModelShowInfoText);
        if (viewModelShowInfoText != null) {
          // read viewModel.showInfoText.get()
          viewModelShowInfoTextGet = viewModelShowInfoText.get();
        }
      }
      // Commands and the loading state have no observable of their own, so they are refreshed only
      // on full invalidation or when the view model is replaced.
      if ((dirtyFlags & 0x18L) != 0) {
        if (viewModel != null) {
          // read viewModel.infoClick
          viewModelInfoClick = viewModel.infoClick;
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading;
          // read viewModel.closeClick
          viewModelCloseClick = viewModel.closeClick;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.showInfoIcon
          viewModelShowInfoIcon = viewModel.showInfoIcon;
        }
        updateRegistration(1, viewModelShowInfoIcon);
        if (viewModelShowInfoIcon != null) {
          // read viewModel.showInfoIcon.get()
          viewModelShowInfoIconGet = viewModelShowInfoIcon.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.showRecipes
          viewModelShowRecipes = viewModel.showRecipes;
        }
        updateRegistration(2, viewModelShowRecipes);
        if (viewModelShowRecipes != null) {
          // read viewModel.showRecipes.get()
          viewModelShowRecipesGet = viewModelShowRecipes.get();
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        RxViewCommandBindings.bindClickCommand(this.closeIcon, viewModelCloseClick);
        this.mboundView3unprotected.setIsLoading(viewModelIsLoading);
        RxViewCommandBindings.bindClickCommand(this.videoInfoIcon, viewModelInfoClick);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        ViewStateBindings.setVisibility(this.videoInfoIcon, viewModelShowInfoIconGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        ViewStateBindings.setVisibility(this.videoInfoPanelTextContainer, viewModelShowInfoTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        ViewStateBindings.setVisibility(this.videoInfoRecipePanel, viewModelShowRecipesGet);
    }
    // Runs the included binding's pending work after setIsLoading, so it shows the new loading
    // state in this same pass.
    executeBindingsOn(mboundView3unprotected);
  }
}
