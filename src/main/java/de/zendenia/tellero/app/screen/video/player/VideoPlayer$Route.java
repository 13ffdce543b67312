/*
 * Routing entry that maps the "/video/player" path to VideoPlayerActivity as an Activity target,
 * with VideoPlayerParams as its typed parameters.
 */
package de.zendenia.tellero.app.screen.video.player;

import de.tellero.raclette.routing.Route;

public final class VideoPlayer$Route extends Route<VideoPlayerParams> {

  public static final String Path = "/video/player";

  public VideoPlayer$Route() {
    super(Path, VideoPlayerActivity.class, TargetType.Activity);
  }
}
