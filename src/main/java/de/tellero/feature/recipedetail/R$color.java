/*
 * Maps seven video player color names, covering the ad and regular timebars and the background, to
 * non-final int ids with consecutive values from 2131100544 to 2131100550.
 */
package de.tellero.feature.recipedetail;

public abstract class R$color {
  public static int video_player_ad_timebar_played = 2131100544;

  public static int video_player_ad_timebar_unplayed = 2131100545;

  public static int video_player_background = 2131100546;

  public static int video_player_timebar_buffered = 2131100547;

  public static int video_player_timebar_played = 2131100548;

  public static int video_player_timebar_scrubber = 2131100549;

  public static int video_player_timebar_unplayed = 2131100550;
}
