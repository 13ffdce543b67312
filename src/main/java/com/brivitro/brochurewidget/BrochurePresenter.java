/*
 * Drives the brochure viewer screen. It fetches a brochure and its related brochures over HTTP,
 * hands them to the view, and reports page views, page durations, clickouts and brochure views to
 * the tracking service. The view calls showPage whenever a page becomes current. The presenter
 * then closes the previous page's timing record and opens one for the new page, reusing one stop
 * watch across pages. Navigation requests go through openBrochure, which chooses between opening a
 * URI, the discover screen and moving the pager.
 */
package com.brivitro.brochurewidget;

import android.net.Uri;
import android.util.JsonReader;
import android.util.Log;

import com.brivitro.brochurewidget.Json.JsonAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;

class BrochurePresenter {
    private final long brochureId;
    /**
     * The page number to jump to after loading. When it is null, the pager is not moved.
     */
    private final Integer pageIndex;
    private final BrivitroApi api;
    private final BrochureView view;
    private String source;
    /**
     * When set, the next brochure change is not reported as a brochure view. showPage clears it
     * after every page, so it suppresses at most one report.
     */
    private boolean skipLogging;
    private boolean sortRelated;
    /**
     * The record returned by trackPageView for the current page, handed back later with the
     * elapsed seconds.
     */
    private BrochureTrack pendingPage;
    private Brochure brochure;
    private Brochure.BrochurePage page;
    private StopWatch pageState;
    /**
     * The request in flight, kept so that cancelLoad, which also runs at the start of each load,
     * can abort it.
     */
    private Call call;

    public BrochurePresenter(BrochureView view, long brochureId, Integer pageIndex, boolean sortRelated, boolean skipLogging, BrivitroApi api, String source) {
        this.view = view;
        this.brochureId = brochureId;
        this.pageIndex = pageIndex;
        this.api = api;
        this.pageState = new StopWatch();
        this.skipLogging = skipLogging;
        this.sortRelated = sortRelated;
        this.source = source;
    }

    private void openUri(Brochure brochure, Uri uri) {
        api.getTrackingService().trackTileout(brochure, source);
        view.showTileoutBrochure(uri);
    }

    /**
     * Runs only while a page is being timed. Clearing page and pendingPage makes a second call a
     * no-op, so saveState and clearPage cannot report the same page twice.
     */
    private void savePendingPage() {
        if (brochure != null && page != null && pendingPage != null) {
            api.getTrackingService().trackPageDuration(pendingPage, pageState.getElapsedSeconds());

            this.page = null;
            this.pendingPage = null;
        }
    }

    /**
     * The stop watch restarts even without a page, but a record is opened only when both brochure
     * and page are known.
     */
    private void beginPage() {
        pageState.start();

        if (brochure != null && page != null) {
            pendingPage = api.getTrackingService().trackPageView(brochure, page);
        }
    }

    public void cancelLoad() {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * A direct URI takes precedence. Otherwise an inactive brochure opens in discover, and any other
     * brochure is scrolled to here.
     */
    public void openBrochure(Brochure brochure) {
        if (Common.BrochureUtils.hasDirectOpenUri(brochure)) {
            openUri(brochure, Common.BrochureUtils.getDirectOpenUri(brochure));
        } else if (!Common.BrochureUtils.isBrochureActive(brochure)) {
            view.showDiscoverBrochure(brochure);
        } else {
            skipLogging = false;
            view.moveToBrochure(brochure, true);
        }
    }

    public void showPage(Brochure brochure, Brochure.BrochurePage page) {
        // Repeat calls for the current page are ignored so its timer keeps running. After
        // savePendingPage clears page, the same page counts as new again.
        if (page == this.page) return;

        // Passes the page number and the brochure's total page count to the title format.
        view.setToolBarTitle(R.string.bw_brochure_page_number, page.number, brochure.pages.total);
        view.setInfoButtonVisible(true);
        view.setClickoutToggleVisible(!page.links.isEmpty());

        // A brochure view is reported only when the brochure changes and logging is not
        // suppressed.
        if (brochure != this.brochure) {
            if (!skipLogging) {
                api.getTrackingService().trackBrochureView(brochure, source);
            }
        }

        // Must run before brochure and page are replaced, because it checks both before reporting
        // the previous page.
        savePendingPage();

        this.brochure = brochure;
        this.page = page;

        beginPage();

        skipLogging = false;
    }

    public void openBrochureViewer(Brochure brochure, Brochure.BrochurePage page, Uri uri) {
        api.getTrackingService().trackClickout(brochure, page, uri);
        view.view(uri);
    }

    public void logBrochure(Long brochureId) {
        api.getTrackingService().trackBrochure(brochureId, source);
    }

    public void loadPageFlip() {
        cancelLoad();

        // Builds usecases/brochure_pageflip on the delivery URL with the brochure id, the current
        // coordinates and a limit of 20 related brochures including store data.
        HttpUrl.Builder url = api.getDeliveryUrl().newBuilder()
                .addPathSegment("usecases")
                .addPathSegment("brochure_pageflip")
                .addQueryParameter("brochure_id", String.valueOf(brochureId))
                .addQueryParameter("geo", api.getLocationCoordinates())
                .addQueryParameter("related_limit_count", String.valueOf(20))
                .addQueryParameter("related_type", "brochure")
                .addQueryParameter("related_with_store", "true");

        Request request = new Request.Builder()
                .url(url.build())
                .build();
        call = api.getHttpClient().newCall(request);
        call.enqueue(new JsonCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged, and the view is left unchanged.
                Log.d("BrochureWidget", "Failed to load brochure", e);
            }

            @Override
            void parseBody(JsonReader reader) throws IOException {
                Brochure brochure = null;
                List relatedBrochures = null;
                // One mapper reads both the main brochure and the related list.
                JsonAdapter<Brochure> mapper = MapperRegistry.forClass(Brochure.class);

                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.nextName()) {
                        case "brochure":
                            brochure = mapper.read(reader);
                            break;
                        case "relatedOffers":
                            relatedBrochures = Common.Utils.parseList(reader, mapper::readList, new String[]{"offers"});
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();

                if (sortRelated) {
                    Common.BrochureUtils.removeInactive(relatedBrochures);
                }

                // Both parts must be present. The main brochure is put first, so its pages come
                // right after any header.
                if (brochure != null && relatedBrochures != null) {
                    relatedBrochures.add(0, brochure);
                    view.setBrochures(relatedBrochures);

                    if (pageIndex != null) {
                        // Moves without animation to the requested page of the main brochure.
                        view.moveToBrochurePage(brochure, pageIndex, false);
                    }
                } else {
                    Log.d("BrochureWidget", "Failed to parse brochures");
                }
            }
        });
    }

    public void clearTracking() {
        api.getTrackingService().clear();
    }

    public void saveState() {
        savePendingPage();
    }

    /**
     * Hides the page controls and ends timing. Clearing brochure makes the next showPage treat its
     * brochure as new and report it.
     */
    public void clearPage() {
        view.setInfoButtonVisible(false);
        view.setClickoutToggleVisible(false);
        savePendingPage();
        brochure = null;
    }

    interface BrochureView {
        void moveToBrochure(Brochure brochure, boolean withAnimation);

        void moveToBrochurePage(Brochure brochure, int pageNumber, boolean withAnimation);

        void view(Uri uri);

        void setToolBarTitle(int stringRes, Object... args);

        void showDiscoverBrochure(Brochure brochure);

        void showTileoutBrochure(Uri uri);

        void setInfoButtonVisible(boolean visible);

        void setClickoutToggleVisible(boolean visible);

        void setBrochures(List brochures);
    }
}
