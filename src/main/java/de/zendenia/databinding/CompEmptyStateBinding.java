/*
 * Declares the empty state binding: a call-to-action button, headline, image and body text,
 * together with the EmptyStateDisplayModel that drives them. Subclasses implement
 * setEmptyStateDisplayModel, and the getter returns the last model set, or null before any.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;

public abstract class CompEmptyStateBinding extends ViewDataBinding {
  public final MaterialButton emptyStateCta;

  public final TextView headline;

  public final ImageView image;

  public final TextView text;

  protected EmptyStateDisplayModel mEmptyStateDisplayModel;

  protected CompEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton emptyStateCta, RelativeLayout emptyStateInfoContainer, TextView headline,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateCta = emptyStateCta;
    this.headline = headline;
    this.image = image;
    this.text = text;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setEmptyStateDisplayModel(EmptyStateDisplayModel emptyStateDisplayModel);

  @Nullable
  public EmptyStateDisplayModel getEmptyStateDisplayModel() {
      return mEmptyStateDisplayModel;
  }
}
