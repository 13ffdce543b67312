/*
 * Maps six string resource names to integer identifiers; only the middle four values run
 * consecutively.
 */
package de.tellero.component.partnerbutton;

public abstract class R$string {
    public static int bring_error_message = 2131951704;
    public static int partner_button_bring_logo_content_description = 2131952568;
    public static int partner_button_bring_text = 2131952569;
    public static int partner_button_rewe_logo_content_description = 2131952570;
    public static int partner_button_rewe_text = 2131952571;
    public static int rewe_error = 2131952812;
}
