/*
 * Shows the magazine in a WebView with a category spinner, both wired to MagazineViewModel. The
 * view model pushes cookies, URLs and category lists; the activity applies them to CookieManager,
 * the WebView and the spinner adapter. In the other direction, several inputs become view model
 * commands: CkWebViewClient page events, JavaScript calls on three bridge objects, spinner picks
 * and the share item. Back presses walk the WebView history, skipping, as a group, entries of one
 * article that differ only after '#'.
 */
package de.zendenia.tellero.app.screen.magazine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import de.tellero.api.model.magazine.MagazineCategory;
import de.tellero.raclette.Bind;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.screen.magazine.tracking.MagazineTrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.SpinnerInteractionListener;
import de.zendenia.tellero.app.util.ui.web.CookieInfo;
import de.zendenia.databinding.MagazineActivityBinding;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

@Bind(
    layoutResource = R.layout.magazine_activity,
    viewModel = MagazineViewModel.class
)
public class MagazineActivity extends BaseActivity<MagazineViewModel, MagazineActivityBinding> implements NavRequestInterceptor {

    /**
     * String.matches needs the whole URL to fit. A URL ending in "_12_3" matches, and because both
     * digit runs may be empty, so does one ending in "__".
     */
    public static final String SLIDED_ARTICLE_SITE_REGEX = ".*_[0-9]*_[0-9]*$";
    /**
     * Matches URLs ending in "#main_not-defined_" plus digits, such as one ending
     * "#main_not-defined_4".
     */
    public static final String SLIDED_MAIN_SITE_REGEX = ".*#main_not-defined_[0-9]*$";
    /**
     * Names under which the bridge objects are exposed to page JavaScript as window properties.
     * Page scripts must use exactly these names.
     */
    private static final String MAGAZINE_NAVIGATION_CALLBACK = "ck_navigation";
    private static final String MAGAZINE_TRACKING_CALLBACK = "ck_tracking";
    /**
     * Also spliced into the script run in onPageFinished. Renaming it changes both the exposed
     * object and that call.
     */
    public static final String GET_CATEGORY_ID_JAVASCRIPT_INTERFACE_NAME = "GetCategoryIdData";


    /**
     * Assigned in setupCategorySpinner, called from onViewModelCreated. The category callbacks and
     * updateSelected use it.
     */
    private MagazineCategoryArrayAdapter spinnerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
        setupWebView();
        setTitle(R.string.magazin_title);
    }

    @Override
    protected void onViewModelCreated() {
        rxViewBinder().bind(viewModel().cookies).to(new SubscriberAdapter<List<CookieInfo>>() {
            @Override
            public void onNext(List<CookieInfo> cookies) {
                setCookies(cookies);
            }
        });

        rxViewBinder().bind(viewModel().url).to(new SubscriberAdapter<MagazineViewModel.UrlCall>() {
            @Override
            public void onNext(MagazineViewModel.UrlCall urlCall) {
                binding().webview.loadUrl(urlCall.getUrl());
            }
        });

        setupCategorySpinner();

    }

    @Override
    public boolean onHandle(NavRequest request) {
        // Only an ACTION_VIEW intent has its data URI copied. It goes under "intentUrl", the key
        // MagazineParams reads from its Bundle. Every request is accepted, with or without the
        // URL.
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            String intentUrl = getIntent().getData().toString();
            request.getParams().putString("intentUrl", intentUrl);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (binding().webview.canGoBack()) {
            goBackInMagazinHistory();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                viewModel().shareCommand.call();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupCategorySpinner() {
        // The closed spinner uses a right-aligned item layout. Dropdown rows use the platform
        // layout, restyled in the adapter's getDropDownView.
        spinnerAdapter = new MagazineCategoryArrayAdapter(this, R.layout.right_aligned_simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding().categorySpinner.setAdapter(spinnerAdapter);

        viewModel().categories.asObservable()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<List<MagazineCategory>>() {
                    @Override
                    public void onNext(List<MagazineCategory> magazineCategories) {
                        // Each emission replaces the whole list, so an empty list leaves the
                        // spinner empty.
                        spinnerAdapter.clear();
                        spinnerAdapter.addAll(magazineCategories);
                        spinnerAdapter.notifyDataSetChanged();
                    }
                });
        viewModel().selectedCategoryId().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String id) {
                        updateSelected(id);
                    }
                });

        // One listener object receives both item-selection and touch events. Its
        // onUserItemSelected hook forwards the picked category's id; a null item at that position
        // sends nothing.
        SpinnerInteractionListener spinnerListener = new SpinnerInteractionListener() {
            @Override
            public void onUserItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MagazineCategory category =  spinnerAdapter.getItem(position);
                if (category != null) {
                    viewModel().categorySelectedCommand.call(category.getId());
                }
            }
        };

        binding().categorySpinner.setOnItemSelectedListener(spinnerListener);
        binding().categorySpinner.setOnTouchListener(spinnerListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.magazine, menu);
        return true;
    }

    private void updateSelected(String id) {
        MagazineCategory category = (MagazineCategory) binding().categorySpinner.getSelectedItem();
        // changed is true when nothing is selected or the selected id differs. For example,
        // selected "7" with incoming "7" leaves the spinner alone. An id missing from the adapter
        // gives -1 and also changes nothing. Passing false to setSelection skips the animation.
        boolean changed = category == null || !category.getId().equals(id);
        if (changed) {
            int position = spinnerAdapter.getPositionById(id);
            if (position != -1) {
                binding().categorySpinner.setSelection(position, false);
            }
        }
    }

    private void setupWebView() {
        CkWebViewClient webViewClient = new CkWebViewClient();
        WebView webView = binding().webview;
        webView.setWebViewClient(webViewClient);
        // JavaScript must be on for the three bridges and for the script run in onPageFinished.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.addJavascriptInterface(new CategoryIdListener(), GET_CATEGORY_ID_JAVASCRIPT_INTERFACE_NAME);
        webView.addJavascriptInterface(new TrackingListener(), MAGAZINE_TRACKING_CALLBACK);
        webView.addJavascriptInterface(new NavigationListener(), MAGAZINE_NAVIGATION_CALLBACK);
    }

    private void setCookies(List<CookieInfo> cookies) {
        // Cookie acceptance is enabled on the process-wide CookieManager, then each entry is set
        // for its url. An empty list only enables acceptance.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        for (CookieInfo cookie : cookies) {
            cookieManager.setCookie(cookie.getUrl(), cookie.getValue());
        }
    }

    /**
     * Called from page JavaScript as window.ck_navigation.click(category, event). It only files a
     * tracking request and always answers true. Bridge methods run on a WebView thread, not the
     * main thread, and here they only pass values to commands.
     */
    private class NavigationListener {
        @JavascriptInterface
        public boolean click(String category, String event) {
            viewModel().onTrackRequest.call(new MagazineTrackingInteractor.TrackRequest(category, event));
            return true;
        }
    }

    private class TrackingListener {
        @JavascriptInterface
        public void track(String event) {
            // Every event from window.ck_tracking.track is filed under the fixed category
            // "real_page".
            viewModel().onTrackRequest.call(new MagazineTrackingInteractor.TrackRequest("real_page", event));
        }
    }

    private class CategoryIdListener {

        @JavascriptInterface
        public void processHTML(String html) {
            // Receives the body's data-category-id from the script in onPageFinished. A page
            // without that attribute yields null, which is dropped.
            if (html != null) {
                viewModel().categoryOnPageChanged.call(html);
            }
        }
    }

    private class CkWebViewClient extends WebViewClient {
        public CkWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            viewModel().isLoading.setStart();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // True from interceptUrlLoad stops the WebView from loading the URL itself; false lets
            // it load.
            return viewModel().interceptUrlLoad(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Timber.tag("WebViewError").e(error.toString());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            viewModel().isLoading.setStop();

            // Reads the data-category-id attribute of the first body element and hands it to
            // CategoryIdListener.processHTML.
            view.loadUrl("javascript:window." +
                    GET_CATEGORY_ID_JAVASCRIPT_INTERFACE_NAME +
                    ".processHTML(document.getElementsByTagName('body')[0].getAttribute('data-category-id'));");

            viewModel().onPageLoaded.call(new MagazineViewModel.PageInfo(view.getTitle(), url));
        }
    }

    private void goBackInMagazinHistory() {
        WebBackForwardList history = binding().webview.copyBackForwardList();

        // The regexes check getUrl, while the walk below compares getOriginalUrl values with the
        // '#' part removed.
        if (history.getCurrentItem().getUrl().matches(SLIDED_ARTICLE_SITE_REGEX) ||
            history.getCurrentItem().getUrl().matches(SLIDED_MAIN_SITE_REGEX)) {
            boolean hasReachedThePreviousArticle = false;
            // Walks from the current entry towards index 0. It stops at index 0 or at the first
            // neighbouring pair whose URLs differ.
            int differentUrlIndex = history.getCurrentIndex();
            int steps = 0;
            while (differentUrlIndex > 0 && hasReachedThePreviousArticle == false) {
                WebHistoryItem currentItem = history.getItemAtIndex(differentUrlIndex);
                WebHistoryItem nextItem = history.getItemAtIndex(differentUrlIndex - 1);
                String currentUrl = stripSectionAnchorFromUrl(currentItem.getOriginalUrl());
                String nextUrl = stripSectionAnchorFromUrl(nextItem.getOriginalUrl());
                if (currentUrl.equals(nextUrl)) {
                    steps++;
                    differentUrlIndex--;
                } else {
                    hasReachedThePreviousArticle = true;
                }
            }
            // Example: for history [a, b#s_1_1, b#s_1_2] at index 2, the URLs at indexes 2 and 1
            // both strip to b, so steps becomes 1. The URLs at indexes 1 and 0 differ, so the jump
            // is -2 and lands on a. If every entry back to index 0 strips alike, the jump points
            // before index 0 and the check fails.
            if(binding().webview.canGoBackOrForward(-(steps + 1))) {
                binding().webview.goBackOrForward(-(steps + 1));
            } else {
                // super.onBackPressed bypasses this class's override, so default back handling
                // runs instead of re-entering this method.
                super.onBackPressed();
            }
        } else if (binding().webview.canGoBack()) {
            binding().webview.goBack();
        }
    }

    /**
     * Keeps the text before the first '#'. "b#s_1_2" gives "b", a URL without '#' comes back
     * whole, and one starting with '#' gives an empty string.
     */
    private String stripSectionAnchorFromUrl(String url) {
        return url.split("#")[0];
    }
}
