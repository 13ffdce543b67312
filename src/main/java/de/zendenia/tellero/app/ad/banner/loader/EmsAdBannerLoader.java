/*
 * Requests a banner from the EMS ad SDK and reports the outcome as a Result. loadInto counts the
 * request for page impressions, builds a GuJEMSAdView from the banner config, registers one
 * wrapper as its empty, error and success listener, and starts the load. The wrapper then emits a
 * result into the loader's subject and completes it. On success it also places the ad view into
 * the container with the configured padding.
 */
package de.zendenia.tellero.app.ad.banner.loader;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import de.tellero.raclette.ContextProvider;
import de.guj.ems.mobile.sdk.controllers.IOnAdEmptyListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdErrorListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdSuccessListener;
import de.guj.ems.mobile.sdk.controllers.adserver.DFPSettingsAdapter;
import de.guj.ems.mobile.sdk.util.AdCallManager;
import de.guj.ems.mobile.sdk.views.GuJEMSAdView;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerDisplayInfo;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class EmsAdBannerLoader implements AdBannerLoader {

    /**
     * A BehaviorSubject replays the result to a subscriber that arrives after the SDK callback;
     * the wrapper completes it right after its result.
     */
    private final BehaviorSubject<Result> subject = BehaviorSubject.create();

    @Override
    public Observable<Result> loadInto(final ViewGroup rootView, final AdBannerDisplayInfo bannerDisplayInfo) {
        try {
            // Counted before the request is built, so even a request that later fails counts
            // toward the next page impression.
            EmsPageImpressionHelper.getInstance(rootView.getContext()).loadBanner();
            final String adUnitId = bannerDisplayInfo.getAdBannerConfig().getAdUnit();
            final AdBannerConfig config = bannerDisplayInfo.getAdBannerConfig();

            // An empty keyword list reaches the SDK as null rather than as an empty array.
            String[] keywords = null;
            List<String> keywordList = config.getKeywords();
            if (!keywordList.isEmpty()) {
                keywords = keywordList.toArray(new String[keywordList.size()]);
            }

            final GuJEMSAdView adView = new GuJEMSAdView(rootView.getContext().getApplicationContext(),
                    null,
                    keywords,
                    null,
                    R.layout.comp_ad_ems,
                    false);

            // Each flag only turns a format off; formats whose flag is false keep the SDK default.
            if (config.isNoBillboard()) {
                adView.setNoBillboard(true);
            }
            if (config.isNoDesktopBillboard()) {
                adView.setNoDesktopBillboard(true);
            }
            if (config.isNoRectangle()) {
                adView.setNoRectangle(true);
            }
            if (config.isNoLeaderboard()) {
                adView.setNoLeaderboard(true);
            }
            if (config.isNoTwoToOne()) {
                ((DFPSettingsAdapter) adView.getSettings()).setNoTwoToOne(true);
            }
            if (config.isNoThreeToOne()) {
                adView.setNoThreeToOne(true);
            }

            if (bannerDisplayInfo.getAdBannerConfig().isIndex()) {
                adView.getSettings().addCustomRequestParameter("ind", "yes");
            }

            adView.setAdUnitId(adUnitId, config.getPosition());

            // One wrapper receives all three outcomes, so every outcome ends up in the same
            // subject.
            LeaklessListenerWrapper leaklessListenerWrapper = new LeaklessListenerWrapper(rootView, adView, config.getPaddingTop(), config.getPaddingBottom(), subject);

            adView.setOnAdEmptyListener(leaklessListenerWrapper);
            adView.setOnAdErrorListener(leaklessListenerWrapper);
            adView.setOnAdSuccessListener(leaklessListenerWrapper);

            adView.load();

            // The returned observable emits nothing until the SDK calls one of the listeners.
            return subject.asObservable();
        } catch (Exception e) {
            Timber.e(e);
            // Setup failures come back as an ERROR result rather than an Rx error, so the caller
            // gets a value instead of onError.
            return Observable.just(new Result(Result.State.ERROR).setDebugText("error loading ems ad. " + e.getMessage()));
        }
    }

    /**
     * Holds the container only weakly, so an SDK callback arriving after the screen is gone does
     * not keep the container alive; the ad view itself is held strongly.
     */
    private static class LeaklessListenerWrapper implements IOnAdEmptyListener, IOnAdErrorListener, IOnAdSuccessListener {
        final GuJEMSAdView adView;
        WeakReference<ViewGroup> rootView;
        final int paddingTop;
        final int paddingBottom;

        private final BehaviorSubject<Result> subject;

        public LeaklessListenerWrapper(final ViewGroup rootView, final GuJEMSAdView adView, final int paddingTop, final int paddingBottom, final BehaviorSubject<Result> subject) {
            this.adView = adView;
            this.rootView = new WeakReference<>(rootView);
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            this.subject = subject;
        }

        @Override
        public void onAdEmpty() {
            Timber.d(adView.toString() + " onAdEmpty");
            subject.onNext(new Result(Result.State.EMPTY));
            subject.onCompleted();

        }

        @Override
        public void onAdError(final String errorMessage) {
            Timber.e("onAdError " + adView.toString() + " " + errorMessage);
            subject.onNext(new Result(Result.State.ERROR).setDebugText(errorMessage));
            subject.onCompleted();

        }

        /**
         * Handled like the one-argument variant; the throwable is neither logged nor reported.
         */
        public void onAdError(final String errorMessage, final Throwable throwable) {
            Timber.e("onAdError " + adView.toString() + " " + errorMessage);
            subject.onNext(new Result(Result.State.ERROR).setDebugText(errorMessage));
            subject.onCompleted();
        }

        @Override
        public void onAdSuccess() {

            // The container may have been collected by the time the SDK answers, in which case the
            // result is an ERROR instead.
            if(rootView.get() != null && adView != null) {
                Timber.d(adView.toString() + " onAdSuccess");
                // Keeps the ad view from being destroyed on detach, since the view in the SUCCESS
                // result can be moved into another container, as CachedBannerLoader does.
                adView.setNoDestroyOnDetach(true);
                rootView.get().setPadding(0, paddingTop, 0, paddingBottom);
                // Clears whatever the container held before the ad is added.
                rootView.get().removeAllViews();
                rootView.get().addView(adView);
                adView.makeAdVisibile();
                subject.onNext(new Result(Result.State.SUCCESS, adView));
            } else {
                subject.onNext(new Result(Result.State.ERROR).setDebugText("no rootview or adview set"));
            }

            subject.onCompleted();
        }

    }

    /**
     * Implementation of how often the setToNewPageImpression() functionality should be called
     * This should only be called after a given number of ems ad request has been sent out.
     */
    private static class EmsPageImpressionHelper {
        //how many ems requests are made until a new page impression is set
        private static final int BANNER_COUNTER_THRESHOLD = 5;
        private static EmsPageImpressionHelper instance = null;
        /**
         * Static and atomic, so every loader in the process shares one count.
         */
        private static AtomicInteger counter = new AtomicInteger(0);
        /**
         * Resolved from the app component when the single instance is created.
         */
        private final ContextProvider contextProvider = TelleRoApplication.appComponent.provideServices().context();


        private EmsPageImpressionHelper(final Context context) {
        }

        /**
         * Creates the single instance lazily under a double-checked lock; the context argument is
         * not kept.
         */
        public static EmsPageImpressionHelper getInstance(final Context context) {
            if (instance == null) {
                synchronized(EmsPageImpressionHelper.class) {
                    if (instance == null) {
                        instance = new EmsPageImpressionHelper(context);
                    }
                }
            }

            return instance;
        }

        public void loadBanner() {
            // Example: calls one to six read 0 to 5, so the sixth call reaches the threshold of 5,
            // triggers a new page impression and resets the counter, and the seventh call reads 0
            // again.
            int value = counter.getAndIncrement();

            if (value == BANNER_COUNTER_THRESHOLD) {
                // The SDK call needs an Activity; if the current context is not one, only an error
                // is logged, and the counter is still reset.
                if (contextProvider.getCurrentContext() instanceof Activity) {
                    AdCallManager.setToNewPageImpression((Activity) contextProvider.getCurrentContext());
                } else {
                    Timber.e("%s: Could not call NewPageImpression cause contextProver provide no Activity", getClass().getSimpleName());
                }

                counter.set(0);
            }
        }

    }


}
