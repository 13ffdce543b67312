/*
 * Declares the views of the latest-video teaser layout (a container frame, a more button and a
 * title) and the view model slot that the binding subclass fills. The constructor stores the views
 * once.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.hometabs.aktuell.LatestVideoTeaserViewModel;

public abstract class CompLatestVideoTeaserViewBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final TextView moreButton;

  public final TextView title;

  protected LatestVideoTeaserViewModel mViewModel;

  protected CompLatestVideoTeaserViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView moreButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.moreButton = moreButton;
    this.title = title;
  }
}
