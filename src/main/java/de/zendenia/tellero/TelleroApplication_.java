/*
 * Concrete application subclass that fills the injected preference and bean fields of
 * TelleroApplication. It also keeps a static instance that tests can swap.
 */
package de.zendenia.tellero;

import de.zendenia.tellero.campaign.CampaignController_;
import de.zendenia.tellero.controller.RecipeController_;
import de.zendenia.tellero.greendao.PersistenceService_;
import de.zendenia.tellero.iab.IabService_;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.ApiEndpoint_;
import de.zendenia.tellero.util.RecipeOfTheDayNotification_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;

/**
 * Subclass that creates the injected preferences and beans of TelleroApplication.
 */
public final class TelleroApplication_
    extends TelleroApplication
{

    private static TelleroApplication INSTANCE_;

    public static TelleroApplication getInstance() {
        return INSTANCE_;
    }

    /**
     * Only changes what getInstance returns. getAppCtx keeps the instance stored in onCreate.
     */
    public static void setForTesting(TelleroApplication application) {
        INSTANCE_ = application;
    }

    @Override
    public void onCreate() {
        // The fields must be filled before super.onCreate, which reads prefs and calls init on the
        // beans. In the reverse order those calls would hit null fields.
        INSTANCE_ = this;
        init_();
        super.onCreate();
    }

    private void init_() {
        prefs = new TelleroPreferences_(this);
        recipeOfTheDayNotification = RecipeOfTheDayNotification_.getInstance_(this);
        trackingSingleton = TrackingSingleton_.getInstance_(this);
        iabService = IabService_.getInstance_(this);
        campaignController = CampaignController_.getInstance_(this);
        recipeController = RecipeController_.getInstance_(this);
        apiEndpoint = ApiEndpoint_.getInstance_(this);
        persistenceService = PersistenceService_.getInstance_(this);
    }

}
