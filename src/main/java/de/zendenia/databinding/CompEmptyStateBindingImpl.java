/*
 * Binds an EmptyStateDisplayModel to the empty state screen: string resource ids go to the button,
 * headline and text, a drawable id to the image, a command to the button's click, and isVisible to
 * the root ScrollView. The model's getters are read once per bind with no observed fields, so
 * changes inside the model show only after setEmptyStateDisplayModel is called again or
 * invalidateAll runs. Both paths set a bit in mDirtyFlags, and the next executeBindings applies
 * every view in one step.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.util.ui.bindings.ResourceBindings;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;

public class CompEmptyStateBindingImpl extends CompEmptyStateBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The info container is located by id into slot 5 of the six-slot bindings array; slots 0 to 4
    // hold the root, image, headline, text and button.
    sViewsWithIds.put(R.id.emptyStateInfoContainer, 5);
  }
  private final ScrollView mboundView0;

  /**
   * 0x1 marks a new model and 0x2 a full invalidation; either one rebinds all views. -1 keeps
   * bindings pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public CompEmptyStateBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CompEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.emptyStateCta.setTag(null);
    this.headline.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 5 is handled; other ids return false.
    if (5 == variableId) {
      setEmptyStateDisplayModel((EmptyStateDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyStateDisplayModel(EmptyStateDisplayModel EmptyStateDisplayModel) {
    this.mEmptyStateDisplayModel = EmptyStateDisplayModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Command<Void> emptyStateDisplayModelCtaCommand = null;
    int mboundView0AndroidVisibility = 0;
    int emptyStateDisplayModelDrawableId = 0;
    int emptyStateDisplayModelTextId = 0;
    boolean emptyStateDisplayModelIsVisible = false;
    int emptyStateDisplayModelHeadlineId = 0;
    EmptyStateDisplayModel emptyStateDisplayModel = mEmptyStateDisplayModel;
    int emptyStateDisplayModelCtaButtonTextId = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model every id stays 0, the command null and isVisible false, so the root ends
      // up GONE and the resource bindings receive id 0.
      if (emptyStateDisplayModel != null) {
        emptyStateDisplayModelCtaButtonTextId = emptyStateDisplayModel.getCtaButtonTextId();
        emptyStateDisplayModelDrawableId = emptyStateDisplayModel.getDrawableId();
        emptyStateDisplayModelTextId = emptyStateDisplayModel.getTextId();
        emptyStateDisplayModelIsVisible = emptyStateDisplayModel.isVisible();
        emptyStateDisplayModelHeadlineId = emptyStateDisplayModel.getHeadlineId();
        emptyStateDisplayModelCtaCommand = emptyStateDisplayModel.getCtaCommand();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (emptyStateDisplayModelIsVisible) {
                    dirtyFlags |= 0x8L;
        }
        else {
                    dirtyFlags |= 0x4L;
        }
      }
      // isVisible true gives View.VISIBLE; false, or no model, gives View.GONE, which also removes
      // the ScrollView from layout.
      mboundView0AndroidVisibility = (emptyStateDisplayModelIsVisible) ? View.VISIBLE : View.GONE;
    }
    // All six views are written together whenever either bit is set, since this binding has no
    // finer mask.
    if ((dirtyFlags & 0x3L) != 0) {
      ResourceBindings.set(this.emptyStateCta, emptyStateDisplayModelCtaButtonTextId);
      RxViewCommandBindings.bindClickCommand(this.emptyStateCta, emptyStateDisplayModelCtaCommand);
      ResourceBindings.set(this.headline, emptyStateDisplayModelHeadlineId);
      ResourceBindings.setImage(this.image, emptyStateDisplayModelDrawableId);
      this.mboundView0.setVisibility(mboundView0AndroidVisibility);
      ResourceBindings.set(this.text, emptyStateDisplayModelTextId);
    }
  }
}
