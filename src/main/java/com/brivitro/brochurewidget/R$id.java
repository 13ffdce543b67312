/*
 * Maps each view in the widget's layouts to an integer ID, one static field per view, for use with
 * lookups such as findViewById. Names share stems, such as bw_brochure_info_ or bw_next_brochure_,
 * which group related IDs together.
 */
package com.brivitro.brochurewidget;

/**
 * Fields are public static but not final, so none of them is a compile-time constant; each
 * reference reads the field's current value at run time instead of having the number copied into
 * the caller.
 */
public abstract class R$id {
    public static int bw_action_bar = 2131361948;
    public static int bw_brochure_image = 2131361949;
    /**
     * The nine bw_brochure_info_ IDs from here on share one stem; IDs with the bare
     * bw_brochure_info name and with a longer suffix are separate and must not be confused.
     */
    public static int bw_brochure_info = 2131361950;
    public static int bw_brochure_info_close = 2131361951;
    public static int bw_brochure_info_header = 2131361952;
    public static int bw_brochure_info_store_address = 2131361955;
    public static int bw_brochure_info_store_distance = 2131361956;
    public static int bw_brochure_info_store_logo = 2131361957;
    public static int bw_brochure_info_store_title = 2131361958;
    public static int bw_brochure_info_title = 2131361959;
    public static int bw_brochure_info_validity = 2131361960;
    /**
     * Five IDs share the bw_brochure_not_found_ stem: action, close, header, hint and text.
     */
    public static int bw_brochure_not_found_action = 2131361961;
    public static int bw_brochure_not_found_close = 2131361962;
    public static int bw_brochure_not_found_header = 2131361963;
    public static int bw_brochure_not_found_hint = 2131361964;
    public static int bw_brochure_not_found_text = 2131361965;
    public static int bw_brochure_preview = 2131361966;
    public static int bw_brochure_slider = 2131361967;
    public static int bw_brochure_title = 2131361968;
    public static int bw_brochure_validity = 2131361969;
    public static int bw_change_location = 2131361970;
    public static int bw_clickout_toggle = 2131361971;
    public static int bw_error_text = 2131361972;
    public static int bw_loading_progress = 2131361974;
    public static int bw_location_close = 2131361975;
    public static int bw_location_entry = 2131361976;
    public static int bw_location_header = 2131361977;
    /**
     * Six IDs share the bw_next_brochure stem, the bare name plus company, header, image, title
     * and validity.
     */
    public static int bw_next_brochure = 2131361978;
    public static int bw_next_brochure_company = 2131361979;
    public static int bw_next_brochure_header = 2131361980;
    public static int bw_next_brochure_image = 2131361981;
    public static int bw_next_brochure_title = 2131361982;
    public static int bw_next_brochure_validity = 2131361983;
    public static int bw_pager = 2131361984;
    public static int bw_related_brochures = 2131361985;
    public static int bw_related_brochures_header = 2131361986;
    public static int bw_reload = 2131361987;
    public static int bw_show_info = 2131361988;
    public static int bw_slider_header = 2131361989;
    public static int bw_tileout_button = 2131361990;
    public static int bw_toolbar = 2131361991;
    /**
     * The bw_webview_ IDs sit beside similar names without the prefix below, such as
     * bw_webview_overlay_error next to webview_overlay_error_header, so the two sets are easy to
     * mix up.
     */
    public static int bw_webview_content = 2131361992;
    public static int bw_webview_overlay_error = 2131361993;
    public static int bw_webview_overlay_progress_bar = 2131361994;
    public static int bw_webview_overlay_reload = 2131361995;
    public static int bw_webview_overlaylaunch_browser = 2131361996;
    /**
     * The last four names have no bw_ prefix, so a search for bw_ will not find them.
     */
    public static int progress_bar = 2131362509;
    public static int webview_overlay_error_description = 2131362689;
    public static int webview_overlay_error_header = 2131362690;
    public static int webview_overlay_try_again = 2131362691;
}
