/*
 * Shows the ad-free subscription shop. Each resume re-queries the billing service for the current
 * subscription and switches the screen between subscribe, extend and active-info states. The
 * subscribe button starts the purchase flow, whose billing result returns through onActivityResult
 * to IabService. Errors are logged, tracked and shown in errorText, except user cancellation,
 * which is only tracked. Incoming intents affect only the tracking of how the shop was opened.
 */
package de.zendenia.tellero.iab;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.BaseDrawerActivity;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.ExternalUrlParser;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_iap_shop)
public class IabShopActivity extends BaseDrawerActivity {


    public static final String TAG = "IapShopActivity";

    @ViewById
    TextView errorText;
    @ViewById
    Button btnSubscripe, btnSubInfo;
    @ViewById
    ViewGroup activeBox;

    @Bean
    IabService iabService;


    public IabShopActivity() {
        super("de.app.shop", "ckandroid_shop");
    }

    /**
     * Runs after views are bound; handleIntent here covers the starting intent, while onNewIntent
     * covers later intents delivered to this instance.
     */
    @AfterViews
    public void init() {
        initActionBarAndBackStackListener();
        initDrawer(R.id.nav_iab_shop);
        setBackAsUpIndicator();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Disables the subscribe button while the query runs; the one-argument getAboPurchase always
     * queries the inventory instead of using the cache.
     */
    private void update() {
        this.showLoading(true);
        iabService.getAboPurchase(new Callback<Purchase>() {
            @Override
            public void on(Purchase purchase) {
                updateUi(purchase);
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }
        });
    }


    private void handleIntent(Intent intent) {
        // Anything other than a VIEW intent is counted as opening the shop from the menu.
        if (intent == null || intent.getAction() == null || !intent.getAction().equals(Intent.ACTION_VIEW)) {
            trackingSingleton.trackAction("de.app.shop", "shop.show.menu");
            return;
        }

        // 10: link to the shop
        switch (ExternalUrlParser.urlType(intent.getData().toString())) {
            case 10:
                String referrerId = ExternalUrlParser.parseIabShopReferrerId(intent.getData().toString());

                // A null referrer tracks nothing; unknown referrers count as menu, and other URL
                // types track nothing.
                if (referrerId != null) {
                    switch (referrerId) {
                        case "slider":
                            trackingSingleton.trackAction("de.app.shop", "shop.show.slider");
                            break;
                        case "banner":
                            trackingSingleton.trackAction("de.app.shop", "shop.show.banner");
                            break;
                        default:
                            trackingSingleton.trackAction("de.app.shop", "shop.show.menu");
                            break;
                    }
                }

                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        SelectNavItemEvent.fire(events, R.id.nav_iab_shop);
        // Refreshing on every resume makes the shown state follow the inventory each time the
        // screen returns.
        update();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded; the service ignores it when no purchase flow with a helper is
        // active.
        iabService.handleActivityResult(requestCode, resultCode, data);
    }

    @Click(R.id.btnSubscripe)
    public void onSubscripe() {
        clearError();
        trackingSingleton.trackAction("de.app.shop", "shop.abo365.start");
        iabService.startAboOrder(this, new Callback<Purchase>() {

            @Override
            public void on(Purchase purchase) {
                trackingSingleton.trackAction("de.app.shop", "shop.abo365.success");
                updateUi(purchase);
            }

            @Override
            public void onError(Throwable throwable) {
                handleError(throwable);
            }
        });
    }


    @Click(R.id.btnSubInfo)
    public void aboInfo() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=de.zendenia"));
        try {
            startActivity(browserIntent);
        } catch (final ActivityNotFoundException e) {
            // No installed app can open the store listing.
        }
    }

    private void clearError() {
        errorText.setText("");
        errorText.setVisibility(View.GONE);
    }

    protected void handleError(Throwable throwable) {

        Logging.e(TAG, "Error during IAB:" + throwable.getMessage(), throwable);

        trackingSingleton.trackAction("de.app.shop", "shop.abo365.error");

        if (throwable instanceof IabException) {
            IabResult result = ((IabException) throwable).getResult();

            // Only IabException carries a response code; for example, a failed query shows
            // common_error_code formatted with that code. PurchaseException and other errors show
            // unknownerror.
            switch (result.getResponse()) {

                // purchase cancelled by the user
                case -1005:
                    trackingSingleton.trackAction("de.app.shop", "shop.abo365.aborted");
                    break;

                default:
                    renderError(getString(R.string.common_error_code, result.getResponse()));
                    break;
            }
        } else {
            renderError(getString(R.string.unknownerror));
        }
    }

    /**
     * Runs on the UI thread because handleError can be reached from billing callbacks.
     */
    @UiThread
    protected void renderError(String errorText) {
        this.errorText.setVisibility(View.VISIBLE);
        this.errorText.setText(errorText);
    }

    // might be called from thread
    @UiThread
    protected void updateUi(Purchase purchase) {

        // Order matters: showLoading re-enables the button, showSubscripe resets its text and
        // hides activeBox, and then showInfo or showExtend override that state for an existing
        // purchase.
        showLoading(false);
        showSubscripe();

        if (purchase == null || purchase == Purchase.NONE)
            return;

        // An auto-renewing subscription shows the info button; one that will lapse offers renewal
        // through the subscribe button with new text.
        if (purchase.isAutoRenewing()) {
            showInfo();
        } else {
            showExtend();
        }
    }

    /**
     * While loading, the button is disabled and shows placeholder text; passing false re-enables
     * it but leaves the placeholder for showSubscripe to replace.
     */
    private void showLoading(boolean enabled) {
        btnSubscripe.setEnabled(!enabled);
        btnSubscripe.setText("...");

        btnSubscripe.setVisibility(View.VISIBLE);
        btnSubInfo.setVisibility(View.GONE);
    }

    private void showSubscripe() {
        btnSubscripe.setText("Jetzt Abo starten");

        btnSubscripe.setVisibility(View.VISIBLE);
        btnSubInfo.setVisibility(View.GONE);
        activeBox.setVisibility(View.GONE);
    }

    private void showInfo() {
        btnSubscripe.setVisibility(View.GONE);
        btnSubInfo.setVisibility(View.VISIBLE);
        activeBox.setVisibility(View.VISIBLE);
    }

    private void showExtend() {
        btnSubscripe.setText("Jetzt Verlängern");

        btnSubscripe.setVisibility(View.VISIBLE);
        btnSubInfo.setVisibility(View.GONE);
        activeBox.setVisibility(View.VISIBLE);
    }
}
