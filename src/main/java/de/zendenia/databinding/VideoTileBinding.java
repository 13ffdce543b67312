/*
 * Holds the image, title and container views of a video tile and the VideoTileViewModel slot that
 * the concrete subclass binds them to. The constructor only stores the views the subclass locates.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.video.VideoTileViewModel;

public abstract class VideoTileBinding extends ViewDataBinding {
  public final ImageView image;

  public final LinearLayout tilecontainer;

  public final TextView title;

  protected VideoTileViewModel mViewModel;

  protected VideoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView imageOverlay, LinearLayout tilecontainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tilecontainer = tilecontainer;
    this.title = title;
  }
}
