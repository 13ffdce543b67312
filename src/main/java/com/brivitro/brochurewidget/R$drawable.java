/*
 * Maps each drawable the widget uses to an integer resource ID, one static field per drawable, for
 * use with drawable lookups.
 */
package com.brivitro.brochurewidget;

public abstract class R$drawable {
    public static int arrow_back_24 = 2131230844;
    public static int bw_background_clickout = 2131230855;
    /**
     * Icons come in _dark and _light pairs that share a stem, so a caller picks one of the two
     * variants with the same base name.
     */
    public static int bw_ic_clickout_24dp_dark = 2131230856;
    public static int bw_ic_clickout_24dp_light = 2131230857;
    public static int bw_ic_info_24dp_dark = 2131230861;
    public static int bw_ic_info_24dp_light = 2131230862;
    public static int bw_ic_pin_24dp_dark = 2131230864;
    public static int bw_ic_pin_24dp_light = 2131230865;
    public static int bw_preview_fallback = 2131230867;
}
