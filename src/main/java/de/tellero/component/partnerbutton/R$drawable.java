/*
 * Maps two drawable resource names to consecutive integer identifiers.
 */
package de.tellero.component.partnerbutton;

public abstract class R$drawable {
    public static int logo_partner_button_bring = 2131231220;
    public static int logo_partner_button_rewe = 2131231221;
}
