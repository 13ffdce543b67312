/*
 * Fills a tracking module's lookup tables with the page and action names used for INFOnline
 * reporting. Many screens collapse onto one reported name, so the reports count them as a single
 * page. For example, HOME and every HOME_TAB_* page all report the same start-page name. Every
 * action id maps to the value "ignore". InfonlineModule handles only events for which
 * isMapped(event) holds, and it chooses the IOL event type from the action id itself, so the shown
 * code never reads that action value.
 */
package de.zendenia.tellero.app.tracking.infonline;

import de.zendenia.tellero.app.tracking.BaseTrackingModule;
import de.zendenia.tellero.app.tracking.TrackingEvent.PageId;

import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.DEVICE_ORIENTATION_CHANGED;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIDEO_PAUSE;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIDEO_PLAY;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIDEO_RESUME;
import static de.zendenia.tellero.app.tracking.TrackingEvent.ActionId.VIEW_REFRESHED;

public class InfolineMappings {

    /**
     * Page ids not listed here stay unmapped, and InfonlineModule does not report them. Several
     * ids share one name: all five WOCHENPLAN_TAB_* pages report the week-plan name, and the four
     * login variants report one login name.
     */
    public static void setupPageIdMapping(final BaseTrackingModule m) {
        m.map(PageId.HOME, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_AKTUELLES, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_TIPPS_UND_TRENDS, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_REZEPTE_DER_WOCHE, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_PARTNER_REZEPTE, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_TOP_KATEGORIEN, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_BELIEBTE_REZEPTE, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_NEUE_REZEPTE, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_SCHNELLE_GERICHTE, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_VEGETARISCHE_REZEPTE, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_VIDEOS, "ckandroid_startseite");
        m.map(PageId.HOME_TAB_LOW_CARB, "ckandroid_startseite");
        m.map(PageId.WOCHENPLAN_TAB_SPONSORED, "ckandroid_wochenplan");
        m.map(PageId.WOCHENPLAN_TAB_LOW_CARB, "ckandroid_wochenplan");
        m.map(PageId.WOCHENPLAN_TAB_GESUNDE_ERNAEHRUNG, "ckandroid_wochenplan");
        m.map(PageId.WOCHENPLAN_TAB_SCHNELLE_ALLTAGSKUECHE, "ckandroid_wochenplan");
        m.map(PageId.WOCHENPLAN_TAB_VEGETARISCHE_VIELFALT, "ckandroid_wochenplan");
        m.map(PageId.MENU, "ckandroid_menu");
        m.map(PageId.LOGIN, "ckandroid_login");
        m.map(PageId.LOGIN_OR_REGISTER, "ckandroid_login");
        m.map(PageId.LOGIN_WITH_MAIL_OR_FACEBOOOK, "ckandroid_login");
        m.map(PageId.LOGIN_WITH_MAIL, "ckandroid_login");
        m.map(PageId.REGISTER_WITH_MAIL_OR_FACEBOOK, "ckandroid_registrierung");
        m.map(PageId.REGISTER_WITH_MAIL, "ckandroid_registrierung");
        m.map(PageId.REGISTER_WITH_FACEBOOK, "ckandroid_registrierung");
        // RECIPE and RECIPE_PRIVATE report the same recipe-display name, so private and public
        // recipes are not told apart in the reports.
        m.map(PageId.RECIPE, "ckandroid_rezeptanzeige");
        m.map(PageId.RECIPE_PRIVATE, "ckandroid_rezeptanzeige");
        m.map(PageId.RECIPE_COOK, "ckandroid_kochansicht");
        m.map(PageId.RECIPE_COMMENTS, "ckandroid_kommentare");
        // RECIPE_SIMILAR reports the same name as SEARCH and SEARCH_FILTER, so similar-recipe
        // lists count as search pages.
        m.map(PageId.RECIPE_SIMILAR, "ckandroid_rezeptsuche");
        m.map(PageId.RECIPE_RATE, "ckandroid_rezeptbewertung");
        m.map(PageId.RECIPE_IMAGE, "ckandroid_rezeptbild");
        m.map(PageId.VIDEO_PLAYER, "ckandroid_rezeptvideo");
        m.map(PageId.VIDEO_HOME, "ckandroid_rezeptvideohome");
        m.map(PageId.VIDEO_FORMAT, "ckandroid_rezeptvideoformat");
        m.map(PageId.COOKBOOK, "ckandroid_kochbuch");
        m.map(PageId.COOKBOOK_CATEGORY, "ckandroid_kochbuch");
        m.map(PageId.PARTNER_CAMPAIGN_RECIPES, "ckandroid_partnerkampagne_rezeptuebersicht");
        m.map(PageId.SEARCH_START, "ckandroid_rezeptsuche_start");
        m.map(PageId.WAS_KOCHE_ICH_HEUTE, "ckandroid_what-to-cook");
        m.map(PageId.WAS_BACKE_ICH_HEUTE, "ckandroid_what-to-bake");
        m.map(PageId.SEARCH, "ckandroid_rezeptsuche");
        m.map(PageId.SEARCH_FILTER, "ckandroid_rezeptsuche");
        m.map(PageId.SAVED_SEARCHES, "ckandroid_meinesuchen");
        m.map(PageId.SAVED_SEARCHES_CREATE, "ckandroid_meinesuchen");
        // MAGAZINE_ARTICLE_INFONLINE and SUPERSLIDER_ARTICLE both report the magazine name.
        m.map(PageId.MAGAZINE_ARTICLE_INFONLINE, "ckandroid_magazin");
        m.map(PageId.SUPERSLIDER_ARTICLE, "ckandroid_magazin");
        m.map(PageId.QRCODESCANNER, "ckandroid_barcodescanner");
        m.map(PageId.FAVORITES, "ckandroid_merkzettel");
        m.map(PageId.RECENT_RECIPES, "ckandroid_letzterezepte");
        m.map(PageId.LATEST_RECIPE_IMAGES, "ckandroid_neuerezeptbilder");
        m.map(PageId.SHOP, "ckandroid_shop");
        m.map(PageId.ALL_CATEGORY, "ckandroid_allekategorien");
        m.map(PageId.FEEDBACK, "ckandroid_feedback");
        m.map(PageId.IMPRINT, "ckandroid_impressum");
        // Unlike every other entry, SETTINGS maps to a name without the ckandroid_ prefix.
        m.map(PageId.SETTINGS, "settings");
    }

    /**
     * Only these five actions are mapped, so InfonlineModule drops every other action before it
     * reaches its action branches.
     */
    public static void setupActionIdMapping(final BaseTrackingModule m) {
        m.map(VIEW_REFRESHED, "ignore");
        m.map(DEVICE_ORIENTATION_CHANGED, "ignore");
        m.map(VIDEO_PAUSE, "ignore");
        m.map(VIDEO_PLAY, "ignore");
        m.map(VIDEO_RESUME, "ignore");
    }
}
