/*
 * Carries a ScreenContext to an AdBannerViewModel through an Android Bundle. The bundle
 * constructor and from read it under the key "screenContext", toBundle writes it under that same
 * key, and inject copies it into the view model's field. After the no-argument constructor or
 * create, it stays null until screenContext(...) sets it.
 */
package de.zendenia.tellero.app.ad.banner;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class AdBannerParams extends NavParams implements NavParams.Injector<AdBannerViewModel> {

    private ScreenContext screenContext;

    public AdBannerParams(Bundle bundle) {

        screenContext = (ScreenContext) bundle.getSerializable("screenContext");


    }

    public AdBannerParams() {
    }

    public static AdBannerParams from(Bundle bundle) {
        return new AdBannerParams(bundle);
    }

    public static AdBannerParams create() {
        return new AdBannerParams();
    }

    @Override
    public void inject(AdBannerViewModel instance) {

        instance.screenContext = screenContext;

    }

    public AdBannerParams screenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public ScreenContext screenContext() {
        return screenContext;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        bundle.putSerializable("screenContext", screenContext);

        return bundle;
    }
}
