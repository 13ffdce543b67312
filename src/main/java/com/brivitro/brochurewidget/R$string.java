/*
 * Maps each string the widget shows or reads to an integer resource ID, one static field per
 * string, for use with getString.
 */
package com.brivitro.brochurewidget;

public abstract class R$string {
    public static int bw_brochure_page_number = 2131951710;
    public static int bw_currently_valid = 2131951711;
    public static int bw_date_format = 2131951712;
    /**
     * The default latitude and longitude are string resources, so getString returns text that a
     * caller must parse into a number.
     */
    public static int bw_default_location_latitude = 2131951713;
    public static int bw_default_location_longitude = 2131951714;
    public static int bw_invalid = 2131951715;
    public static int bw_loading_error = 2131951717;
    public static int bw_location_not_found = 2131951720;
    public static int bw_valid_after = 2131951727;
    public static int bw_valid_on = 2131951728;
    public static int bw_valid_until = 2131951729;
    public static int something_went_wrong = 2131952973;
}
