/*
 * Builds the URL of the video pre-roll ad request as an Observable. getAdUrl combines three
 * sources (the personalized-ads preference, the advertising info and the test-preroll preference)
 * and maps each combination to one of two URLs. The first is the fixed test URL. The second is a
 * real URL built from a phone or tablet base, an opt flag, the advertising id, an optional consent
 * string and a millisecond timestamp. Consent is appended only when ckgdprUtil reports that it was
 * given.
 */
package de.zendenia.tellero.app.screen.video.player;

import de.zendenia.tellero.app.ad.AdvertisingIdInteractor;
import de.zendenia.tellero.app.model.ads.AdvertisingInfo;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.CKGDPRUtil;

import rx.Observable;

public class VideoAdUrlInteractor {

  /**
   * The phone and tablet base URLs differ only in their ang_devset, ang_plrw and ang_plrh values.
   */
  public static final String VIDEO_PREROLL_PHONE_BASE_URL = "https://ad-ipd.sxp.zenvotor.net/select?type=vast3&s=ems_tellero&sz=pre&ang_conlen=100&ang_devset=24&ang_plrw=310&ang_plrh=210&fwd_j4=2&fwd_j5=2:3&fwd_n0=3:4&fwd_j3=3:4&fwd_a1=2&fwd_k1=1&fwd_k2=1&fwd_k3=1&fwd_k4=1&fwd_k5=1&fwd_f1=1&fwd_f2=1&fwd_f3=1&fwd_f4=1&fwd_f5=1&fwd_f6=1&fwd_f7=1&fwd_n7=3:4&fwd_a9=2&fwd_b8=2&fwd_b6=2&fwd_h5=3:4&cf=short_form";
  public static final String VIDEO_PREROLL_TABLET_BASE_URL = "https://ad-ipd.sxp.zenvotor.net/select?type=vast3&s=ems_tellero&sz=pre&ang_conlen=100&ang_devset=25&ang_plrw=710&ang_plrh=410&fwd_j4=2&fwd_j5=2:3&fwd_n0=3:4&fwd_j3=3:4&fwd_a1=2&fwd_k1=1&fwd_k2=1&fwd_k3=1&fwd_k4=1&fwd_k5=1&fwd_f1=1&fwd_f2=1&fwd_f3=1&fwd_f4=1&fwd_f5=1&fwd_f6=1&fwd_f7=1&fwd_n7=3:4&fwd_a9=2&fwd_b8=2&fwd_b6=2&fwd_h5=3:4&cf=short_form";

  public static final String ZENVOTOR_TEST_AD_URL =
      "https://ad.sxp.zenvotor.net/select?type=dyn&ple=testcors.eu.zenvotor~~400x320" +
          "&cu_test=ms_vast2_nofc&cu_smar_cors=1&smar_cors=1&cat=&fwd_dt1=&fwd_dt2=&fwd_sz=400x320";

  private final ResourcesService resourcesService;
  private final PreferencesService preferencesService;
  private final AdvertisingIdInteractor advertisingIdInteractor;
  private final CKGDPRUtil ckgdprUtil;


  public VideoAdUrlInteractor(ResourcesService resourcesService, PreferencesService preferencesService, AdvertisingIdInteractor advertisingIdInteractor, CKGDPRUtil ckgdprUtil) {
    this.resourcesService = resourcesService;
    this.preferencesService = preferencesService;
    this.advertisingIdInteractor = advertisingIdInteractor;
    this.ckgdprUtil = ckgdprUtil;
  }

  public Observable<String> getAdUrl() {
    // defer creates the three source observables at subscription time, so each subscriber gets its
    // own combined chain.
    return Observable.defer(() -> {
          Observable<Boolean> personalizedAds = preferencesService.isPersonalizedAds().asObservable();
          Observable<AdvertisingInfo> advertisingInfoObservable = advertisingIdInteractor.loadInfo();
          Observable<Boolean> showTestPreroll = preferencesService.isShowTestPreroll().asObservable();

          // combineLatest waits until all three sources have emitted once, then emits a new URL
          // whenever any of them changes. Each recomputation also takes a fresh rnd timestamp.
          return Observable.combineLatest(personalizedAds, advertisingInfoObservable, showTestPreroll,
              (personalizedAdsFlag, advertisingInfo, testPreroll) -> testPreroll ? getTestAdUrl() :
                  getRealAdUrl(personalizedAdsFlag, advertisingInfo.isLimitAdTrackingEnabled(), advertisingInfo.getId()));
        }
    );
  }

  private String getRealAdUrl(Boolean personalizedAds, Boolean limitAdTracking, String advertisingId) {
    StringBuilder sb = new StringBuilder();
    sb.append(resourcesService.isPhone() ? VIDEO_PREROLL_PHONE_BASE_URL : VIDEO_PREROLL_TABLET_BASE_URL);
    sb.append("&opt=");
    // Example: personalizedAds true and limitAdTracking false gives opt=in with the real id. If
    // either value blocks tracking, the result is opt=out with an empty ang_ifa.
    sb.append(isTrackingEnabled(personalizedAds, limitAdTracking) ? "in" : "out");
    sb.append("&ang_ifa=");
    sb.append(isTrackingEnabled(personalizedAds, limitAdTracking) ? advertisingId : "");
    if(ckgdprUtil.isConsentGiven()) {
    sb.append("&consent=");
      sb.append(ckgdprUtil.getConsentStringV2());
    }
    sb.append("&rnd=");
    sb.append(getTimestamp());

    return sb.toString();
  }

  // Tracking only when personalized ads are allowed and ad tracking is not limited
  private boolean isTrackingEnabled(Boolean personalizedAds, Boolean limitAdTracking) {
    // Both Booleans are unboxed here, so a null value throws NullPointerException.
    return personalizedAds && !limitAdTracking;
  }

  /**
   * Appends consent the same way getRealAdUrl does, but adds no opt, id or rnd parameters.
   */
  public String getTestAdUrl() {
    return ckgdprUtil.isConsentGiven() ? VideoAdUrlInteractor.ZENVOTOR_TEST_AD_URL +
        "&consent=" + ckgdprUtil.getConsentStringV2() :
        VideoAdUrlInteractor.ZENVOTOR_TEST_AD_URL;
  }

  private long getTimestamp() {
    return System.currentTimeMillis();
  }

}
