/*
 * Empty parameter set for the new pro feature info dialog: it carries no values, so toBundle
 * returns an empty Bundle, the Bundle constructor ignores its argument and inject leaves the view
 * model unchanged.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class NewProFeatureInfoParams extends NavParams
    implements NavParams.Injector<NewProFeatureInfoViewModel>
{

    public NewProFeatureInfoParams(Bundle bundle)
    {

    }

    public NewProFeatureInfoParams()
    {

    }

    public static NewProFeatureInfoParams from(Bundle bundle)
    {
        return new NewProFeatureInfoParams(bundle);
    }

    public static NewProFeatureInfoParams create()
    {
        return new NewProFeatureInfoParams();
    }

    @Override
    public Bundle toBundle()
    {
        return new Bundle();
    }

    @Override
    public void inject(NewProFeatureInfoViewModel model)
    {

    }
}
