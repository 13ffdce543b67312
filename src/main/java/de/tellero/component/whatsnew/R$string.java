/*
 * Maps seven string resource names to integer identifiers that run consecutively from the first
 * field to the last, in declaration order.
 */
package de.tellero.component.whatsnew;

public abstract class R$string {
    public static int whats_new_dialog_feature_1 = 2131953051;
    public static int whats_new_dialog_feature_2 = 2131953052;
    public static int whats_new_dialog_feature_3 = 2131953053;
    public static int whats_new_dialog_plus_hint_part1 = 2131953054;
    public static int whats_new_dialog_plus_hint_part2 = 2131953055;
    public static int whats_new_dialog_recipe_create_feature_cta = 2131953056;
    public static int whats_new_dialog_recipe_create_feature_title = 2131953057;
}
