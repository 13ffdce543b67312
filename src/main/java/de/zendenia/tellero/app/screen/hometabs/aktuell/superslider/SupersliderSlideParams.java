/*
 * Carries one slide's content and index from the adapter to SupersliderSlideViewModel. The adapter
 * builds it with create and the chained setters, and toBundle turns it into fragment arguments.
 * The bundle constructor reads them back under the same two keys. inject then copies both values
 * into the view model's fields.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import android.os.Bundle;

import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.raclette.routing.NavParams;

public final class SupersliderSlideParams extends NavParams implements NavParams.Injector<SupersliderSlideViewModel> {

    private AppConfigDataGuiContent param;

    private int position;

    public SupersliderSlideParams(final Bundle bundle) {
        // The keys must match those written in toBundle. A missing content key gives null, and a
        // missing position reads as 0.
        param = (AppConfigDataGuiContent) bundle.getSerializable("contentParam");
        position = bundle.getInt("contentPosition");
    }

    public SupersliderSlideParams() {
        // for builder pattern
    }

    public static SupersliderSlideParams from(final Bundle bundle) {
        return new SupersliderSlideParams(bundle);
    }

    public static SupersliderSlideParams create() {
        return new SupersliderSlideParams();
    }

    @Override
    public void inject(final SupersliderSlideViewModel viewModel) {
        viewModel.contentParam = param;
        viewModel.contentPosition = position;
    }

    public SupersliderSlideParams contentParam(AppConfigDataGuiContent param) {
        this.param = param;
        return this;
    }

    public SupersliderSlideParams contentPosition(int position) {
        this.position = position;
        return this;
    }

    public AppConfigDataGuiContent contentParam() {
        return param;
    }

    public int contentPosition() {
        return position;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("contentParam", param);
        bundle.putInt("contentPosition", position);
        return bundle;
    }
}
