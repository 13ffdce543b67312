/*
 * Forwards purchase actions to the Facebook app events logger and ignores page views. The
 * constructor registers the PURCHASED mapping on the base module before it builds the logger from
 * the current context.
 */
package de.zendenia.tellero.app.tracking.fb;

import com.facebook.appevents.AppEventsLogger;

import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.tracking.BaseTrackingModule;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

public class FacebookTrackingModule extends BaseTrackingModule {

    private final ContextProvider contextProvider;
    private final PreferencesService preferences;
    private AppEventsLogger logger;

    public FacebookTrackingModule(ContextProvider contextProvider, PreferencesService preferences) {
        this.contextProvider = contextProvider;
        this.preferences = preferences;
        FacebookTrackingMappings.setupActionIdMapping(this);
        initFacebookAdsModule();
    }

    @Override
    protected void trackPage(final String pageName, Map<String, String> parameters) {
        // nothing to do here
    }

    @Override
    protected void trackAction(final String actionName, final Map<String, String> parameters) {
        // Only PURCHASED is logged, and only while the Facebook analytics preference is on at call
        // time.
        if(TrackingEvent.ActionId.PURCHASED.name().equals(actionName)) {
            if(preferences.isFacebookAnalyticsEnabled().get()) {
                // The PRICE parameter must be an integer string: "1299" logs 1299 in EUR, while a
                // missing or decimal value such as "12.99" makes Integer.valueOf throw
                // NumberFormatException.
                logger.logPurchase(BigDecimal.valueOf(Integer.valueOf(parameters.get(TrackingEvent.ParameterKey.PRICE.name()))), Currency.getInstance("EUR"));
            }
        }
    }

    @Override
    public String name() {
        return "facebookAds";
    }

    private void initFacebookAdsModule() {
        logger = AppEventsLogger.newLogger(contextProvider.getCurrentContext());
    }

}
