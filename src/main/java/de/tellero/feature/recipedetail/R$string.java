/*
 * Maps the recipe detail feature's text resource names to non-final int ids for sharing, errors,
 * the video feed and the video player's ad dialog. The ids increase in declaration order.
 */
package de.tellero.feature.recipedetail;

public abstract class R$string {
  public static int ad_banner_banner_free_cta_text = 2131951667;

  public static int common_cancel = 2131951768;

  public static int cta_open_recipe = 2131952022;

  public static int cta_share_recipe_content_description = 2131952023;

  public static int error_common_unknown_error = 2131952042;

  public static int error_server_error_description = 2131952051;

  public static int promo_tag = 2131952667;

  public static int share_recipe = 2131952901;

  public static int share_subject = 2131952902;

  public static int share_text = 2131952903;

  public static int share_text_with_body = 2131952904;

  public static int video_feed_close_cta = 2131953030;

  public static int video_feed_end_cta = 2131953031;

  public static int video_feed_end_description = 2131953032;

  public static int video_feed_end_title = 2131953033;

  /**
   * Connection failures and generic failures each have a title id and a description id, so every
   * feed error kind carries two strings.
   */
  public static int video_feed_error_connection_description = 2131953034;

  public static int video_feed_error_connection_title = 2131953035;

  public static int video_feed_error_generic_description = 2131953036;

  public static int video_feed_error_generic_title = 2131953037;

  public static int video_feed_tutorial_description = 2131953038;

  public static int video_pause_content_description = 2131953039;

  public static int video_play_content_description = 2131953040;

  /**
   * The ad dialog uses three ids, confirm, text and title, laid out consecutively from 2131953041.
   */
  public static int video_player_ad_dialog_confirm = 2131953041;

  public static int video_player_ad_dialog_text = 2131953042;

  public static int video_player_ad_dialog_title = 2131953043;

  public static int video_player_try_again = 2131953044;
}
