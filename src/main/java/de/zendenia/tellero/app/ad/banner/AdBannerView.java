/*
 * Custom view that loads an ad banner into its slot and shows or hides the slot together with an
 * ad-free text. Once the view model exists, bind subscribes to its display-info stream. Each info
 * is filtered, loaded either from the shared result cache or freshly, and passed back to the view
 * model. On success the content is shown, growing with a height animation when configured.
 * Attaching to the window triggers the view model's appear command, either at once or, in lazy
 * mode, when OnAdAppearDetector reports that the view has appeared.
 */
package de.zendenia.tellero.app.ad.banner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.tellero.raclette.Bind;
import de.tellero.raclette.rx.RxUtil;
import de.guj.ems.mobile.sdk.views.GuJEMSAdView;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.OnAdAppearDetector;
import de.zendenia.tellero.app.ad.banner.loader.AdBannerLoader;
import de.zendenia.tellero.app.ad.banner.loader.CachedBannerLoader;
import de.zendenia.tellero.app.ad.banner.loader.EmsAdBannerLoader;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.extensions.AdsExtensionKt;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompAdBannerBinding;

import rx.Observable;
import rx.functions.Action1;

import timber.log.Timber;

@Bind(viewModel = AdBannerViewModel.class, layoutResource = R.layout.comp_ad_banner)
public class AdBannerView extends BaseUpdatableCustomView<AdBannerConfig, AdBannerViewModel, CompAdBannerBinding> {

    /**
     * Static, so up to five results are shared by all banner views. Entries are evicted least
     * recently used first.
     */
    private static final AdBannerSimpleCache<AdBannerLoader.Result> resultCache = new AdBannerSimpleCache<>(5);
    /**
     * Both flags come from XML attributes or from the setters, and default to false.
     */
    private boolean lazyLoadOnAppear = false;
    private boolean shouldCache = false;
    private OnAdAppearDetector onAppearDetector;
    private final String TAG = "AdBanner";

    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdBannerView, 0, 0);
        try {
            if (typedArray != null) {
                this.lazyLoadOnAppear = typedArray.getBoolean(R.styleable.AdBannerView_adBannerLazyLoad, false);

                this.shouldCache = typedArray.getBoolean(R.styleable.AdBannerView_adBannerCache, false);

                // A screen context given in XML is passed through setScreenContext, which buffers
                // it in params until the view model exists.
                if (typedArray.getString(R.styleable.AdBannerView_screenContext) != null) {
                    setScreenContext(ScreenContext.from(typedArray.getString(R.styleable.AdBannerView_screenContext)));
                }
            }
        } finally {
            if (typedArray != null)
                typedArray.recycle();
        }
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public AdBannerView setScreenContext(ScreenContext screenContext){
        if(viewModel() != null){
            viewModel().setScreenContext(screenContext);
        } else {
            // The view model is not created yet, so the value is passed as a "screenContext"
            // parameter instead.
            Bundle params = new Bundle();
            params.putSerializable("screenContext", screenContext);
            this.setParams(params);
        }

        return this;
    }

    public void setScreenContext(String screenContext) {
        setScreenContext(ScreenContext.from(screenContext));
    }

    @Override
    protected void onViewModelCreated() {
        bind();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            // In lazy mode the slot gets an empty placeholder, and loading waits for the detector
            // to report that the view has appeared. The subscription ends with the view's
            // lifecycle.
            if (lazyLoadOnAppear) {
                binding().adBannerSlot.removeAllViews();
                binding().adBannerSlot.addView(new TextView(getContext()));

                onAppearDetector = new OnAdAppearDetector(this);
                onAppearDetector.onAppear()
                        .compose(this.bindToLifecycle())
                        .subscribe(appeared -> {
                            if(appeared) { viewModel().onAppearCommand().call(); }
                        });
            } else {
                viewModel().onAppearCommand().call();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (onAppearDetector != null)
            onAppearDetector.destroy();
        super.onDetachedFromWindow();
    }

    /**
     * The detector receives layout changes to track visibility; it is only set in lazy mode.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (onAppearDetector != null)
            onAppearDetector.onLayout(changed, left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Results are forwarded only while a view model exists. Errors are handled by
     * SubscriberAdapter.
     */
    public void bind() {
        if (!isInEditMode()) {
            getAdBannerLoaderResultObservable()
                .subscribe(new SubscriberAdapter<AdBannerLoader.Result>() {
                    @Override
                    public void onNext(AdBannerLoader.Result result) {
                        if(viewModel() != null){
                            viewModel().onAdLoadResult().call(result);
                        }
                    }
                });
        }
    }

    private Observable<AdBannerLoader.Result> getAdBannerLoaderResultObservable() {
        // Each display info first sets visibility. The content becomes visible up front only when
        // a result is already cached for it. NONE infos then stop here, and the others start a
        // load whose results are cached on success and then shown or hidden.
        return viewModel().displayInfo()
                .compose(this.bindToLifecycle())
                .compose(RxUtil.applySchedulers())
                // Prepare the views before ad loading is potentially initiated; content is
                // only shown up front if the ad is cached.
                .doOnNext(displayInfo -> {
                    boolean isAdBannerShown = shouldShowAdBanner(displayInfo);
                    boolean showCachedAd = isCached(cacheKey(displayInfo)) && isAdBannerShown;
                    setVisibleContent(isAdBannerShown && showCachedAd);
                })
                .filter(this::shouldShowAdBanner)
                .doOnError(e -> Timber.e(e, "AdBanner loading error:%s", e.getLocalizedMessage()))
                .flatMap(displayInfo ->
                        loadAndShowAd(binding().adBannerSlot, displayInfo)
                                // Only successful attempts are cached.
                                .doOnNext(cacheOnSuccess(cacheKey(displayInfo)))
                                .doOnNext(result -> {
                                    // Any non-success result hides the slot and the ad-free text.
                                    if (result.getState() == AdBannerLoader.Result.State.SUCCESS) {
                                        animateAndShowGuJEMSAdView(displayInfo, result);
                                    } else {
                                        setVisibleContent(false);
                                    }
                                }));
    }

    /**
     * If the result is a non-empty GuJEMSAdView the content is shown, with an opening
     * animation if configured and the result is not cached.
     * Otherwise the content is hidden.
     *
     * The method should not be called if the Result is not a success
     */
    private void animateAndShowGuJEMSAdView(AdBannerDisplayInfo displayInfo, AdBannerLoader.Result result) {
        if (result.getView() instanceof GuJEMSAdView) {
            GuJEMSAdView emsAdView = (GuJEMSAdView) result.getView();
            if (AdsExtensionKt.isEmptyTrackingBanner(emsAdView)) {
                setVisibleContent(false);
            } else {
                // Only fresh, animated results start collapsed at height 0 and grow in showAd.
                // Cached or non-animated results appear at once.
                if (displayInfo.adBannerConfig.isAnimated() && !result.isCachedResult()) {
                    // Don't animate cached ads.

                    binding().adBannerRoot.getLayoutParams().height = 0;
                    binding().adBannerRoot.requestLayout();

                    showAd(displayInfo, result);
                }
                setVisibleContent(true);
            }

        } else {
            setVisibleContent(false);
        }
    }

    private boolean shouldShowAdBanner(AdBannerDisplayInfo displayInfo) {
        return displayInfo != AdBannerDisplayInfo.NONE;
    }

    private void showAd(AdBannerDisplayInfo displayInfo, AdBannerLoader.Result result) {
        GuJEMSAdView adView = (GuJEMSAdView) result.getView();

        // The target height is the ad height plus the config's top and bottom padding plus the
        // ad-free text's height. For example, 50 + 10 + 40 = 100 px.
        final int adHeight = adView.getAdSize().getHeightInPixels(getContext());
        final int paddingHeight = displayInfo.adBannerConfig.getPaddingTop()
                + displayInfo.getAdBannerConfig().getPaddingBottom();

        // The same text choice is made in setVisibleContent, so the animation measures the text
        // that is actually shown.
        TextView adFreeText = viewModel().isLegacyShop ?
                binding().adFreeLegacyText : binding().adFreePURText;

        // Animates the banner height once the ad-free text has been laid out.
        adFreeText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener runs only once. Waiting for a layout pass is needed because the
                // text's Layout is only available after the text has been laid out.
                v.removeOnLayoutChangeListener(this);

                final int textHeight = adFreeText.getLayout().getHeight()
                        + adFreeText.getPaddingTop()
                        + adFreeText.getPaddingBottom();

                final int targetHeight = adHeight + textHeight + paddingHeight;

                final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, targetHeight);

                valueAnimator.addUpdateListener(animation -> {
                    binding().adBannerRoot.getLayoutParams().height = (int) animation.getAnimatedValue();
                    binding().adBannerRoot.requestLayout();
                    // When the final value is reached, the fixed height is replaced with
                    // wrap_content, so later size changes of the ad are not clipped.
                    if (((Integer) animation.getAnimatedValue()) == targetHeight) {
                        binding().adBannerRoot.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT));
                        binding().adBannerRoot.requestLayout();
                    }
                });
                valueAnimator.setDuration(500);
                valueAnimator.start();
            }
        });
    }

    /**
     * Only one of the two ad-free texts is toggled, chosen by isLegacyShop.
     */
    private void setVisibleContent(boolean visible){
        binding().adBannerSlot.setVisibility(visible ? VISIBLE : GONE);
        TextView adFreeText = viewModel().isLegacyShop ?
                binding().adFreeLegacyText : binding().adFreePURText;
        adFreeText.setVisibility(visible ? VISIBLE : GONE);
    }

    private Observable<AdBannerLoader.Result> loadAndShowAd(ViewGroup slot, AdBannerDisplayInfo displayInfo) {
        // The cached path replays the stored result through CachedBannerLoader. Otherwise a fresh
        // EMS load runs, and it is bound to the lifecycle.
        if (shouldCache // Let's be explicit, don't cache if not requested explicitly.
                && isCached(cacheKey(displayInfo))) {
            return new CachedBannerLoader(resultCache.find(cacheKey(displayInfo))).loadInto(slot, displayInfo);
        } else {
            return new EmsAdBannerLoader().loadInto(slot, displayInfo).compose(this.bindToLifecycle());
        }
    }

    private boolean isCached(String key){
        return key != null && resultCache.contains(key);
    }

    /**
     * The key is the ad unit followed by the config's unique cache key. A missing config gives
     * null, which isCached treats as not cached.
     */
    private String cacheKey(AdBannerDisplayInfo displayInfo) {
        return displayInfo.getAdBannerConfig() == null
                ? null
                : displayInfo.getAdBannerConfig().getAdUnit() +
                displayInfo.getAdBannerConfig().getUniqueCacheKey();
    }

    /**
     * Only fresh successes are stored, and only when caching is enabled. Replayed cached results
     * are not written again.
     */
    private Action1<AdBannerLoader.Result> cacheOnSuccess(String cacheKey) {
        return result -> {
            if (shouldCache
                    && result.getState() == AdBannerLoader.Result.State.SUCCESS
                    && !result.isCachedResult()) {
                resultCache.cache(cacheKey, result);
            }
        };
    }
}
