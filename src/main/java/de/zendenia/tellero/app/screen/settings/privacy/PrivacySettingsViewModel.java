/*
 * Runs the privacy settings screen. On creation it asks for a bundled copy of the privacy page to
 * be made available, publishes the cookie list, and ties six toggle values to preference entries.
 * It then chooses what htmlContent shows from the network status: the remote page when online, or,
 * through onlineFailed, the archived copy or the bundled fallback when offline. openLink forwards
 * tapped URIs to the URL opener.
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.magazine.MagazinCookies;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.web.CookieInfo;

import java.io.File;
import java.util.List;

public class PrivacySettingsViewModel extends BaseViewModel {

    /**
     * Remote privacy page, shown whenever the network service reports being online.
     */
    public static final String DATENSCHUTZ_URL = "https://www.cookbook-site.example/magazin/datenschutz.html";
    /**
     * Label under which HtmlArchiveInteractor keys the bundled fallback, the archive path and the
     * raw archive content for this page.
     */
    public static final String DATENSCHUTZ_ARCHIVE_LABEL = "datenschutz";


    final PreferencesService preferences;

    final Value<List<CookieInfo>> cookies = Value.create();

    public Value<Boolean> isSzmEnabled = Value.create();
    public Value<Boolean> isAnalyticsEnabled = Value.create();
    public Value<Boolean> isPersonalizedAdsEnabled = Value.create();
    public Value<Boolean> isFirebaseAnalyticsEnabled = Value.create();
    public Value<Boolean> isFacebookAnalyticsEnabled = Value.create();
    public Value<Boolean> isFacebookAudienceNetworkEnabled = Value.create();


    final NetworkService networkService;
    final UrlOpenInteractor urlOpenInteractor;

    public Value<HtmlContentDisplayModel> htmlContent = Value.create();

    public final IsLoadingSupport isLoading = new IsLoadingSupport();


    public Command<Void> onlineFailed = createAndBindCommand();
    final HtmlArchiveInteractor htmlArchiveInteractor;
    public Command<Uri> openLink = createAndBindCommand();


    public PrivacySettingsViewModel(TrackingInteractor trackingInteractor, PreferencesService preferences, NetworkService networkService,
                                    UrlOpenInteractor urlOpenInteractor, HtmlArchiveInteractor htmlArchiveInteractor) {
        this.preferences = preferences;
        this.networkService = networkService;
        this.urlOpenInteractor = urlOpenInteractor;
        this.htmlArchiveInteractor = htmlArchiveInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        // Runs before the network subscription below, so any offline fallback triggered there
        // comes after this copy request.
        htmlArchiveInteractor.copyFallbackResourceIfNeeded(R.raw.datenschutz, DATENSCHUTZ_ARCHIVE_LABEL);

        cookies.set(new MagazinCookies().getCookies());

        bindValueToPref(isSzmEnabled, preferences.isSZMenabled());
        bindValueToPref(isAnalyticsEnabled, preferences.isAnalyticsEnabled());
        bindValueToPref(isPersonalizedAdsEnabled, preferences.isPersonalizedAds());
        bindValueToPref(isFirebaseAnalyticsEnabled, preferences.isFirebaseAnalyticsEnabled());
        bindValueToPref(isFacebookAnalyticsEnabled, preferences.isFacebookAnalyticsEnabled());
        bindValueToPref(isFacebookAudienceNetworkEnabled, preferences.isFacebookAudienceNetworkEnabled());

        // Subscribed before the network observable. If isOnline emits an offline result right away
        // on subscribe, the call then already has a subscriber that reaches useOfflineData.
        onlineFailed.subscribe(v -> useOfflineData());

        openLink.subscribe(uri -> {
            urlOpenInteractor.open(uri.toString());
        });

        // Each emission replaces htmlContent, so a later change from offline to online switches
        // the page back to the remote URL. bindToLifecycle ends the subscription with the view
        // model's lifecycle.
        networkService.isOnline().compose(bindToLifecycle()).subscribe(isOnline -> {
            if (isOnline) {
                htmlContent.set(HtmlContentDisplayModel.online(DATENSCHUTZ_URL));
            } else {
                onlineFailed.call();
            }
        });
    }


    /**
     * Picks the offline source in two steps. An existing archived copy is preferred; otherwise the
     * bundled fallback resource is used.
     */
    private void useOfflineData() {

        final File datenschutz = new File(htmlArchiveInteractor.getArchivePath(PrivacySettingsViewModel.DATENSCHUTZ_ARCHIVE_LABEL));

        if (datenschutz.exists()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                HtmlContentDisplayModel display = HtmlContentDisplayModel.raw(htmlArchiveInteractor.getRawArchive(PrivacySettingsViewModel.DATENSCHUTZ_ARCHIVE_LABEL));
                htmlContent.set(display);
            } else {
                HtmlContentDisplayModel display = HtmlContentDisplayModel.offline("file://" + htmlArchiveInteractor.getArchivePath(PrivacySettingsViewModel.DATENSCHUTZ_ARCHIVE_LABEL));
                htmlContent.set(display);
            }
        } else {
            // No archived copy exists yet, so the page points at the bundled fallback path for the
            // same label.
            HtmlContentDisplayModel display = HtmlContentDisplayModel.offline("file://" + htmlArchiveInteractor.getFallbackResourcePath(PrivacySettingsViewModel.DATENSCHUTZ_ARCHIVE_LABEL));
            htmlContent.set(display);
        }
    }

}
