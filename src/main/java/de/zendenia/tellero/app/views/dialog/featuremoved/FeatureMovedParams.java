/*
 * Carries the moved-feature dialog's arguments: callers build it fluently with create and the
 * setters, toBundle writes the three values under fixed keys, the Bundle constructor reads them
 * back, and inject copies them into FeatureMovedViewModel fields. The key strings in toBundle and
 * the Bundle constructor must stay identical, or values are lost on the round trip.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class FeatureMovedParams extends NavParams
    implements NavParams.Injector<FeatureMovedViewModel>
{

    private int descriptionRes;
    private String screenTitle;
    private Origin origin;

    public FeatureMovedParams(Bundle bundle)
    {
        // A missing descriptionRes key reads as 0 from getInt, and missing string or parcelable
        // keys read as null.
        descriptionRes = bundle.getInt("descriptionRes");
        screenTitle = bundle.getString("screenTitle");
        origin = (Origin) bundle.getParcelable("origin");
    }

    public FeatureMovedParams()
    {

    }

    public static FeatureMovedParams from(Bundle bundle)
    {
        return new FeatureMovedParams(bundle);
    }

    public static FeatureMovedParams create()
    {
        return new FeatureMovedParams();
    }

    /**
     * Overwrites all three view model fields, with null or 0 when a value was never set.
     */
    @Override
    public void inject(FeatureMovedViewModel model)
    {
        model.descriptionRes = descriptionRes;
        model.screenTitle = screenTitle;
        model.origin = origin;
    }

    public FeatureMovedParams descriptionRes(int descriptionRes)
    {
        this.descriptionRes = descriptionRes;
        return this;
    }

    public FeatureMovedParams screenTitle(String screenTitle)
    {
        this.screenTitle = screenTitle;
        return this;
    }

    public FeatureMovedParams origin(Origin origin)
    {
        this.origin = origin;
        return this;
    }

    public int descriptionRes()
    {
        return descriptionRes;
    }

    public String screenTitle()
    {
        return screenTitle;
    }

    public Origin origin()
    {
        return origin;
    }

    @Override
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putInt("descriptionRes", descriptionRes);
        bundle.putString("screenTitle", screenTitle);
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
