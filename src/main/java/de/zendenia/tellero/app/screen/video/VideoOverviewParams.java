/*
 * Carries only the origin into VideoOverviewViewModel: toBundle writes it under the key origin,
 * the Bundle constructor reads it back under the same key, and inject copies it into the view
 * model's field.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class VideoOverviewParams extends NavParams implements NavParams.Injector<VideoOverviewViewModel> {

    private Origin origin;

    /**
     * An absent key leaves origin null, and inject then passes it on as null.
     */
    public VideoOverviewParams(final Bundle bundle) {
        this.origin = bundle.getParcelable("origin");
    }

    public VideoOverviewParams() {
    }

    public static VideoOverviewParams from(final Bundle bundle) {
        return new VideoOverviewParams(bundle);
    }

    public static VideoOverviewParams create() {
        return new VideoOverviewParams();
    }

    @Override
    public void inject(final VideoOverviewViewModel viewModel) {
        viewModel.origin = this.origin;
    }

    public VideoOverviewParams origin(final Origin value) {
        this.origin = value;
        return this;
    }

    public Origin origin() {
        return this.origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", this.origin);
        return bundle;
    }

}
