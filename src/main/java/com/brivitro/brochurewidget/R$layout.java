/*
 * Maps each layout the widget inflates to an integer resource ID, one static field per layout, for
 * use with calls such as inflate.
 */
package com.brivitro.brochurewidget;

public abstract class R$layout {
    public static int bw_activity_brochure = 2131558633;
    public static int bw_item_brochure = 2131558634;
    public static int bw_item_error = 2131558635;
    public static int bw_item_location = 2131558636;
    /**
     * Staggered variants have their own IDs, so a grid using them must pick these instead of
     * bw_item_brochure and bw_item_error.
     */
    public static int bw_item_staggered_brochure = 2131558637;
    public static int bw_item_stub = 2131558638;
    public static int bw_loader = 2131558639;
    public static int bw_slider_loader = 2131558640;
    public static int bw_staggered_item_error = 2131558641;
    public static int bw_view_brochure_page = 2131558643;
    public static int bw_view_brochure_widget = 2131558644;
    public static int bw_view_location = 2131558645;
    public static int bw_view_preview_page = 2131558646;
    public static int bw_view_related_brochures_page = 2131558647;
    public static int bw_webview_fragment = 2131558648;
    public static int bw_webview_overlay_view = 2131558649;
    /**
     * This is the only name here without the bw_ prefix.
     */
    public static int fallback_view = 2131558771;
}
