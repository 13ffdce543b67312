/*
 * Passes the screen context name of a magazine teaser tile through a Bundle under the key
 * "screenContext". It also copies that name into the tile's view model through inject().
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class MagazineTeaserTileParams extends NavParams implements NavParams.Injector<MagazineTeaserTileViewModel> {

    private String screenContext;

    public MagazineTeaserTileParams(Bundle bundle) {
        // The name is read back as a plain String. A missing key leaves screenContext null.
        this.screenContext = bundle.getString("screenContext");
    }

    public MagazineTeaserTileParams() {
    }

    public static MagazineTeaserTileParams from(Bundle bundle) {
        return new MagazineTeaserTileParams(bundle);
    }

    public static MagazineTeaserTileParams create() {
        return new MagazineTeaserTileParams();
    }

    @Override
    public void inject(MagazineTeaserTileViewModel target) {
        // The view model receives the raw name string, not a ScreenContext value.
        target.screenContext = this.screenContext;
    }

    public MagazineTeaserTileParams screenContext(String screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public String screenContext() {
        return screenContext;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writes under the same key that the Bundle constructor reads and that
        // MagazineTeaserTileView.setScreenContext writes.
        bundle.putString("screenContext", this.screenContext);
        return bundle;
    }
}
