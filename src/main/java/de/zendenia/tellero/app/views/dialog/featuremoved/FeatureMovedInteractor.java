/*
 * Turns a screen title into the navigation request that is used when the user follows a moved
 * feature; FeatureMovedViewModel calls it when its navigate command fires.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import javax.inject.Inject;

import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsParams;

public class FeatureMovedInteractor
{

    @Inject
    public FeatureMovedInteractor()
    {

    }

    public NavRequest getNavRequestFrom(String screenTitle)
    {
        // every moved feature currently leads to the home screen
        switch (screenTitle == null ? "" : screenTitle)
        {
            // A null title is mapped to an empty string before the switch, since switching on a
            // null String throws; with no case labels, every title, null included, reaches this
            // branch.
            default:

                return Routes.home().requestWith(
                    HomeTabsParams.create().origin(Origin.from("feature-moved-dialog")));
        }
    }
}
