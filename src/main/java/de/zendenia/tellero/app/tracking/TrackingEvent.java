/*
 * Models one analytics event as either a page view or an action, plus a string-to-string parameter
 * map. Events are made with newPage or newAction, extended through the chaining addParameter and
 * addAllParameter, and read by tracking modules through the getters and isPageEvent. The kind is
 * decided only by whether actionId is null. equals compares ids by enum identity and compares the
 * parameter maps through CollectionUtil.
 */
package de.zendenia.tellero.app.tracking;

import de.zendenia.tellero.app.util.CollectionUtil;

import java.util.HashMap;
import java.util.Map;

public class TrackingEvent {

    /**
     * Each constructor sets one of these two ids and leaves the other null.
     */
    ActionId actionId;
    PageId pageId;
    /**
     * This is a raw type filled with String keys and values, and getParameter returns it unchecked
     * as Map<String, String>. The map starts empty, so a fresh event never has a null map.
     */
    Map parameter = new HashMap();

    public TrackingEvent(ActionId actionId) {
        this.actionId = actionId;
    }

    public TrackingEvent(PageId pageId) {
        this.pageId = pageId;
    }

    /**
     * The kind follows from actionId alone, so newAction(null) yields an event that reports itself
     * as a page event with a null page id.
     */
    public boolean isPageEvent() {
        return actionId == null;
    }

    public boolean isActionEvent() {
        return !isPageEvent();
    }

    public static TrackingEvent newPage(PageId pageId) {
        return new TrackingEvent(pageId);
    }

    public static TrackingEvent newAction(ActionId actionId) {
        return new TrackingEvent(actionId);
    }

    public PageId getPageId() {
        return pageId;
    }

    public ActionId getActionId() {
        return actionId;
    }

    /**
     * Returns the live map rather than a copy, so a caller's changes show up in this event's
     * equals and hashCode.
     */
    public Map<String, String> getParameter() {
        return parameter;
    }

    /**
     * Returns this for chaining, e.g. newPage(PageId.RECIPE).addParameter(ParameterKey.ORDER_ID,
     * "42"). A repeated key overwrites the earlier value.
     */
    public TrackingEvent addParameter(String param, String value) {
        this.parameter.put(param, value);
        return this;
    }

    /**
     * A null map is ignored, so callers may pass an optional map straight through. Incoming
     * entries replace same-named keys already present.
     */
    public TrackingEvent addAllParameter(Map<String, String> param) {
        if(param != null) {
            this.parameter.putAll(param);
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingEvent that = (TrackingEvent) o;

        // Two null ids count as equal here, so a page event and an action event always differ,
        // because exactly one side has a null id at each check.
        if (pageId != that.pageId) return false;
        if (actionId != that.actionId) return false;
        return parameter != null ? CollectionUtil.compareStringMaps(parameter, that.parameter) : that.parameter == null;
    }

    @Override
    public int hashCode() {

        // action events carry no page id
        int result = pageId != null ? pageId.hashCode() : 0;
        // Worked case: a page event HOME with no parameters hashes to 31 * 31 * HOME.hashCode(),
        // since the null action id and the empty HashMap each add 0.
        result = 31 * result + (actionId != null ? actionId.hashCode() : 0);
        result = 31 * result + (parameter != null ? parameter.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrackingEvent{" +
                "pageId=" + pageId +
                ", actionId=" + actionId +
                ", parameter=" + parameter +
                '}';
    }

    /**
     * BaseTrackingModule forwards an action only if its id has an entry in ACTION_ID_MAPPING, so a
     * new constant is ignored by a module until it is mapped.
     */
    public enum ActionId {
        ANALYTICS,
        VIEW_REFRESHED,

        PURCHASED,

        AB_TEST,

        SAVE_RECIPE,
        PLAN_RECIPE,

        PUR_PAYWALL_VIEWED,
        PURCHASE_PUR_INIT,
        PURCHASE_PLUS_INIT,
        PURCHASE_PUR_PLUS_INIT,
        PURCHASE_PUR_PLUS_SUCCESS,
        PURCHASE_PLUS_ANNUAL,
        PURCHASE_PLUS_MONTHLY,
        PURCHASE_PUR_ANNUAL,
        PURCHASE_PUR_MONTHLY,
        PURCHASE_UPGRADE_TO_PLUS_INIT,

        PURCHASE_PLUS_ANNUAL_TRIAL,

        VIDEO_PLAY,
        VIDEO_PAUSE,
        VIDEO_RESUME,
        DEVICE_ORIENTATION_CHANGED,
    }

    /**
     * A module tracks a page only after map(PageId, String) registers it, so adding a constant
     * here changes no module's output on its own.
     */
    public enum PageId {
        HOME,
        HOME_TAB_AKTUELLES,
        WAS_KOCHE_ICH_HEUTE,
        WAS_BACKE_ICH_HEUTE,
        ONBOARDING_DIALOG_NEWHOME,
        FEATURE_MOVED_DIALOG,

        WOCHENPLAN_TAB_SPONSORED,
        WOCHENPLAN_TAB_GESUNDE_ERNAEHRUNG,
        WOCHENPLAN_TAB_SCHNELLE_ALLTAGSKUECHE,
        WOCHENPLAN_TAB_VEGETARISCHE_VIELFALT,
        WOCHENPLAN_TAB_LOW_CARB,


        RECIPE_COMMENTS,
        RECIPE_OFFLINE_IS_NOT_PRO_USER,
        RECIPE_OFFLINE_IS_PRO_USER,
        RECIPE_SIMILAR,
        RECIPE_RATE,
        RECIPE_IMAGE,
        RECIPE_IMAGE_GALLERY,
        VIDEO_PLAYER,
        PARTNER_CAMPAIGN_RECIPES,

        COOKBOOK,
        COOKBOOK_CATEGORY,
        COOKBOOK_CATEGORY_CREATE,
        COOKBOOK_RECIPE_NOTE,
        COOKBOOK_ALL_RECIPES,
        COOKBOOK_MANAGE_RECIPE_DIALOG,

        SEARCH,
        SEARCH_START,
        SEARCH_START_INGREDIENTS,
        SEARCH_START_INGREDIENTS_WELCOME,
        SEARCH_FILTER,
        SEARCH_CHIPS_DIALOG,

        MAGAZINE_ARTICLE_ANALYTICS,
        MAGAZINE_ARTICLE_AGF,

        SUPERSLIDER_ARTICLE,

        RECENT_RECIPES,
        LATEST_RECIPE_IMAGES,

        SHOP,
        SHOP_SUBSCRIPTION_PLAN,
        SHOP_CHECKOUT_SUCCESS,
        FAKE_GOOGLE_DIALOG,

        CATEGORIES_ALL,
        CATEGORIES_TOP,

        FEEDBACK,
        SETTINGS,
        PROFIL,
        SHOP_HELP,

        RECIPE,
        RECIPE_PRIVATE,
        RECIPE_COOK,

        IMPRINT,
        DATA_PRIVACY,
        TERMS_OF_USE,
        TERMS_OF_USE_UPDATE,

        RECIPE_OF_THE_DAY_ARCHIVE,
        INGREDIENTS_SEARCH_REQUEST_INGREDIENT,
        INGREDIENTS_SEARCH,
        INGREDIENTS_SEARCH_ALL_INGREDIENTS,
        INGREDIENTS_SEARCH_PROMO,

        COOKBOOK_PROMOTION_RECIPE_DETAIL,

        MEALPLANNER,
        MEALPLANNER_BENEFTIS,
        MEALPLANNER_BENEFTIS_DIALOG,
        MEALPLANNER_EDIT,
        MEALPLANNER_RECIPE_SELECTION,
        MEALPLANNER_SHOPPING_LIST,

        PLUS_LANDINGPAGE,
        PLUS_PROMO_DIALOG,

        ALL_CATEGORY, CREATED_NEW_ACCOUNT_DIALOG, FACEBOOK_PROXY, FAVORITES,
        FORCED_LOGOUT_DIALOG, HOME_TAB_BELIEBTE_REZEPTE, HOME_TAB_LOW_CARB, HOME_TAB_NEUE_REZEPTE,
        HOME_TAB_PARTNER_REZEPTE, HOME_TAB_REZEPTE_DER_WOCHE, HOME_TAB_SCHNELLE_GERICHTE, HOME_TAB_TIPPS_UND_TRENDS,
        HOME_TAB_TOP_KATEGORIEN, HOME_TAB_VEGETARISCHE_REZEPTE, HOME_TAB_VIDEOS, HOME_TAB_WAS_BACKE_ICH_HEUTE,
        HOME_TAB_WAS_KOCHE_ICH_HEUTE, LOGIN, LOGIN_OR_REGISTER, LOGIN_WITH_MAIL,
        LOGIN_WITH_MAIL_OR_FACEBOOOK, MAGAZINE_ARTICLE_INFONLINE, MENU, PRO_FEATURE_TEASER_DIALOG,
        PRO_PROMO_DIALOG, PRO_SALE_PROMO_DIALOG, PUR_PROMO_DIALOG, QRCODESCANNER,
        REGISTER_WITH_FACEBOOK, REGISTER_WITH_MAIL, REGISTER_WITH_MAIL_OR_FACEBOOK, REGISTER_WITH_MAIL_PICKER,
        SAVED_SEARCHES, SAVED_SEARCHES_CREATE, SHOPPING_LIST, SHOPPING_LIST_DETAIL,
        SMARTLIST_PROMOTION_DIALOG, VIDEO_FORMAT, VIDEO_HOME,

        UNKNOWN
    }

    /**
     * These are keys for the parameter map used with addParameter, and their values are plain
     * strings.
     */
    public interface ParameterKey {
        String ORDER_ID = "orderId";
        String COMMISSION_GROUP = "commission_group";
        /**
         * Label of an AB_TEST action; Firebase appends it to the event name.
         */
        String AB_TEST_LABEL = "AB_TEST_LABEL";
    }
}
