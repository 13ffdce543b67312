/*
 * Holds the meal planner's drawable resource IDs as non-final static ints. The names are
 * alphabetical and the IDs rise with them, though not contiguously.
 */
package de.tellero.feature.mealplanner;

public abstract class R$drawable {
    public static int ic_calendar_edit = 2131231021;
    /**
     * There are four navigation illustrations, with consecutive IDs 2131231148 to 2131231151, one
     * per nav target name.
     */
    public static int illu_mealplanner_nav_cookbook = 2131231148;
    public static int illu_mealplanner_nav_recommendations = 2131231149;
    public static int illu_mealplanner_nav_search = 2131231150;
    public static int illu_mealplanner_nav_wkih = 2131231151;
    public static int illu_mealplanner_onboarding_slide_1 = 2131231152;
    public static int illu_mealplanner_onboarding_slide_2 = 2131231153;
    public static int illu_mealplanner_onboarding_slide_3 = 2131231154;
    public static int mealplanner_benefits_dialog_footer = 2131231248;
    public static int mealplanner_paywall_background = 2131231249;
    public static int mealplanner_paywall_footer = 2131231250;
    public static int mealplanner_paywall_header = 2131231251;
}
