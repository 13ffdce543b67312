/*
 * Maps the path /confirmNewTermsOfUse to ConfirmNewTermsOfUseDialogFragment, which is shown as a
 * support dialog fragment rather than an activity.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import de.tellero.raclette.routing.Route;

public final class ConfirmNewTermsOfUse$Route extends Route<Object> {

    public static final String Path = "/confirmNewTermsOfUse";

    public ConfirmNewTermsOfUse$Route() {
        super(Path, ConfirmNewTermsOfUseDialogFragment.class, TargetType.SupportDialogFragment);
    }

}
