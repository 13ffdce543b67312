/*
 * Maps each color the widget uses to an integer resource ID, one static field per color, for use
 * with color lookups such as getColor.
 */
package com.brivitro.brochurewidget;

public abstract class R$color {
    public static int background_activity = 2131099681;
    public static int bw_black = 2131099710;
    public static int bw_button_color = 2131099711;
    public static int bw_dark_icon_color = 2131099712;
    public static int bw_error_text_color = 2131099713;
    public static int bw_light_icon_color = 2131099714;
    public static int bw_light_text_color = 2131099715;
    public static int bw_text_color = 2131099716;
    public static int white = 2131100553;
}
