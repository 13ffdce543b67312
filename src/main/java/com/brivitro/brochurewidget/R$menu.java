/*
 * Holds the resource ID of the one menu the brochure viewer inflates.
 */
package com.brivitro.brochurewidget;

public abstract class R$menu {
    public static int bw_brochure_viewer = 2131689472;
}
