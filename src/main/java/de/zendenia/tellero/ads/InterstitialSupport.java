/*
 * Decides whether an interstitial ad may be shown and, if so, requests it by broadcasting an
 * Intent to InterstitialSwitchReceiver. show first refreshes the limits from the app config when
 * it is loaded, then checks ad-free status asynchronously and applies the debug overrides, the
 * onboarding delay, the config switch and the frequency threshold inside the callback. The static
 * lastInterstitialShownTimestamp is written by ListenerEvents on a successful ad and read by the
 * frequency check on later calls.
 */
package de.zendenia.tellero.ads;

import android.app.Activity;
import android.content.Intent;

import de.guj.ems.mobile.sdk.controllers.IOnAdEmptyListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdErrorListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdSuccessListener;
import de.guj.ems.mobile.sdk.controllers.InterstitialSwitchReceiver;
import de.zendenia.R;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.iab.AdFreeAbo;
import de.zendenia.tellero.iab.IabService;
import de.zendenia.tellero.iab.Purchase;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.DebugConfig;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class InterstitialSupport implements EventSubscriber {

    /**
     * -1 means no interstitial has succeeded yet; the frequency check then never blocks.
     */
    static long lastInterstitialShownTimestamp = -1L;

    @Pref
    TelleroPreferences_ prefs;

    @Bean
    IabService iabService;

    @Bean
    DatastoreSingleton datastoreSingleton;

    @Bean
    UserSingleton userSingleton;

    // defaults, used until the app config is loaded
    boolean appConfigEnabeld = true;
    long frequencyThresholdInSec = 0;
    /**
     * Default onboarding delay of two days, 2880 minutes.
     */
    long delayAfterAppInstallInMin = 2 * 24 * 60;

    public void show(final Activity activity, final String adUnitCat) {
        // When the config is not loaded, the values from the last loaded config or the defaults
        // stay in effect.
        if (datastoreSingleton.isLoaded()) {
            appConfigEnabeld = datastoreSingleton.getAppConfig().getData().getInterstitials().getAndroid().isEnabled();
            frequencyThresholdInSec = datastoreSingleton.getAppConfig().getData().getInterstitials().getAndroid().getFrequencyThresholdInSec();
            delayAfterAppInstallInMin = datastoreSingleton.getAppConfig().getData().getInterstitials().getAndroid().getDelayAfterAppInstallInMin();
        }
        isAdFree(new Callback<Boolean>() {
            @Override
            public void on(Boolean isAdFree) {
                // Debug always-show bypasses every check; otherwise the user must not be ad-free,
                // the config must enable interstitials, and the onboarding and frequency windows
                // must both have passed unless SKIP_ALL_THREASHOLDS is set.
                if (isAlwaysShowInterstitial()
                        || ((isInOnboardingPeriod() == false || DebugConfig.Interstitial.SKIP_ALL_THREASHOLDS)
                        && !isAdFree && appConfigEnabeld && (isInFrequencyThreashold() == false || DebugConfig.Interstitial.SKIP_ALL_THREASHOLDS))
                        ) {
                    final Intent i = new Intent(activity, InterstitialSwitchReceiver.class);
                    String dfpId = activity.getResources().getString(R.string.ems_dfpNetwork);
                    String adUnit = findAdUnit(activity) + "/";
                    // Concatenated as network id, device-specific ad unit, a slash, then the
                    // category, with no separator added before the ad unit.
                    String adUnitCombined = dfpId + adUnit + adUnitCat;
                    if (DebugConfig.Interstitial.SHOW_TEST_INTERSTITIAL) {
                        adUnitCombined = dfpId + "sdktest";
                    }
                    i.putExtra("adUnitId", adUnitCombined);
                    // One listener object receives the success, empty and error callbacks.
                    ListenerEvents le = new ListenerEvents();
                    i.putExtra("ems_onAdSuccess", le);
                    i.putExtra("ems_onAdEmpty", le);
                    i.putExtra("ems_onAdError", le);
                    activity.sendBroadcast(i);
                }
            }
        });
    }


    private boolean isAlwaysShowInterstitial() {
        return DebugConfig.Interstitial.ALWAYS_SHOW_INTERSTITIAL || DebugConfig.Interstitial.SHOW_TEST_INTERSTITIAL;
    }


    private String findAdUnit(Activity activity) {
        return activity.getResources().getBoolean(R.bool.isPhone) ? activity.getResources().getString(R.string.adUnitPhone) : activity.getResources().getString(R.string.adUnitTablet);
    }

    private boolean isInOnboardingPeriod() {
        final Long launch = prefs.first_app_launch().get();
        // The period runs from the recorded first launch for delayAfterAppInstallInMin minutes;
        // with the 2880 minute default that is 172,800,000 ms. A missing or negative launch time
        // never blocks.
        boolean isInWaitingPeriod = (launch != null && launch > -1 && launch + TimeUnit.MINUTES.toMillis(delayAfterAppInstallInMin) > System.currentTimeMillis());
        if (isInWaitingPeriod) {
            Logging.i("Interstial blocked due to waiting period");
        }
        return isInWaitingPeriod;
    }

    /**
     * Passes true to the callback if the user has an ad-free subscription or has paid.
     *
     * @param bool receives the result
     */
    private void isAdFree(final Callback<Boolean> bool) {
        iabService.getAboPurchase(new Callback<Purchase>() {
            @Override
            public void on(Purchase it) {
                if (!AdFreeAbo.isAddFree(it) && !userSingleton.hasPaid()) {
                    bool.on(false);
                } else {
                    bool.on(true);
                }
            }
        });
    }

    /**
     * @return true if the user has an ad-free subscription or has paid.
     */
    private boolean isAdFree() {
        final Purchase aboPurchase = iabService.getAboPurchase();
        return AdFreeAbo.isAddFree(aboPurchase) || userSingleton.hasPaid();
    }

    /**
     * is app currently in a frequency block period, e.g. interstitial should only be displayed once every xx seconds
     */
    private boolean isInFrequencyThreashold() {
        // With a 60 second threshold and a success at time T, calls before T + 60000 ms are
        // blocked; a threshold of 0 never blocks.
        return (lastInterstitialShownTimestamp > -1L && lastInterstitialShownTimestamp + TimeUnit.SECONDS.toMillis(frequencyThresholdInSec) > System.currentTimeMillis());
    }

    private final static class ListenerEvents implements IOnAdSuccessListener, IOnAdEmptyListener, IOnAdErrorListener {


        @Override
        public void onAdEmpty() {
            Logging.w("interstitial empty");
        }

        @Override
        public void onAdError(String s) {
            Logging.e("interstitial  onAdError " + s);
        }

        @Override
        public void onAdError(String s, Throwable throwable) {
            Logging.e("interstitial  onAdError " + s);
        }

        @Override
        public void onAdSuccess() {
            Logging.d("interstitial onAdSuccess");
            // Recording the time only on success means empty or failed requests do not start a
            // frequency block.
            lastInterstitialShownTimestamp = System.currentTimeMillis();
        }
    }
}
