/*
 * Shows one banner in this FrameLayout by walking the list of ad providers configured for its adId
 * and falling through to the next provider whenever one is unusable or fails. A constructor fills
 * the fields and calls init, which may call loadAd; loadAd checks payment and subscription state
 * and calls showAds, which either waits until the holder scrolls into sight or loads the provider
 * list and starts showCurrentAd. showCurrentAd dispatches on the provider name to the EMS,
 * AdExchange or static URL loader, and each of these ends in addViewAndShowAd on success or
 * showNextAd on failure, sharing nextAdIndex and adsList. While attached, the holder listens on
 * the event bus and hides itself after an ad-free purchase or a paid login.
 */
package de.zendenia.tellero.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import de.guj.ems.mobile.sdk.controllers.IOnAdEmptyListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdErrorListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdSuccessListener;
import de.guj.ems.mobile.sdk.controllers.adserver.DFPSettingsAdapter;
import de.guj.ems.mobile.sdk.util.SdkUtil;
import de.guj.ems.mobile.sdk.views.GuJEMSAdView;
import de.zendenia.R;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.Events_;
import de.zendenia.tellero.event.UserLoggedInEvent;
import de.zendenia.tellero.iab.AdFreeAbo;
import de.zendenia.tellero.iab.AdFreePurchasedEvent;
import de.zendenia.tellero.iab.IabService;
import de.zendenia.tellero.iab.IabService_;
import de.zendenia.tellero.iab.Purchase;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.datastore.AppConfigDataAdvertising;
import de.zendenia.tellero.util.DebugConfig;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.Md5;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton_;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.AdNetworkImageView;
import de.zendenia.tellero.view.ViewParentFinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EView;

/**
 * Allows to show an ad with google double click for publishers and gives states when full size is not possible because
 * of screen size.
 *
 */
@EView
public class AdHolder extends FrameLayout implements EventSubscriber {

    public static final String TAG = AdHolder.class.getName();

    /**
     * Provider names compared with AdProvider.getAdProvider() in showCurrentAd; any other name is
     * logged and skipped.
     */
    private static final String ADS_PROVIDER_EMS = "EMS";
    private static final String ADS_PROVIDER_GOOGLE = "AdExchange";
    private static final String ADS_PROVIDER_STATICURL = "StaticURL";

    /**
     * Key in the provider config read by showEmsAd; a numeric value is used as an EMS zone id,
     * anything else as an ad unit id.
     */
    private static final String AD_CONFIG_ID = "id";

    /**
     * AdExchange config keys: adSlot is appended to the ad unit prefix, and size picks one of the
     * three names below, with any other value falling back to AdSize.BANNER.
     */
    private static final String ADS_CONFIG_ADSLOT = "adSlot";
    private static final String ADS_CONFIG_SIZE = "size";

    private static final String ADEXCHANGE_SIZE_LEADERBOARD = "leaderboard";
    private static final String ADEXCHANGE_SIZE_FULLSIZEBANNER = "fullsizebanner";
    private static final String ADEXCHANGE_SIZE_MEDIUMRECTANGLE = "mediumrectangle";

    /**
     * Static URL config keys: url is the image source and actionUrl is opened on click.
     */
    private static final String ADS_CONFIG_URL = "url";
    private static final String ADS_CONFIG_ACTION_URL = "actionUrl";

    @Bean
    DatastoreSingleton datastoreSingleton;

    @Bean
    VolleySingleton volleySingleton;

    @Bean
    UserSingleton userSingleton;

    @Bean
    IabService iabService;

    @Bean
    Events events;

    @Bean
    TrackingSingleton trackingSingleton;

    /**
     * Filled in showAds before the layout listener reads its density.
     */
    final DisplayMetrics metrics = new DisplayMetrics();

    /**
     * Providers for adId, set in showAds; nextAdIndex points into it and is only ever increased,
     * by showNextAd.
     */
    private List<AppConfigDataAdvertising.AdProvider> adsList;
    private int nextAdIndex = 0;

    /**
     * Passed to the EMS view with an ad unit id; the default 1 equals Position.TOP_VISIBLE.
     */
    private int position = 1;

    /**
     * Only the programmatic constructor sets this; it is applied to the AdExchange view.
     */
    private String contentDescription = "";

    /**
     * autoLoading decides whether init loads at once; the other three flags implement deferred
     * loading, with shouldLoadWhenVisible marking a load waiting for gotVisible.
     */
    private boolean autoLoading = true;
    private boolean onlyLoadWhenVisible = false;
    private boolean gotVisible = false;
    private boolean shouldLoadWhenVisible = false;

    /**
     * Looked up on attach only when deferred loading is on; while null, checkIsVisible always
     * returns false.
     */
    private ScrollView parentScrollView;

    /**
     * Replaced by a copy in loadAd(List) and handed to the EMS view as an array.
     */
    private List<String> keywords = new ArrayList<>();

    /**
     * Stays null unless setDebug runs with debug info enabled; when set, addViewAndShowAd wraps
     * the ad in the debug layout.
     */
    private String debugText;

    public AdHolder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Values are read by index: 0 ad id, 1 position defaulting to TOP_VISIBLE, 2 to 6 the size
        // exclusions, 7 autoLoading defaulting to true, 8 onlyLoadWhenVisible defaulting to false.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdHolder, 0, 0);
        try {
            // Without styled attributes the holder gets an empty adId and a warning.
            if (a == null) {
                adId = "";
                Logging.w(this.getClass().getSimpleName(), context.getString(R.string.err_adholder_without_id));
            } else {
                adId = a.getString(0);
                position = a.getInt(1, Position.TOP_VISIBLE);
                noRectangle = a.getBoolean(2, false);
                noBillboard = a.getBoolean(3, false);
                noDesktopBillboard = a.getBoolean(4, false);
                noLeaderboard = a.getBoolean(5, false);
                noTwoToOne = a.getBoolean(6, false);
                autoLoading = a.getBoolean(7, true);
                onlyLoadWhenVisible = a.getBoolean(8, false);
            }
        } finally {
            // Recycled in finally so the array is released even if a getter throws.
            if (a != null) {
                a.recycle();
            }
        }

        // Called last because init may start loading, which needs every field above.
        init(context);
    }

    /**
     * Key for the provider list in the datastore and for the height constraint in Banner.
     */
    private String adId;

    public AdHolder(Context context, String adId, int position, String contentDescription, boolean autoLoading,
                    boolean onlyLoadWhenVisible) {
        super(context);
        this.adId = adId;
        this.position = position;
        this.contentDescription = contentDescription;
        this.autoLoading = autoLoading;
        this.onlyLoadWhenVisible = onlyLoadWhenVisible;
        init(context);
    }

    /**
     * Loads automatically and does not wait for visibility.
     */
    public AdHolder(Context context, String adId, int position, String contentDescription) {
        this(context, adId, position, contentDescription, true, false);
    }

    public AdHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @return true if screen width is at least of requiredDpWidth. Otherwise false.
     */
    static boolean hasEnoughSpace(Context context, int requiredWidthDp) {

        // Screen size
        DisplayMetrics metrics = new DisplayMetrics();
        // Measures the whole default display, not the holder's own width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // Example: 1080 px at density 3.0 gives 360 dp, so a required 320 passes and a required
        // 728 fails.
        float dpWidth = metrics.widthPixels / metrics.density;
        return dpWidth >= requiredWidthDp;
    }

    /**
     * @see AdFreePurchasedEvent
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(AdFreePurchasedEvent event) {
        // Hides regardless of isShowBanner and never shows the holder again.
        setVisibility(GONE);
    }

    /**
     * After a login the holder hides only if the user is now logged in and has paid; nothing here
     * makes it visible again.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void onEventMainThread(UserLoggedInEvent event) {
        if (!isShowBanner()) {
            setVisibility(GONE);
        }
    }

    /**
     * Assigns the singletons directly because init, which runs from the constructor, already needs
     * them.
     */
    private void manuallyInitBeans(Context context) {
        datastoreSingleton = DatastoreSingleton_.getInstance_(context);
        volleySingleton = VolleySingleton_.getInstance_(context);
        userSingleton = UserSingleton_.getInstance_(context);
        iabService = IabService_.getInstance_(context);
        events = Events_.getInstance_(context);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lets the onEventMainThread handlers receive purchase and login events while
        // attached.
        events.registerSticky(this);

        // The enclosing ScrollView is needed only for the scroll-based visibility check.
        if (onlyLoadWhenVisible) {
            parentScrollView = ViewParentFinder.findParentOf((View) this, ScrollView.class);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bus would otherwise keep the holder and its activity alive.
        events.unregister(this);
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        manuallyInitBeans(context);
        // Nothing loads in the layout editor or for a paying user; the holder then keeps no
        // children.
        if (!isInEditMode() && isShowBanner()) {

            // Empty placeholder child, removed by removeAllViews once a provider is shown.
            addView(new TextView(getContext()));
            if (autoLoading) {
                loadAd();
            }
        }
    }

    /**
     * Loads ad into control. Be aware this method is only working if no {@link Purchase} to disable
     * ads is recognized.
     *
     * @see #loadAd(List)
     */
    public void loadAd() {
        // Passing null keeps any keywords set by an earlier call.
        loadAd(null);
    }

    /**
     * Loads ad into control with additional keywords. Be aware this method is only working if no {@link Purchase} to
     * disable ads is recognized.
     */
    public void loadAd(List<String> keywords) {
        if (isShowBanner()) {

            if (keywords != null) {
                // Copied so later changes to the caller's list have no effect.
                this.keywords = new ArrayList<>(keywords);
            }

            Purchase aboPurchase = iabService.getAboPurchase();
            // An active ad-free subscription blocks loading unless the debug flag forces banners.
            if (!AdFreeAbo.isAddFree(aboPurchase) || DebugConfig.Banner.ALWAYS_SHOW_BANNER) {
                showAds();
            }
        }
    }

    /**
     * Decides if any ad should be displayed or not!
     */
    public boolean isShowBanner() {
        return (getAdsEnabled() || DebugConfig.Banner.ALWAYS_SHOW_BANNER);
    }

    protected void showAds() {

        // On the first deferred call this only records the pending load and watches scrolling;
        // gotVisible later calls showAds again, which then takes the else branch.
        if (onlyLoadWhenVisible && !gotVisible) {
            shouldLoadWhenVisible = true;
            // Defer loading until the view has been scrolled into sight.
            getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // checkIsVisible triggers gotVisible itself; the listener only removes itself
                    // once that has happened.
                    if (onlyLoadWhenVisible && !gotVisible) {
                        boolean isVisible = checkIsVisible();
                        if (isVisible) {
                            getViewTreeObserver().removeOnScrollChangedListener(this);
                        }
                    }
                }
            });
        } else {

            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);

            // On start ensure ad space is not exceeded.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Layouts with zero height are ignored, so the listener stays until the first
                    // real layout.
                    int givenHeight = getHeight();
                    int givenWidth = getWidth();

                    if (givenHeight > 0) {

                        float dpWidth = givenWidth / metrics.density;

                        // Example: 900 px at density 3.0 is exactly 300 dp and stays; 896 px is
                        // about 298.7 dp and hides the holder, unless debug info is on.
                        if (dpWidth < 300 && !isDebug()) {
                            Logging.e(TAG, "Ad is larger then view space. Will be hidden.");
                            setVisibility(GONE);
                        } else {
                            Banner.Constraint constraint = Banner.getConstraint(adId);

                            // A constraint registered in Banner for this adId caps the laid-out
                            // height; without one only the width check applies.
                            if (constraint != null && !Banner.Constraint.fits(givenHeight, constraint.getMaxHeight())) {
                                Logging.e(TAG, "Ab is larger then specified constraints. Will be hidden.");
                                setVisibility(GONE);
                            }
                        }

                        // The removal method was renamed in API 16; the old name is used below
                        // that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                }
            });

            // A missing config gives an empty list, so showCurrentAd hides the holder at once (or
            // shows the debug note).
            List<AppConfigDataAdvertising.AdProvider> adProviders = datastoreSingleton.getAdProvidersById(adId);
            if (adProviders != null) {
                adsList = adProviders;
            } else {
                adsList = Collections.emptyList();
            }

            // Starts at nextAdIndex, which is not reset here.
            showCurrentAd();
        }
    }

    /**
     * Runs once per holder, since both callers check gotVisible first; a pending load is cleared
     * before showAds so it starts only once.
     */
    private void gotVisible() {
        gotVisible = true;
        Logging.d(" gotVisible! " + adId);
        if (shouldLoadWhenVisible) {
            shouldLoadWhenVisible = false;
            showAds();
        }
    }

    protected boolean checkIsVisible() {
        if (!gotVisible && parentScrollView != null) {
            // scrollRect is reused; the result depends on whether getLocalVisibleRect reports any
            // visible part of the holder.
            parentScrollView.getLocalVisibleRect(scrollRect);
            if (getLocalVisibleRect(scrollRect)) {
                gotVisible();
                return true;
            }
        }
        return false;
    }

    /**
     * Reused on every layout and scroll callback to avoid allocating rectangles.
     */
    final Rect scrollRect = new Rect();
    final Rect layoutRect = new Rect();

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Also catches holders that are visible without any scrolling.
        if (onlyLoadWhenVisible && !gotVisible) {
            boolean isVisible = getGlobalVisibleRect(layoutRect);
            if (isVisible) {
                gotVisible();
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @SuppressWarnings("RedundantIfStatement")
    private boolean getAdsEnabled() {
        // Ads stay on for a missing user, a logged-out user or an unpaid user; only a logged-in
        // paying user turns them off.
        if (userSingleton == null || userSingleton.getUser() == null || !userSingleton.isLoggedIn()
                || !userSingleton.getUser().getHasPaid()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Advances to the next configured ad provider and shows it.
     */
    public void showNextAd() {
        // No bounds check here; showCurrentAd handles an index past the end.
        nextAdIndex++;
        showCurrentAd();
    }

    /**
     * Shows current ad or the successor if current ad isn't usable.
     */
    public void showCurrentAd() {
        // Past the last provider the holder hides; in debug mode it shows a "no adProvider" note
        // once, guarded by debugText being null.
        if (nextAdIndex >= adsList.size()) {
            if (!isDebug()) {
                removeAllViews();
                setVisibility(GONE);
            } else {
                if (debugText == null) {
                    setDebug("no adProvider");
                    setAndWrapInDebugView(null);
                    setVisibility(VISIBLE);
                }
            }
        } else {
            // Clears the previous provider's view or the placeholder before the next attempt.
            removeAllViews();
            AppConfigDataAdvertising.AdProvider adProvider = adsList.get(nextAdIndex);
            String adProviderName = adProvider.getAdProvider();
            selectedAdProvider = adProvider;

            if (ADS_PROVIDER_EMS.equals(adProviderName)) {
                showEmsAd(adProvider);
            } else if (ADS_PROVIDER_GOOGLE.equals(adProviderName)) {
                showGoogleAd(adProvider);
            } else if (ADS_PROVIDER_STATICURL.equals(adProviderName)) {
                showStaticURLAd(adProvider);
            } else {
                // An unknown provider name is skipped and the next provider is tried.
                Logging.w(this.getClass().getSimpleName(),
                        getContext().getString(R.string.err_unknown_adprovider) + adProviderName);
                showNextAd();
            }
        }
    }

    /**
     * Shows ems ad based on specified parameters
     *
     * @param ad Ads config data which tells which ad to show.
     */
    void showEmsAd(AppConfigDataAdvertising.AdProvider ad) {
        try {
            Map<String, Object> customParams = new HashMap<>();

            // Example: "00123" parses to 123 and becomes zone id "123"; a value such as
            // "/site/top" fails to parse and becomes the ad unit id.
            String adId = ad.getConfig().get(AD_CONFIG_ID);
            String adUnitId = null, emsZoneId = null;
            try {
                int zoneIdTest = Integer.parseInt(adId);
                emsZoneId = String.valueOf(zoneIdTest);
            } catch (NumberFormatException e) {
                adUnitId = adId;
                // Ok, was not an emsZoneId
            }

            String[] kw = null;
            // The EMS view gets null instead of an empty array when there are no keywords.
            if (!keywords.isEmpty()) {
                kw = keywords.toArray(new String[keywords.size()]);
            }

            GuJEMSAdView adView = new GuJEMSAdView(getContext().getApplicationContext(), customParams, kw, null,
                    R.layout.ad_ems, false);

            ((DFPSettingsAdapter) adView.getSettings()).setNoBillboard(noBillboard);
            ((DFPSettingsAdapter) adView.getSettings()).setNoDesktopBillboard(noDesktopBillboard);
            ((DFPSettingsAdapter) adView.getSettings()).setNoRectangle(noRectangle);
            ((DFPSettingsAdapter) adView.getSettings()).setNoLeaderboard(noLeaderboard);
            ((DFPSettingsAdapter) adView.getSettings()).setNoTwoToOne(noTwoToOne);

            // The test flag replaces the zone id even when an ad unit id was found; that id is
            // still used, but "empty" must map below.
            if (DebugConfig.Banner.SHOW_TESTBANNER) {
                emsZoneId = "empty";
            }
            if (emsZoneId != null) {
                // A zone id without a mapping from SdkUtil.mapToDfp skips this provider before any
                // listener is attached.
                if (SdkUtil.mapToDfp(emsZoneId) == null) {
                    Logging.e("no dfp mapping found for " + emsZoneId);
                    showNextAd();
                    return;
                }
            }

            if (adUnitId != null) {
                adView.setAdUnitId(adUnitId, position);
                setDebug("EMS adUnitId: " + adUnitId);
            } else {
                adView.setEmsZoneId(emsZoneId);
                setDebug("EMS emsZoneId: " + emsZoneId);
            }

            // The wrapper's callbacks decide between addViewAndShowAd and showNextAd; the view is
            // not added until onAdSuccess.
            final LeaklessListenerWrapper listener = new LeaklessListenerWrapper(this, adView);
            adView.setOnAdEmptyListener(listener);
            adView.setOnAdErrorListener(listener);
            adView.setOnAdSuccessListener(listener);
            adView.load();
        } catch (Exception e) {
            Logging.e("error loading ems add", e);
            // Any exception during setup moves on to the next provider.
            showNextAd();
        }
    }

    /**
     * Trys to show the google ad based on specified parameters for current adsCursor position.
     *
     * @param ad Ad configuration which depends on selected adsCursor position
     */
    void showGoogleAd(AppConfigDataAdvertising.AdProvider ad) {
        AdView adView = new AdView(getContext().getApplicationContext());

        String size = ad.getConfig().get(ADS_CONFIG_SIZE);

        if (size.equals(ADEXCHANGE_SIZE_LEADERBOARD)) {
            adView.setAdSize(AdSize.LEADERBOARD);
        } else if (size.equals(ADEXCHANGE_SIZE_FULLSIZEBANNER)) {
            adView.setAdSize(AdSize.FULL_BANNER);
        } else if (size.equals(ADEXCHANGE_SIZE_MEDIUMRECTANGLE)) {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        } else {
            adView.setAdSize(AdSize.BANNER);
        }

        // Example: a leaderboard of 728 dp on a 360 dp wide screen is skipped without a request.
        if (!hasEnoughSpace(getContext(), adView.getAdSize().getWidth())) {
            showNextAd();
            return;
        }

        // The ad unit is a fixed prefix followed by the configured adSlot value.
        String adUnitId = "ca-mb-app-pub-0000000000000000/" + ad.getConfig().get(ADS_CONFIG_ADSLOT);
        adView.setAdUnitId(adUnitId);

        adView.setContentDescription(contentDescription);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        if (DebugConfig.Banner.SHOW_TESTBANNER) {
            // In test mode the upper-case MD5 of ANDROID_ID is registered as test device, and the
            // extras ask for test ads.
            String android_id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            String deviceId = Md5.make(android_id).toUpperCase(Locale.ENGLISH);

            Bundle extras = new Bundle();
            extras.putString("adtest", "on");
            extras.putString("google_adtest", "on");
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras).addTestDevice(deviceId);
        }

        AdRequest request = requestBuilder.build();

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCoder) {
                // The view is added right away below, so a failure replaces it with the next
                // provider's attempt.
                showNextAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });

        adView.loadAd(request);

        setDebug("Google adUnitId: " + adUnitId);
        // Unlike EMS, the AdExchange view is shown before the request finishes.
        addViewAndShowAd(adView);
    }

    void showStaticURLAd(AppConfigDataAdvertising.AdProvider ad) {
        String url = ad.getConfig().get(ADS_CONFIG_URL);
        String actionUrl = ad.getConfig().get(ADS_CONFIG_ACTION_URL);
        // An empty url skips this provider.
        if (url.length() == 0) {
            showNextAd();
            return;
        }

        actionUrl = IapShopInterceptor.intercept(actionUrl);

        AdNetworkImageView ivAd = new AdNetworkImageView(getContext());
        // 80 dp converted to pixels keeps room before the image arrives.
        ivAd.setMinimumHeight((int) (80 * DeviceTypeHelper.getDisplayDensity()));

        // Load image via volley
        ivAd.setImageUrl(url, volleySingleton.getImageLoader());

        // Open image action via intent
        final Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));
        ivAd.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                getContext().startActivity(openInBrowser);
            }
        });
        ivAd.setAdjustViewBounds(true);

        setDebug("Static url: " + url + " actionUrl:" + actionUrl);
        addViewAndShowAd(ivAd);
    }

    /**
     * Shared end point of all three providers: clears children and adds the ad, wrapped when debug
     * text exists.
     */
    protected void addViewAndShowAd(View view) {
        removeAllViews();
        // If debug is enabled wrap the added view in the original view.
        if (debugText != null) {
            setAndWrapInDebugView(view);
        } else {
            addView(view);
        }
        view.setVisibility(VISIBLE);
    }

    public void setSize(int width, int height) {
        // Layout params for using the holder as a row inside an AbsListView.
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(width, height, AbsListView.LayoutParams
                .MATCH_PARENT);
        setLayoutParams(param);
    }


    /**
     * Only affects later showAds calls and the ScrollView lookup on attach; returns this for
     * chaining.
     */
    public AdHolder setOnlyLoadWhenVisible(boolean onlyLoadWhenVisible) {
        this.onlyLoadWhenVisible = onlyLoadWhenVisible;
        return this;
    }

    /**
     * Values passed to the EMS view as the ad position.
     */
    public interface Position {

        int TOP_VISIBLE = 1;

        int STICKY_VISIBLE = 1;
        int SECOND_VISIBLE = 2;

        int FOOTER_INVISIBLE = 10;

    }

    /**
     * Size exclusions forwarded to the EMS settings adapter and listed in the debug text; setters
     * only affect later loads.
     */
    private boolean noRectangle;
    private boolean noBillboard;
    private boolean noDesktopBillboard;
    private boolean noLeaderboard;
    private boolean noTwoToOne;


    public void setNoRectangle(boolean noRectangle) {
        this.noRectangle = noRectangle;
    }

    public void setNoBillboard(boolean noBillboard) {
        this.noBillboard = noBillboard;
    }

    public void setNoDesktopBillboard(boolean noDesktopBillboard) {
        this.noDesktopBillboard = noDesktopBillboard;
    }

    public void setNoLeaderboard(boolean noLeaderboard) {
        this.noLeaderboard = noLeaderboard;
    }

    public void setNoTwoToOne(boolean noTwoToOne) {
        this.noTwoToOne = noTwoToOne;
    }

    private AppConfigDataAdvertising.AdProvider selectedAdProvider;

    public String getAdId() {
        return adId;
    }

    /**
     * Holds the holder weakly so the EMS view's listeners do not keep it alive; each callback does
     * nothing once it is gone.
     */
    private static class LeaklessListenerWrapper implements IOnAdEmptyListener, IOnAdErrorListener,
            IOnAdSuccessListener {

        final GuJEMSAdView adView;
        WeakReference<AdHolder> activity;

        public LeaklessListenerWrapper(AdHolder activity, GuJEMSAdView adView) {
            this.adView = adView;
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onAdEmpty() {
            Logging.d(this.adView.toString() + " onAdEmpty");
            showDebugView();
            showNextAdd();
        }

        @Override
        public void onAdError(String msg) {
            Logging.e("onAdError " + this.adView.toString() + " " + msg);
            showDebugView();
            showNextAdd();
        }

        @Override
        public void onAdError(String msg, Throwable t) {
            Logging.e("onAdError " + this.adView.toString() + " " + msg);
            showDebugView();
            showNextAdd();
        }

        /**
         * On success the view's width is checked with hasEnoughSpace; if that fails the next
         * provider is tried instead.
         */
        @Override
        public void onAdSuccess() {
            if (activity.get() != null && adView != null) {
                Logging.d(this.adView.toString() + " onAdSuccess");
                int width = adView.getWidth();
                if (!hasEnoughSpace(activity.get().getContext(), width)) {
                    showNextAdd();
                } else {
                    activity.get().addViewAndShowAd(adView);
                }
            }
        }

        /**
         * Shows the debug note without an ad, and only when debug info is on.
         */
        private void showDebugView() {
            if (activity.get() != null && activity.get().isDebug()) {
                activity.get().setAndWrapInDebugView(null);
            }
        }

        private void showNextAdd() {
            if (activity.get() != null) {
                activity.get().showNextAd();
            }
        }
    }

    /**
     * Sets value as view inside decorated debug view and sets it as child.
     *
     * @param adView
     */
    private void setAndWrapInDebugView(View adView) {
        // Does nothing when debugText is null; otherwise inflates the debug layout, sets the text
        // and puts any given view into its adSlot group.
        if (debugText != null) {
            LayoutInflater linf = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout debug = (RelativeLayout) linf.inflate(R.layout.ad_debug, null);
            TextView tvDebug = (TextView) debug.findViewById(R.id.debugtext);
            ViewGroup llAdSlot = (ViewGroup) debug.findViewById(R.id.adSlot);
            tvDebug.setText(debugText);

            if (adView != null) {
                llAdSlot.addView(adView);
            }

            addView(debug);
        }
    }

    private boolean isDebug() {
        return DebugConfig.Banner.SHOW_DEBUG_INFO;
    }

    /**
     * Example: text "Static url: x" with adId "top" and only noLeaderboard and noTwoToOne set
     * gives "Static url: x[top] { noLeaderboard noTwoToOne }".
     */
    private void setDebug(String text) {
        if (isDebug()) {
            String info = "[" + adId + "]";
            if (noBillboard || noDesktopBillboard || noLeaderboard || noRectangle || noTwoToOne ) {
                info += " { ";
                if (noBillboard) {
                    info += "noBillboard ";
                }
                if (noDesktopBillboard) {
                    info += "noDesktopBillboard ";
                }
                if (noLeaderboard) {
                    info += "noLeaderboard ";
                }
                if (noRectangle) {
                    info += "noRectangle ";
                }
                if (noTwoToOne) {
                    info += "noTwoToOne ";
                }

                info += "}";
            }

            debugText = text + info;
        }
    }

}
