/*
 * Shows the privacy settings page in a WebView. The view model supplies cookies, which are set in
 * the global CookieManager. It also supplies an HtmlContentDisplayModel, which is loaded either as
 * raw archive content or from its URL. Every link the page tries to follow goes to the view
 * model's openLink command instead of loading in place. Page start and finish drive the view
 * model's loading state. When the privacy page itself finishes loading, it is saved as a web
 * archive at the path HtmlArchiveInteractor reads back.
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.web.CookieInfo;
import de.zendenia.databinding.PrivacySettingsActivityBinding;

import java.util.List;

@Bind(layoutResource = R.layout.privacy_settings_activity, viewModel = PrivacySettingsViewModel.class)
public class PrivacySettingsActivity extends BaseActivity<PrivacySettingsViewModel, PrivacySettingsActivityBinding> {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
        setTitle(R.string.pref_privacy_title);
        setupWebView();
    }

    @Override
    protected void onViewModelCreated() {
        this.rxViewBinder()
                .bind(viewModel().cookies)
                .to(new SubscriberAdapter<List<CookieInfo>>() {
                    @Override
                    public void onNext(final List<CookieInfo> cookieInfos) {
                        setCookies(cookieInfos);
                    }
                });

        this.rxViewBinder()
                .bind(viewModel().htmlContent)
                .to(new SubscriberAdapter<HtmlContentDisplayModel>() {
                    @Override
                    public void onNext(final HtmlContentDisplayModel htmlContent) {
                        // RESOURCE content is loaded as a string with the web-archive MIME type
                        // and no base URL; OFFLINE and ONLINE content both load their url.
                        if (htmlContent.isRawContent()) {
                            binding().webview.loadDataWithBaseURL(null
                                    , htmlContent.rawContent
                                    , "application/x-webarchive-xml"
                                    , "utf-8"
                                    , null);
                        } else {
                            binding().webview.loadUrl(htmlContent.url);
                        }
                    }
                });
    }

    private void setCookies(final List<CookieInfo> cookieInfos) {
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are accepted globally before the list is written, one setCookie call per entry,
        // keyed by its URL.
        cookieManager.setAcceptCookie(true);
        for (CookieInfo cookie : cookieInfos) {
            cookieManager.setCookie(cookie.getUrl(), cookie.getValue());
        }
    }

    private void setupWebView() {
        PrivacySettingsWebViewClient webViewClient = new PrivacySettingsWebViewClient();
        WebView webview = this.binding().webview;
        webview.setWebViewClient(webViewClient);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
    }

    private class PrivacySettingsWebViewClient extends WebViewClient {

        public PrivacySettingsWebViewClient() {
        }

        /**
         * Returning true stops the web view from loading the link itself, and the view model
         * decides how to open it. This String overload serves API levels below 24, where the
         * WebResourceRequest overload below does not exist.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Uri uri = Uri.parse(url);
            viewModel().openLink.call(uri);
            return true;
        }

        @TargetApi(24)
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
            Uri uri = request.getUrl();
            viewModel().openLink.call(uri);
            return true;
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            viewModel().isLoading.setStart();

        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            viewModel().isLoading.setStop();

            // Only the page at this fixed URL is archived. With autoname false, saveWebArchive
            // uses the given path as the file name, the same .mht path that getRawArchive reads.
            // The callback only logs the stored path.
            if ("https://www.cookbook.example/magazin/datenschutz.html".equals(url)) {
                view.saveWebArchive(
                        viewModel().htmlArchiveInteractor.getArchivePath(PrivacySettingsViewModel.DATENSCHUTZ_ARCHIVE_LABEL)
                        , false
                        , path -> Logging.d("PrivacySettings: Stored offline version to " + path));
            }
        }
    }
}
