/*
 * Maps a swipe icon and two player end-state illustrations to non-final int ids.
 */
package de.tellero.feature.recipedetail;

public abstract class R$drawable {
  public static int ic_short_video_swipe = 2131231129;

  public static int illu_video_player_end = 2131231168;

  public static int illu_video_player_error = 2131231169;
}
