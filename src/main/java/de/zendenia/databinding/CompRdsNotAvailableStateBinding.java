/*
 * Base binding for the not-available state layout; the constructor takes its views but keeps no
 * reference to them.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CompRdsNotAvailableStateBinding extends ViewDataBinding {
  protected CompRdsNotAvailableStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout linearLayout, TextView description,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
