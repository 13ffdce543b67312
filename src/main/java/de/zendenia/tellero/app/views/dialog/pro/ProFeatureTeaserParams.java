/*
 * Holds the teaser dialog's arguments, three Integer resource ids plus an origin, built fluently
 * with create and the setters. toBundle writes them under fixed keys, the Bundle constructor reads
 * the same keys back, and inject copies every value into the public fields of
 * ProFeatureTeaserViewModel.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class ProFeatureTeaserParams extends NavParams
    implements NavParams.Injector<ProFeatureTeaserViewModel>
{

    /**
     * Boxed Integer, so an id that was never set stays null and toBundle can skip it.
     */
    private Integer titleRes;
    private Integer infoRes;
    private Integer drawableRes;
    private Origin origin;

    public ProFeatureTeaserParams(Bundle bundle)
    {
        // getInt yields 0 for an absent key, so an id that toBundle skipped comes back as 0 rather
        // than null after a round trip.
        titleRes = bundle.getInt("titleRes");
        infoRes = bundle.getInt("infoRes");
        drawableRes = bundle.getInt("drawableRes");
        origin = (Origin) bundle.getParcelable("origin");
    }

    public ProFeatureTeaserParams()
    {

    }

    public static ProFeatureTeaserParams from(Bundle bundle)
    {
        return new ProFeatureTeaserParams(bundle);
    }

    public static ProFeatureTeaserParams create()
    {
        return new ProFeatureTeaserParams();
    }

    /**
     * Copies all four values, nulls included; an origin that was never set arrives in the view
     * model as null.
     */
    @Override
    public void inject(ProFeatureTeaserViewModel model)
    {
        model.titleRes = titleRes;
        model.infoRes = infoRes;
        model.drawableRes = drawableRes;
        model.origin = origin;
    }

    public ProFeatureTeaserParams titleRes(Integer titleRes)
    {
        this.titleRes = titleRes;
        return this;
    }

    public ProFeatureTeaserParams infoRes(Integer infoRes)
    {
        this.infoRes = infoRes;
        return this;
    }

    public ProFeatureTeaserParams drawableRes(Integer drawableRes)
    {
        this.drawableRes = drawableRes;
        return this;
    }

    public ProFeatureTeaserParams origin(Origin origin)
    {
        this.origin = origin;
        return this;
    }

    public Integer titleRes()
    {
        return titleRes;
    }

    public Integer infoRes()
    {
        return infoRes;
    }

    public Integer drawableRes()
    {
        return drawableRes;
    }

    public Origin origin()
    {
        return origin;
    }

    @Override
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        // Null ids are left out of the bundle because putInt takes a primitive, and unboxing a
        // null would throw a NullPointerException.
        if (titleRes != null) bundle.putInt("titleRes", titleRes);
        if (infoRes != null) bundle.putInt("infoRes", infoRes);
        if (drawableRes != null) bundle.putInt("drawableRes", drawableRes);
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
