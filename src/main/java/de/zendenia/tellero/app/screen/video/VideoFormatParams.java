/*
 * Carries the format id, format title and origin into VideoFormatViewModel. Callers build it with
 * create() and the fluent setters. toBundle writes the three values under fixed keys, the Bundle
 * constructor reads them back under the same keys, and inject copies them into the view model's
 * package-private fields.
 */
package de.zendenia.tellero.app.screen.video;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class VideoFormatParams extends NavParams implements NavParams.Injector<VideoFormatViewModel> {

    private String formatId;
    private String formatTitle;
    private Origin origin;

    /**
     * A key missing from the bundle leaves its field null, since Bundle returns null for absent
     * string and parcelable keys; the key strings must match those in toBundle.
     */
    public VideoFormatParams(final Bundle bundle) {
        this.formatId = bundle.getString("formatId");
        this.formatTitle = bundle.getString("formatTitle");
        this.origin = bundle.getParcelable("origin");
    }

    public VideoFormatParams() {
    }

    public static VideoFormatParams from(final Bundle bundle) {
        return new VideoFormatParams(bundle);
    }

    public static VideoFormatParams create() {
        return new VideoFormatParams();
    }

    /**
     * Overwrites all three view model fields, null values included.
     */
    @Override
    public void inject(final VideoFormatViewModel viewModel) {
        viewModel.formatId = this.formatId;
        viewModel.formatTitle = this.formatTitle;
        viewModel.origin = this.origin;
    }

    public VideoFormatParams formatId(final String value) {
        this.formatId = value;
        return this;
    }

    public VideoFormatParams formatTitle(final String value) {
        this.formatTitle = value;
        return this;
    }

    public VideoFormatParams origin(final Origin value) {
        this.origin = value;
        return this;
    }

    public String formatId() {
        return this.formatId;
    }

    public String formatTitle() {
        return this.formatTitle;
    }

    public Origin origin() {
        return this.origin;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("formatId", this.formatId);
        bundle.putString("formatTitle", this.formatTitle);
        bundle.putParcelable("origin", this.origin);
        return bundle;
    }

}
