/*
 * Carries one ScreenContext for RdsPromotionViewModel through a Bundle under the key
 * "screenContext". The Bundle constructor and from read the value, toBundle writes it, and inject
 * copies it into the view model's public field. The fluent setter returns this for chaining after
 * create.
 */
package de.zendenia.tellero.app.smartlist.rdspromotion;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class RdsPromotionParams extends NavParams implements NavParams.Injector<RdsPromotionViewModel> {

    private ScreenContext screenContext;

    public RdsPromotionParams(Bundle bundle) {
        // The key must match toBundle and RdsPromotionView's bundle. A missing key leaves the
        // field null.
        this.screenContext = (de.zendenia.tellero.app.common.screencontext.ScreenContext) bundle.getSerializable("screenContext");
    }

    public RdsPromotionParams() {
    }

    /**
     * Creates {@link NavParams} from {@link Bundle}.
     */
    public static RdsPromotionParams from(Bundle bundle) {
        return new RdsPromotionParams(bundle);
    }

    /**
     * Creates NavParams to pass them to a View.
     */
    public static RdsPromotionParams create() {
        return new RdsPromotionParams();
    }

    @Override
    public void inject(RdsPromotionViewModel target) {
        // Plain field assignment: unlike the view model's setScreenContext, it does not re-run
        // bindDismiss.
        target.screenContext = this.screenContext;
    }

    public RdsPromotionParams screenContext(de.zendenia.tellero.app.common.screencontext.ScreenContext value) {
        this.screenContext = value;
        return this;
    }

    public ScreenContext screenContext() {
        return this.screenContext;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        // A null context is stored as a null entry under the same key.
        bundle.putSerializable("screenContext", this.screenContext);
        return bundle;
    }
}
