/*
 * Holds a tile's title and id as bindable Values and turns a tap on the tile into a
 * VideoTileClickedEvent on the EventBus. update must run before a click for the event to carry a
 * video, and screenContext is filled in from VideoTileParams.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;

import rx.functions.Action1;

public class VideoTileViewModel extends BaseUpdatableViewModel<RecipeVideo> {

  private final EventBus eventBus;

  public Value<String> videoTitle = Value.create();
  public Value<String> videoId = Value.create();
  public final Command<Void> videoClick = createAndBindCommand();

  VideoTileViewModel(EventBus eventBus) {
    this.eventBus = eventBus;
  }

  /**
   * Package-private so VideoTileParams.inject can write it. Stays null if no context was passed.
   */
  String screenContext;

  private RecipeVideo recipeVideo;

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {
    videoClick.subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        eventBus.fire(new VideoTileClickedEvent(recipeVideo, screenContext));
      }
    });
  }

  @Override
  public void update(RecipeVideo recipeVideo) {
    this.recipeVideo = recipeVideo;
    videoTitle.set(recipeVideo.getVideoTitle());
    videoId.set(recipeVideo.getVideoId());
  }

}
