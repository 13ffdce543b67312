/*
 * Maps the path /confirmTermsOfUse to ConfirmTermsOfUseDialog, opened as a support dialog fragment
 * with no typed parameters.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import de.tellero.raclette.routing.Route;

public final class ConfirmTermsOfUse$Route extends Route<Object> {

    public static final String Path = "/confirmTermsOfUse";

    public ConfirmTermsOfUse$Route() {
        super(Path, ConfirmTermsOfUseDialog.class, TargetType.SupportDialogFragment);
    }

}
