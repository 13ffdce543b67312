/*
 * Binds a CheckableRecipeTileViewModel to a checkbox tile that wraps an included recipe tile. Four
 * observed slots feed onFieldChange: 0 is the checkableRecipe Value, 1 its isChecked flag, 2 the
 * included binding and 3 its showCheck flag, setting bits 0x1, 0x2, 0x4 and 0x8. A new view model
 * sets 0x10 and invalidateAll sets 0x20. executeBindings reads the model chain only for the masks
 * that need it and pushes checked state and visibility to the views. It then hands the view model
 * to the included binding and flushes that binding. Clicks on the inner layout go through
 * mCallback104 to the view model's clickCheckbox.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckableRecipeTileViewBindingImpl extends CheckableRecipeTileViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The root at index 0 includes the recipe_tile_view layout, whose binding lands at bindings
    // index 4.
    sIncludes.setIncludes(0, 
            new String[] {"recipe_tile_view"},
            new int[] {4},
            new int[] {de.zendenia.R.layout.recipe_tile_view});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback104;

  public CheckableRecipeTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are mapped: 0 root, 1 inner RelativeLayout, 2 ImageView, 3 CheckBox and 4 the
    // included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CheckableRecipeTileViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observed slots handled in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (de.zendenia.databinding.RecipeTileViewBinding) bindings[4]
        );
    this.checkableRecipeTileCheckbox.setTag(null);
    this.checkableRecipeTileRoot.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    // Links the included binding to this one; its bindings are then run from executeBindings
    // through executeBindingsOn.
    setContainedBinding(this.recipeTileView);
    setRootTag(root);
    // listeners
    mCallback104 = new de.zendenia.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // Also invalidates the included binding, so both rebind everything on the next pass.
    recipeTileView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // bits are clear.
    if (recipeTileView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding shares this binding's lifecycle owner.
    this.recipeTileView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCheckableRecipe((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase>) object, fieldId);
      case 1 :
        return onChangeViewModelCheckableRecipeIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeRecipeTileView((de.zendenia.databinding.RecipeTileViewBinding) object, fieldId);
      case 3 :
        return onChangeViewModelCheckableRecipeShowCheck((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCheckableRecipe(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase> ViewModelCheckableRecipe, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCheckableRecipeIsChecked(androidx.databinding.ObservableBoolean ViewModelCheckableRecipeIsChecked, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRecipeTileView(de.zendenia.databinding.RecipeTileViewBinding RecipeTileView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCheckableRecipeShowCheck(androidx.databinding.ObservableBoolean ViewModelCheckableRecipeShowCheck, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelCheckableRecipeIsCheckedGet = false;
    androidx.databinding.ObservableBoolean viewModelCheckableRecipeShowCheck = null;
    boolean viewModelCheckableRecipeShowCheckGet = false;
    de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel viewModel = mViewModel;
    de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase viewModelCheckableRecipeGetValue = null;
    androidx.databinding.ObservableField<de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase> viewModelCheckableRecipe = null;
    androidx.databinding.ObservableBoolean viewModelCheckableRecipeIsChecked = null;

    // 0x3b covers every bit except 0x4, so any change that can alter the recipe or its flags reads
    // the checkableRecipe value first.
    if ((dirtyFlags & 0x3bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkableRecipe
                    viewModelCheckableRecipe = viewModel.checkableRecipe;
                }
                updateRegistration(0, viewModelCheckableRecipe);


                if (viewModelCheckableRecipe != null) {
                    // read viewModel.checkableRecipe.value
                    viewModelCheckableRecipeGetValue = viewModelCheckableRecipe.get();
                }


                // Example: toggling isChecked sets only 0x2. Since 0x2 & 0x33 is nonzero,
                // isChecked is re-read and the checkbox updated; since 0x2 & 0x39 is 0, showCheck
                // is skipped.
                if ((dirtyFlags & 0x33L) != 0) {


                        if (viewModelCheckableRecipeGetValue != null) {
                            // read viewModel.checkableRecipe.value.isChecked
                            viewModelCheckableRecipeIsChecked = viewModelCheckableRecipeGetValue.getIsChecked();
                        }
                        // Points slot 1 at the current recipe's isChecked, so after
                        // checkableRecipe switches recipes the new recipe's flag is the one
                        // observed.
                        updateRegistration(1, viewModelCheckableRecipeIsChecked);


                        if (viewModelCheckableRecipeIsChecked != null) {
                            // read viewModel.checkableRecipe.value.isChecked.get()
                            viewModelCheckableRecipeIsCheckedGet = viewModelCheckableRecipeIsChecked.get();
                        }
                }
                if ((dirtyFlags & 0x39L) != 0) {


                        if (viewModelCheckableRecipeGetValue != null) {
                            // read viewModel.checkableRecipe.value.showCheck
                            viewModelCheckableRecipeShowCheck = viewModelCheckableRecipeGetValue.getShowCheck();
                        }
                        // Slot 3 follows the current recipe's showCheck in the same way.
                        updateRegistration(3, viewModelCheckableRecipeShowCheck);


                        if (viewModelCheckableRecipeShowCheck != null) {
                            // read viewModel.checkableRecipe.value.showCheck.get()
                            viewModelCheckableRecipeShowCheckGet = viewModelCheckableRecipeShowCheck.get();
                        }
                }
    }
    // If the model, recipe or flag is null, the checkbox is set to false.
    if ((dirtyFlags & 0x33L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkableRecipeTileCheckbox, viewModelCheckableRecipeIsCheckedGet);
    }
    if ((dirtyFlags & 0x39L) != 0) {

        // One showCheck value shows or hides both the checkbox and the ImageView.
        de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.checkableRecipeTileCheckbox, viewModelCheckableRecipeShowCheckGet);
        de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, viewModelCheckableRecipeShowCheckGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Bit 0x20 comes only from invalidateAll, which the constructor calls, so the listener is
        // attached on the first bind and set again only after another full invalidation.
        this.mboundView1.setOnClickListener(mCallback104);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        // A new view model or a full invalidation passes the same view model, possibly null, to
        // the included tile.
        this.recipeTileView.setViewModel(viewModel);
    }
    // Runs on every pass, so a change that set only 0x4 still reaches the included binding here.
    executeBindingsOn(recipeTileView);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel viewModel = mViewModel;



    // With a null view model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.clickCheckbox();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
