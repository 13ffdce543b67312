/*
 * Maps the path /settings/termsOfUse to TermsOfUseActivity, opened as a full activity with no
 * typed parameters.
 */
package de.zendenia.tellero.app.screen.legal.termsofuse;

import de.tellero.raclette.routing.Route;

public final class SettingsTermsOfUse$Route extends Route<Object> {

    public static final String Path = "/settings/termsOfUse";

    public SettingsTermsOfUse$Route() {
        super(Path, TermsOfUseActivity.class, TargetType.Activity);
    }

}
