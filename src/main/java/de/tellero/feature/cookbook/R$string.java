/*
 * Maps cookbook string resource names to integer IDs, with one non-final static int per string.
 * Because the fields are not final, they are not compile-time constants, and code reading them
 * picks up the value stored here at run time. The names appear in alphabetical order, and the IDs
 * rise with them.
 */
package de.tellero.feature.cookbook;

public abstract class R$string {
    public static int common_cancel = 2131951768;
    public static int cookbook_create_recipe_save_dialog_subtitle = 2131951908;
    public static int cookbook_recipe_import_clear_input_field_content_description = 2131951976;
    public static int cookbook_recipe_import_description = 2131951977;
    public static int cookbook_recipe_import_entry_description = 2131951978;
    public static int cookbook_recipe_import_entry_title = 2131951979;
    /**
     * The three import error strings sit together with the consecutive IDs 2131951980 to
     * 2131951982.
     */
    public static int cookbook_recipe_import_error_no_recipe = 2131951980;
    public static int cookbook_recipe_import_error_not_supported = 2131951981;
    public static int cookbook_recipe_import_error_unexpected_error = 2131951982;
    public static int cookbook_recipe_import_input_field_label = 2131951983;
    public static int cookbook_recipe_import_input_field_placeholder = 2131951984;
    /**
     * The ID jumps from 2131951984 to 2131951986 here, so the IDs are ordered but not contiguous,
     * and no ID can be computed from a neighbour by adding an offset.
     */
    public static int cookbook_recipe_import_paywall_free_trial_button_text = 2131951986;
    public static int cookbook_recipe_import_paywall_more_info_button_text = 2131951987;
    public static int cookbook_recipe_import_save_dialog_title = 2131951988;
    public static int cookbook_recipe_import_title = 2131951989;
    public static int cookbook_recipe_import_toolbar_action = 2131951990;
    public static int cookbook_recipe_import_url_is_blank = 2131951991;
    public static int cookbook_recipe_import_url_not_valid = 2131951992;
    public static int cookbook_recipe_import_welcome_cta = 2131951993;
    /**
     * The entries from here on lack the cookbook_ prefix but live in the same class, and their IDs
     * jump from 2131951993 to 2131952695.
     */
    public static int recipe_already_in_cookbook_snackbar = 2131952695;
    public static int recipe_edited_in_cookbook_snackbar = 2131952720;
    public static int recipe_saved_in_cookbook_collection_snackbar = 2131952783;
    public static int recipe_saved_in_cookbook_rds_button_content_description = 2131952784;
    public static int recipe_saved_in_cookbook_snackbar = 2131952785;
    public static int recipe_saved_only_in_cookbook_warning_snackbar = 2131952786;
}
