/*
 * Recipe-video tile view, bound through its annotation to the video_tile layout and
 * VideoTileViewModel, which gets RecipeVideo updates through its base class. setScreenContext
 * passes the screen's context name as a Bundle entry under the same key that VideoTileParams reads
 * and injects into the view model.
 */
package de.zendenia.tellero.app.screen.video;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.VideoTileBinding;

/**
 * VideoTile component
 */
@Bind(
    layoutResource = R.layout.video_tile,
    viewModel = VideoTileViewModel.class
)
public class VideoTile extends BaseUpdatableCustomView<RecipeVideo, VideoTileViewModel, VideoTileBinding> {

  /**
   * Stores the enum's name, so a null screenContext throws here. Returns this so the call can be
   * chained after construction.
   */
  public VideoTile setScreenContext(ScreenContext screenContext) {
    Bundle bundle = new Bundle();
    bundle.putString("screenContext", screenContext.name());
    setParams(bundle);
    return this;
  }

  public VideoTile(Context context) {
    super(context);
  }

  public VideoTile(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public VideoTile(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

}
