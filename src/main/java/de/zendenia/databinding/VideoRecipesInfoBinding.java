/*
 * Declares the views of a video info overlay and the VideoRecipesInfoViewModel slot that the
 * concrete subclass binds them to. The views are a close icon, an info icon, a list, and the
 * panels whose visibility the view model drives. The constructor only stores the views that the
 * subclass locates.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel;

public abstract class VideoRecipesInfoBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final RecyclerView list;

  public final ImageView videoInfoIcon;

  public final RelativeLayout videoInfoPanel;

  public final LinearLayout videoInfoPanelTextContainer;

  public final RelativeLayout videoInfoRecipeContainer;

  public final RelativeLayout videoInfoRecipePanel;

  /**
   * The subclass's executeBindings reads this field. Assign it through setViewModel rather than
   * directly, because only the setter raises the dirty bit and requests a rebind.
   */
  protected VideoRecipesInfoViewModel mViewModel;

  protected VideoRecipesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView list, ImageView videoInfoIcon,
      RelativeLayout videoInfoPanel, TextView videoInfoText,
      LinearLayout videoInfoPanelTextContainer, RelativeLayout videoInfoRecipeContainer,
      RelativeLayout videoInfoRecipePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.list = list;
    this.videoInfoIcon = videoInfoIcon;
    this.videoInfoPanel = videoInfoPanel;
    this.videoInfoPanelTextContainer = videoInfoPanelTextContainer;
    this.videoInfoRecipeContainer = videoInfoRecipeContainer;
    this.videoInfoRecipePanel = videoInfoRecipePanel;
  }
}
