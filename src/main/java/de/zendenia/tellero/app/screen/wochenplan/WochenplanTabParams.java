/*
 * Holds a tab's screen context, category id, origin and first-impression flag. The fluent setters
 * fill it, and toBundle() writes all four values under fixed keys. The Bundle constructor reads
 * them back under the same keys, and inject() copies them into the package-private fields of
 * WochenplanTabViewModel.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class WochenplanTabParams extends NavParams implements NavParams.Injector<WochenplanTabViewModel> {
    private ScreenContext screenContext;
    private String categoryId;
    private Origin origin;
    /**
     * After a Bundle round trip this value is never null, because getBoolean returns false for a
     * missing key.
     */
    private Boolean surpressFirstPi;

    public WochenplanTabParams(Bundle args) {
        // screenContext travels as a Serializable and origin as a Parcelable, so each needs the
        // matching getter here and the matching putter in toBundle().
        screenContext = (ScreenContext) args.getSerializable("screenContext");
        categoryId = args.getString("categoryId");
        origin = args.getParcelable("origin");
        surpressFirstPi = args.getBoolean("surpressFirstPi");
    }

    public WochenplanTabParams() {
    }

    public static WochenplanTabParams from(Bundle args) {
        return new WochenplanTabParams(args);
    }

    public static WochenplanTabParams create() {
        return new WochenplanTabParams();
    }

    @Override
    public void inject(WochenplanTabViewModel model) {
        model.screenContext = screenContext;
        model.categoryId = categoryId;
        model.origin = origin;
        // The view model clears this flag after the first suppressed impression, so later
        // impressions are tracked.
        model.surpressFirstPi = surpressFirstPi;
    }

    public WochenplanTabParams screenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public WochenplanTabParams categoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public WochenplanTabParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public WochenplanTabParams surpressFirstPi(Boolean surpressFirstPi) {
        this.surpressFirstPi = surpressFirstPi;
        return this;
    }

    public ScreenContext screenContext() {
        return screenContext;
    }

    public String categoryId() {
        return categoryId;
    }

    public Origin origin() {
        return origin;
    }

    public Boolean surpressFirstPi() {
        return surpressFirstPi;
    }

    @Override
    public Bundle toBundle() {
        final Bundle args = new Bundle();
        args.putSerializable("screenContext", screenContext);
        args.putString("categoryId", categoryId);
        args.putParcelable("origin", origin);
        args.putBoolean("surpressFirstPi", surpressFirstPi);
        return args;
    }
}
