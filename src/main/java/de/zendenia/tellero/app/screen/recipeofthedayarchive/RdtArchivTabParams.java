/*
 * Arguments for one archive tab: its date range, screen context and whether to show the feedback
 * panel. The fluent setters fill an instance, and toBundle writes each field under its own key.
 * The Bundle constructor reads the fields back under the same keys, and inject copies them onto
 * RdtArchivTabViewModel.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

import org.threeten.bp.LocalDate;

public final class RdtArchivTabParams extends NavParams implements NavParams.Injector<RdtArchivTabViewModel> {

    private LocalDate startDate;
    private LocalDate endDate;
    private ScreenContext screenContext;
    private boolean showFeedbackPanal;

    public RdtArchivTabParams(Bundle bundle) {
        // Keys and types here must match toBundle. The casts assume the stored values are a
        // LocalDate and a ScreenContext, and a missing boolean reads as false.
        startDate = (LocalDate) bundle.getSerializable("startDate");
        endDate = (LocalDate) bundle.getSerializable("endDate");
        screenContext = (ScreenContext) bundle.getSerializable("screenContext");
        showFeedbackPanal = bundle.getBoolean("showFeedbackPanal");
    }

    public RdtArchivTabParams() {
    }

    public static RdtArchivTabParams from(Bundle bundle) {
        return new RdtArchivTabParams(bundle);
    }

    public static RdtArchivTabParams create() {
        return new RdtArchivTabParams();
    }

    /**
     * Copies all four values, so the view model receives exactly what was stored in the arguments.
     */
    @Override public void inject(RdtArchivTabViewModel target) {
        target.startDate = startDate;
        target.endDate = endDate;
        target.screenContext = screenContext;
        target.showFeedbackPanal = showFeedbackPanal;
    }

    public RdtArchivTabParams startDate(LocalDate startDate) {
        this.startDate = startDate;
        return this;
    }

    public RdtArchivTabParams endDate(LocalDate endDate) {
        this.endDate = endDate;
        return this;
    }

    public RdtArchivTabParams screenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public RdtArchivTabParams showFeedbackPanal(boolean showFeedbackPanal) {
        this.showFeedbackPanal = showFeedbackPanal;
        return this;
    }

    public LocalDate startDate() {
        return startDate;
    }

    public LocalDate endDate() {
        return endDate;
    }

    public ScreenContext screenContext() {
        return screenContext;
    }

    public boolean showFeedbackPanal() {
        return showFeedbackPanal;
    }

    @Override public Bundle toBundle() {
        Bundle args = new Bundle();
        // LocalDate and ScreenContext are stored as Serializable, matching the getSerializable
        // reads in the constructor.
        args.putSerializable("startDate", startDate);
        args.putSerializable("endDate", endDate);
        args.putSerializable("screenContext", screenContext);
        args.putBoolean("showFeedbackPanal", showFeedbackPanal);
        return args;
    }
}
