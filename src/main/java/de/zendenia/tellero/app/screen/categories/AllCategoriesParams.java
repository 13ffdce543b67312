/*
 * Carries the Origin argument for the all-categories screen. It turns that argument into an
 * Android Bundle and back, and copies it into the AllCategoriesViewModel. The key "origin" is
 * shared by the Bundle constructor and toBundle, so a params object written with toBundle and read
 * back with from keeps its origin.
 */
package de.zendenia.tellero.app.screen.categories;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class AllCategoriesParams extends NavParams implements NavParams.Injector<AllCategoriesViewModel> {
    private Origin origin;

    public AllCategoriesParams(Bundle bundle) {
        // If the bundle holds no "origin" entry, getParcelable yields null and the origin stays
        // null.
        this.origin = bundle.getParcelable("origin");
    }

    public AllCategoriesParams() {
    }

    public static AllCategoriesParams from(Bundle bundle) {
        return new AllCategoriesParams(bundle);
    }

    public static AllCategoriesParams create() {
        return new AllCategoriesParams();
    }

    @Override
    public void inject(AllCategoriesViewModel params) {
        // Copies only the origin into the view model, overwriting whatever origin field the view
        // model already held.
        params.origin = this.origin;
    }

    public AllCategoriesParams origin(Origin origin) {
        // Returns this so that calls chain. For example, create().origin(o).toBundle() gives a
        // bundle mapping "origin" to o.
        this.origin = origin;
        return this;
    }

    public Origin origin() {
        return this.origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Origin must be Parcelable to be stored. A null origin is written as a null entry under
        // the same key.
        bundle.putParcelable("origin", this.origin);
        return bundle;
    }
}
