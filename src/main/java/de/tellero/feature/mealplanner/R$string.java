/*
 * Maps each meal planner string resource name to its integer ID as a non-final static int, so
 * readers take the value at run time instead of a compile-time constant. Entries are grouped by
 * shared prefixes such as content_description, cta, note, paywall, share and shopping_list, and
 * the IDs rise down the list. There are gaps, so no ID can be derived from a neighbour by adding
 * an offset.
 */
package de.tellero.feature.mealplanner;

public abstract class R$string {
    /**
     * Title and text for the add-recipes dialog have adjacent IDs, with the text at 2131952346
     * coming first.
     */
    public static int mealplanner_add_recipes_dialog_text = 2131952346;
    public static int mealplanner_add_recipes_dialog_title = 2131952347;
    public static int mealplanner_benefits_dialog_subtitle = 2131952348;
    public static int mealplanner_benefits_dialog_title = 2131952349;
    /**
     * There are eight bottom-sheet entries: one continue button, a title and text for each of
     * three slides, and a separate action button for the third slide.
     */
    public static int mealplanner_bottom_sheet_continue_action_button = 2131952350;
    public static int mealplanner_bottom_sheet_first_slide_text = 2131952351;
    public static int mealplanner_bottom_sheet_first_slide_title = 2131952352;
    public static int mealplanner_bottom_sheet_second_slide_text = 2131952353;
    public static int mealplanner_bottom_sheet_second_slide_title = 2131952354;
    public static int mealplanner_bottom_sheet_third_slide_action_button = 2131952355;
    public static int mealplanner_bottom_sheet_third_slide_text = 2131952356;
    public static int mealplanner_bottom_sheet_third_slide_title = 2131952357;
    /**
     * Four entries prefixed bring cover a button, a dialog text and title, and a header.
     */
    public static int mealplanner_bring_button_text = 2131952358;
    public static int mealplanner_bring_dialog_text = 2131952359;
    public static int mealplanner_bring_dialog_title = 2131952360;
    public static int mealplanner_bring_header = 2131952361;
    public static int mealplanner_calendar_week = 2131952362;
    /**
     * Content descriptions run from here to 2131952376 as fourteen entries with consecutive IDs.
     */
    public static int mealplanner_content_description_add_recipe_to_day = 2131952363;
    public static int mealplanner_content_description_add_to_day = 2131952364;
    public static int mealplanner_content_description_arrow_next_week = 2131952365;
    public static int mealplanner_content_description_arrow_previous_week = 2131952366;
    public static int mealplanner_content_description_mealplanner_print = 2131952367;
    public static int mealplanner_content_description_navigate_to_shopping_list = 2131952368;
    public static int mealplanner_content_description_note = 2131952369;
    public static int mealplanner_content_description_note_menu = 2131952370;
    public static int mealplanner_content_description_open_calendar = 2131952371;
    public static int mealplanner_content_description_recipe_delete_button = 2131952372;
    public static int mealplanner_content_description_recipe_drop_down_menu = 2131952373;
    public static int mealplanner_content_description_recipe_image = 2131952374;
    public static int mealplanner_content_description_shopping_list_print = 2131952375;
    public static int mealplanner_content_description_shopping_list_share = 2131952376;
    /**
     * Four call-to-action labels have consecutive IDs: cancel, delete, next and save.
     */
    public static int mealplanner_cta_cancel = 2131952377;
    public static int mealplanner_cta_delete = 2131952378;
    public static int mealplanner_cta_next = 2131952379;
    public static int mealplanner_cta_save = 2131952380;
    /**
     * Empty-state texts for the recipe list come first, followed by the date-range prompt.
     */
    public static int mealplanner_empty_recipe_list_body = 2131952381;
    public static int mealplanner_empty_recipe_list_title = 2131952382;
    public static int mealplanner_empty_recipe_pick_date_range = 2131952383;
    /**
     * The invalid time span message and its details text have adjacent IDs.
     */
    public static int mealplanner_invalid_time_span = 2131952384;
    public static int mealplanner_invalid_time_span_details = 2131952385;
    public static int mealplanner_label_today = 2131952386;
    /**
     * This is the error text for exceeding the recipes allowed per day, and the numeric limit is
     * not held in this class.
     */
    public static int mealplanner_max_recipes_per_day_error = 2131952387;
    /**
     * There are seven navigation labels, and cookbook, recommendations, search and wkih match the
     * four nav drawables in the drawable class.
     */
    public static int mealplanner_nav_add_recipe = 2131952388;
    public static int mealplanner_nav_cookbook = 2131952389;
    public static int mealplanner_nav_recipe_selection = 2131952390;
    public static int mealplanner_nav_recommendations = 2131952391;
    public static int mealplanner_nav_search = 2131952392;
    public static int mealplanner_nav_shopping_list = 2131952393;
    public static int mealplanner_nav_wkih = 2131952394;
    public static int mealplanner_next_week = 2131952395;
    /**
     * The IDs skip from 2131952395 to 2131952399 before this entry, so three values are absent
     * from this class.
     */
    public static int mealplanner_note_create = 2131952399;
    /**
     * Six note entries cover create, delete, the delete text and edit, plus separate errors for a
     * failed delete and a failed save.
     */
    public static int mealplanner_note_delete = 2131952400;
    public static int mealplanner_note_delete_error = 2131952401;
    public static int mealplanner_note_delete_text = 2131952402;
    public static int mealplanner_note_edit = 2131952403;
    public static int mealplanner_note_save_error = 2131952404;
    /**
     * There are nine paywall entries, including default and sale price strings, two numbered
     * subtitles and a subtitle_plus entry.
     */
    public static int mealplanner_paywall_tellero_plus = 2131952405;
    public static int mealplanner_paywall_cta = 2131952406;
    public static int mealplanner_paywall_cta_tertiary = 2131952407;
    public static int mealplanner_paywall_default_price = 2131952408;
    public static int mealplanner_paywall_sale_price = 2131952409;
    public static int mealplanner_paywall_subtitle_1 = 2131952410;
    public static int mealplanner_paywall_subtitle_2 = 2131952411;
    public static int mealplanner_paywall_subtitle_plus = 2131952412;
    public static int mealplanner_paywall_title = 2131952413;
    /**
     * These are texts for a ready plan, for opening one of its recipes, and for the plan's
     * shopping list title.
     */
    public static int mealplanner_plan_ready = 2131952414;
    public static int mealplanner_plan_recipe_open = 2131952415;
    public static int mealplanner_plan_shopping_list_title = 2131952416;
    public static int mealplanner_previous_week = 2131952417;
    /**
     * The print job name and the print title have adjacent IDs.
     */
    public static int mealplanner_print_job = 2131952418;
    public static int mealplanner_print_title = 2131952419;
    public static int mealplanner_private_recipe = 2131952420;
    /**
     * Recipe deletion uses an action label, an error text and a confirmation text, with
     * consecutive IDs 2131952421 to 2131952423.
     */
    public static int mealplanner_recipe_delete = 2131952421;
    public static int mealplanner_recipe_delete_error = 2131952422;
    public static int mealplanner_recipe_delete_text = 2131952423;
    public static int mealplanner_recipe_manage_dialog_title_add = 2131952424;
    /**
     * There are two reorder error texts, one for duplicates and one general.
     */
    public static int mealplanner_recipe_reorder_duplicate_error = 2131952425;
    public static int mealplanner_recipe_reorder_error = 2131952426;
    public static int mealplanner_recipe_replan = 2131952427;
    public static int mealplanner_recipe_save_error = 2131952428;
    /**
     * The private-recipe warning for selection is split into a base text and an addition text.
     */
    public static int mealplanner_recipe_selection_private_recipes_warning = 2131952429;
    public static int mealplanner_recipe_selection_private_recipes_warning_addition = 2131952430;
    public static int mealplanner_recipe_suggestions_title = 2131952431;
    public static int mealplanner_servings_warning = 2131952432;
    /**
     * Six sharing entries cover the footer, the meal plan body, its empty, note and private recipe
     * variants, and the title.
     */
    public static int mealplanner_share_footer = 2131952433;
    public static int mealplanner_share_mealplan = 2131952434;
    public static int mealplanner_share_mealplan_empty = 2131952435;
    public static int mealplanner_share_mealplan_note = 2131952436;
    public static int mealplanner_share_mealplan_private_recipe = 2131952437;
    public static int mealplanner_share_mealplan_title = 2131952438;
    public static int mealplanner_share_shopping_list = 2131952439;
    /**
     * The shopping-list strings run through 2131952451 and cover the all and day labels, the
     * drag-and-drop and servings info boxes, a from-to label, and private-recipe ingredient titles
     * and warnings.
     */
    public static int mealplanner_shopping_list_all_label = 2131952440;
    public static int mealplanner_shopping_list_day_label = 2131952441;
    public static int mealplanner_shopping_list_drag_n_drop_info_box_text = 2131952442;
    public static int mealplanner_shopping_list_drag_n_drop_info_box_title = 2131952443;
    public static int mealplanner_shopping_list_from_to = 2131952444;
    public static int mealplanner_shopping_list_private_recipes_ingredients_title = 2131952445;
    public static int mealplanner_shopping_list_servings_info_box_ctaText = 2131952446;
    public static int mealplanner_shopping_list_servings_info_box_text = 2131952447;
    public static int mealplanner_shopping_list_servings_info_box_title = 2131952448;
    public static int mealplanner_shopping_list_sharing_private_recipes_ingredients_title = 2131952449;
    public static int mealplanner_shopping_private_recipe_no_ingredient_warning = 2131952450;
    public static int mealplanner_shopping_private_recipe_servings = 2131952451;
    /**
     * A catch-all error text comes first, followed by the this-week label and the screen title.
     */
    public static int mealplanner_something_happend_error_message = 2131952452;
    public static int mealplanner_this_week = 2131952453;
    public static int mealplanner_title = 2131952454;
}
