/*
 * Immutable event carrying the clicked RecipeVideo and the screen context name, fired on the
 * EventBus by VideoTileViewModel when a tile is tapped. Equality and hashing cover both fields and
 * treat null as an ordinary value, so two clicks on the same video from the same screen compare
 * equal.
 */
package de.zendenia.tellero.app.screen.video;

import de.tellero.api.model.video.RecipeVideo;
import de.zendenia.tellero.app.common.HasScreenContext;
import de.zendenia.tellero.app.event.Event;

public class VideoTileClickedEvent implements Event, HasScreenContext {

  private final RecipeVideo recipeVideo;
  private final String screenContext;

  public VideoTileClickedEvent(RecipeVideo recipeVideo, String screenContext) {
    this.recipeVideo = recipeVideo;
    this.screenContext = screenContext;
  }

  public RecipeVideo getRecipeVideo() {
    return recipeVideo;
  }

  @Override
  public String getScreenContext() {
    return screenContext;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    VideoTileClickedEvent that = (VideoTileClickedEvent) o;

    // Either field may be null: two nulls match, but a null and a non-null value do not.
    if (recipeVideo != null ? !recipeVideo.equals(that.recipeVideo) : that.recipeVideo != null) return false;
    return screenContext != null ? screenContext.equals(that.screenContext) : that.screenContext == null;

  }

  @Override
  public int hashCode() {
    // Null fields contribute 0, which keeps hashCode consistent with equals.
    int result = recipeVideo != null ? recipeVideo.hashCode() : 0;
    result = 31 * result + (screenContext != null ? screenContext.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VideoTileClickedEvent{" +
        "recipeVideo=" + recipeVideo +
        ", screenContext='" + screenContext + '\'' +
        '}';
  }
}
