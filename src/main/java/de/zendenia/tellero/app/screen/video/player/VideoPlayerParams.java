/*
 * Navigation parameters for the player route: the video list, the selected video and the origin.
 * Callers build them fluently with create() and the setters, and toBundle turns them into a
 * Bundle. The Bundle constructor or from reads them back. inject then copies all three into
 * VideoPlayerViewModel fields.
 */
package de.zendenia.tellero.app.screen.video.player;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

import java.util.ArrayList;

public final class VideoPlayerParams extends NavParams implements NavParams.Injector<VideoPlayerViewModel> {

  private ArrayList<VideoInfo> videos;
  private VideoInfo video;
  private Origin origin;

  public VideoPlayerParams (final Bundle bundle) {
    // The keys must match those in toBundle; a missing key leaves that field null. The list is
    // read back through an unchecked cast.
    this.videos = (java.util.ArrayList<VideoInfo>) bundle.getSerializable("videos");
    this.video = (VideoInfo) bundle.getSerializable("video");
    this.origin = (Origin) bundle.getParcelable("origin");
  }

  public VideoPlayerParams() {
  }


  public static VideoPlayerParams from(final Bundle bundle) {
    return new VideoPlayerParams(bundle);
  }

  public static VideoPlayerParams create() {
    return new VideoPlayerParams();
  }

  /**
   * Overwrites all three model fields, including with null when a value was never set.
   */
  @Override public void inject(final VideoPlayerViewModel model) {
    model.videos = this.videos;
    model.video = this.video;
    model.origin = this.origin;
  }

  public VideoPlayerParams videos(final ArrayList<VideoInfo> videos) {
    this.videos = videos;
    return this;
  }
  public VideoPlayerParams video(final VideoInfo video) {
    this.video = video;
    return this;
  }
  public VideoPlayerParams origin(final Origin origin) {
    this.origin = origin;
    return this;
  }

  public ArrayList<VideoInfo> videos() { return videos; }
  public VideoInfo video() { return video; }
  public Origin origin() { return origin; }

  /**
   * Stores the list and the video as Serializable and the origin as Parcelable, under the same
   * keys the Bundle constructor reads.
   */
  @Override
  public Bundle toBundle() {
    final Bundle bundle = new Bundle();
    bundle.putSerializable("videos", this.videos);
    bundle.putSerializable("video", this.video);
    bundle.putParcelable("origin", this.origin);
    return bundle;
  }
}
