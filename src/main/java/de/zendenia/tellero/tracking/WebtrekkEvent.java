/*
 * Names the event identifiers sent to the web analytics service and bundles one event as a page
 * id, an event id and a map of extra parameters. The constants are dotted strings, mostly grouped
 * by their first segment (recipe, cookbook, shoppinglist, video and so on). A few are prefixes or
 * a format pattern that still has to be completed before they form a full id. An instance is a
 * plain mutable carrier: the constructor and setters store what they get, and the getters hand the
 * same objects back, with no checks or copies.
 */
package de.zendenia.tellero.tracking;

import java.util.Map;

public class WebtrekkEvent {

    public static final String LOGIN = "login";

    public static final String PASSWORD_RESET = "login.passwort.reset";

    public static final String REGISTRATION_EMAIL_INVALID = "register.email.invalid.error";

    public static final String REGISTRATION_EMAIL_EXISTS = "register.email.exists.error";

    public static final String REGISTRATION_USERNAME_EXISTS = "register.username.exists.error";

    public static final String LOGIN_404 = "login.404.error";

    public static final String LOGIN_403 = "login.403.error";

    public static final String LOGIN_401 = "login.401.error";

    public static final String LOGIN_500 = "login.500.error";

    public static final String LOGIN_503 = "login.503.error";

    public static final String LOGOUT = "logout";

    /**
     * Search events start with search., and the filter variants below (category, rating, order)
     * add a filter segment and end in update.
     */
    public static final String SEARCH = "search.search";

    public static final String RECIPE_SHOW = "recipe.show";

    public static final String RECIPE_SUBMIT = "recipe.submit";

    public static final String RECIPE_VOTE = "recipe.vote.update";

    public static final String RECIPE_SHARE = "recipe.share";

    public static final String RECIPE_SHARE_FACEBOOK = "recipe.posttofacebook.share";

    public static final String RECIPE_SHARE_TWITTER = "recipe.posttotwitter.share";

    public static final String RECIPE_SHARE_GOOGLEPLUS = "recipe.googleplus.share";

    public static final String RECIPE_SHARE_MAIL = "recipe.mail.share";

    public static final String RECIPE_SHARE_MESSAGE = "recipe.message.share";

    public static final String RECIPE_SHARE_AIRDROP = "recipe.airdrop.share";

    public static final String RECIPE_SHARE_PRINT = "recipe.print.share";

    public static final String RECIPE_SHARE_CLIPBOARD = "recipe.copytopasteboard.share";

    /**
     * Unlike most event ids, these two have no dotted segments and are single tokens.
     */
    public static final String RECIPE_CAMPAIGN_BRANDBOX_INTERNAL = "internal_cta";

    public static final String RECIPE_CAMPAIGN_BRANDBOX_EXTERNAL = "link_out";

    public static final String RECIPE_IMAGE_VOTE = "picture.vote.update";

    public static final String RECIPE_COMMENT_INSERT = "comment.insert";

    public static final String RECIPE_RANDOM_UPDATE = "random-recipe.update";

    public static final String RECIPE_IMAGE_UPLOAD_SUCCESS = "imageUpload.success";

    public static final String RECIPE_IMAGE_UPLOAD_FAILURE = "imageUpload.failure";

    public static final String SAVE_TO_COOKBOOK_SELECTED = "cookbook.recipe.insert";

    public static final String COOKBOOK_BANNER_CLICK = "sponsored.cookbook.read";

    public static final String SHOPPING_LIST_BANNER_CLICK = "sponsored.shoppinglist.read";

    /**
     * A format pattern, not a finished id: the %s slot takes one value, so String.format(SHOW_AD,
     * 21689) yields ad.guj.21689.show, the same string as AD_RECIPE_SUPERBANNER_RELEASE.
     */
    public static final String SHOW_AD = "ad.guj.%s.show";

    /**
     * Each ad slot below has a DEBUG and a RELEASE variant, and most of them follow the
     * ad.guj.<number>.show shape that SHOW_AD produces.
     */
    public static final String AD_RECIPE_SUPERBANNER_DEBUG = "ad.guj.20863.show";

    public static final String AD_RECIPE_SUPERBANNER_RELEASE = "ad.guj.21689.show";

    /**
     * AD1, AD2, the search ad and favorites all share this same DEBUG value, so debug events for
     * those slots carry one identical id.
     */
    public static final String AD_RECIPE_AD1_DEBUG = "ad.guj.15696.show";

    public static final String AD_RECIPE_AD1_RELEASE = "ad.guj.15708.show";

    public static final String AD_RECIPE_AD2_DEBUG = "ad.guj.15696.show";

    public static final String AD_RECIPE_AD2_RELEASE = "ad.guj.16826.show";

    /**
     * This DEBUG value, like AD_RECIPE_VOTING_DEBUG, has no number segment, so SHOW_AD cannot
     * produce it.
     */
    public static final String AD_SEARCH_SUPERBANNER_DEBUG = "ad.guj.show";

    public static final String AD_SEARCH_SUPERBANNER_RELEASE = "ad.guj.21687.show";

    public static final String AD_SEARCH_AD_DEBUG = "ad.guj.15696.show";

    public static final String AD_SEARCH_AD_RELEASE = "ad.guj.16834.show";

    public static final String AD_RECIPE_VOTING_DEBUG = "ad.guj.show";

    public static final String AD_RECIPE_VOTING_RELEASE = "ad.guj.21691.show";

    public static final String AD_FAVORITES_DEBUG = "ad.guj.15696.show";

    public static final String AD_FAVORITES_RELEASE = "ad.guj.1489.show";
    
    public static final String EMPTY_AD = "ad.guj.empty";

    /**
     * An alias of EMPTY_AD: both names are the same compile-time constant string, and either can
     * be used.
     */
    public static final String AD_EMPTY = EMPTY_AD;

    public static final String FAVORITES_DELETE = "bookmark.delete";

    public static final String FAVORITES_DELETE_ALL = "bookmark.all.delete";

    public static final String FAVORITES_DISABLE = "boomark.disable";

    public static final String FAVORITES_ENABLE = "bookmark.enable";

    /**
     * Cookbook events use cookbook.<object>.<action>, where the object is recipe, category or
     * recipe.note; edits are reported with update, not edit.
     */
    public static final String COOKBOOK_RECIPE_COPY = "cookbook.recipe.copy";
    
    public static final String COOKBOOK_RECIPE_MOVE = "cookbook.recipe.move";
    
    public static final String COOKBOOK_RECIPE_DELETE = "cookbook.recipe.delete";
    
    public static final String COOKBOOK_CATEGORY_CREATE = "cookbook.category.create";
    
    public static final String COOKBOOK_CATEGORY_DELETE = "cookbook.category.delete";
    
    public static final String COOKBOOK_CATEGORY_EDIT = "cookbook.category.update";
    
    public static final String COOKBOOK_CATEGORY_SEARCH = "cookbook.category.search";
    
    public static final String COOKBOOK_RECIPE_SEARCH = "cookbook.recipe.search";
    
    public static final String COOKBOOK_RECIPE_NOTE_CREATE = "cookbook.recipe.note.create";
    
    public static final String COOKBOOK_RECIPE_NOTE_EDIT = "cookbook.recipe.note.update";

    public static final String SEARCH_FILTER_CATEGORY_UPDATE = "search.filter.category.update";

    public static final String SEARCH_FILTER_RATING_UPDATE = "search.filter.rating.update";

    public static final String SEARCH_FILTER_ORDER_UPDATE = "search.filter.order.update";

    public static final String URL_SHOW = "url.show";

    public static final String ARTICLE_URL_READ = "url.read";

    public static final String FEATURE_SEARCH_SHOW = "feature.search.show";

    public static final String FEATURE_ARTICLE_SHOW = "feature.article.show";

    public static final String FEATURE_ARTICLE_READ = "feature.article.read";

    public static final String SPLASHSCREEN_SHOW = "splashscreen.show";

    public static final String FEEDBACK_IMPROVEREQUEST_SHOW = "improverequest.show";

    public static final String FEEDBACK_REVIEW_SHOW = "review.show";

    public static final String FEEDBACK_SUPPORT_SHOW = "support.show";
    
    /**
     * From here on, shopping list ids use the shoppinglist first segment, with list-level actions
     * under category and items under product.
     */
    public static final String SHOPPING_LIST_CREATE = "shoppinglist.category.create";
    
    public static final String SHOPPING_LIST_DELETE = "shoppinglist.category.delete";
    
    public static final String SHOPPING_LIST_EDIT = "shoppinglist.category.edit";
    
    public static final String SHOPPING_LIST_PRODUCT_CREATE = "shoppinglist.product.create";
    
    public static final String SHOPPING_LIST_PRODUCT_DELETE = "shoppinglist.product.delete";
    
    public static final String SHOPPING_LIST_PRODUCT_DISABLE = "shoppinglist.product.disabled";
    
    public static final String SHOPPING_LIST_PRODUCT_ENABLE = "shoppinglist.product.enabled";
    
    public static final String SHOPPING_LIST_SHARE = "shoppinglist.share";
    
    public static final String SHOPPING_LIST_SHARE_MAIL = "shoppinglist.mail.share";
    
    public static final String SHOPPING_LIST_SHARE_MESSAGE = "shoppinglist.message.share";
    
    public static final String SHOPPING_LIST_RECIPE_SAVE = "shoppinglist.recipe.insert";

    /**
     * Shop events are three show variants plus an abo365 flow with start, success, error and
     * aborted outcomes.
     */
    public static final String SHOP_SHOW_SLIDER = "shop.show.slider";

    public static final String SHOP_SHOW_BANNER = "shop.show.banner";

    public static final String SHOP_SHOW_MENU = "shop.show.menu";

    public static final String SHOP_ABO365_SUCCESS = "shop.abo365.success";

    public static final String SHOP_ABO365_ERROR = "shop.abo365.error";

    public static final String SHOP_ABO365_ABORTED = "shop.abo365.aborted";

    public static final String SHOP_ABO365_SHOW = "shop.abo365.start";
    
    /**
     * Migration events split by target: the insert ids fall under cookbook or bookmark, while
     * remind and delete both stay under cookbook.
     */
    public static final String MIGRATION_INSERT_COOKBOOK = "cookbook.migration.insert";
        
    public static final String MIGRATION_INSERT_FAVORITES = "bookmark.migration.insert";
    
    public static final String MIGRATION_REMIND = "cookbook.migration.remind";

    public static final String MIGRATION_DELETE = "cookbook.migration.delete";
    
    /**
     * Privacy toggles come in enabled/disabled pairs, one pair for webtrekk and one for szm.
     */
    public static final String WEBTREKK_ENABLED = "privacy.webtrekk.enabled";

    public static final String WEBTREKK_DISABLED = "privacy.webtrekk.disabled";

    public static final String SZM_ENABLED = "privacy.szm.enabled";

    public static final String SZM_DISABLED = "privacy.szm.disabled";
    
    public static final String SCANNER_RECIPE_READ = "scanner.recipe.read";
    
    /**
     * The RECIPE_SOURCE ids all share the .recipe.read suffix, and only the first segment varies
     * with the source named in the constant, e.g. search or history.
     */
    public static final String RECIPE_SOURCE_SEARCH = "search.recipe.read";
    
    public static final String RECIPE_SOURCE_SIMILAR = "related.recipe.read";
    
    public static final String RECIPE_SOURCE_RECIPE_OF_THE_DAY = "rdt.recipe.read";
    
    public static final String RECIPE_SOURCE_RECIPE_OF_THE_DAY_NOTIFICATION = "rdt-notification.recipe.read";
    
    public static final String RECIPE_SOURCE_LATEST_RECIPE_IMAGES = "newpics.recipe.read";
    
    public static final String RECIPE_SOURCE_RECENT_RECIPES = "history.recipe.read";
    
    public static final String RECIPE_SOURCE_MAGAZINE = "article.recipe.read";
    
    public static final String RECIPE_SOURCE_RANDOM_CAMPAIGN = "randomcampaign.recipe.read";
    
    public static final String RECIPE_SOURCE_CAMPAIGN = "user.recipe.read";
    
    public static final String RECIPE_SOURCE_SHOPPING_LIST = "shoppinglist.recipe.read";
    
    public static final String RECIPE_SOURCE_SAVED_SEARCHES = "savedsearches.recipe.read";
    
    public static final String RECIPE_SOURCE_COOKBOOK = "cookbook.recipe.read";

    public static final String RECIPE_SOURCE_FAVORITES = "bookmark.recipe.read";
    
    public static final String SAVED_SEARCHES_SORT = "savedsearches.sort";
    
    public static final String SAVED_SEARCHES_CREATE = "savedsearches.create";
    
    public static final String SAVED_SEARCHES_DELETE = "savedsearches.delete";
    
    /**
     * Ends with a dot, so it is a prefix: appending a suffix gives a full id, e.g. CATEGORY_TOP20
     * + "pasta" gives "top20.pasta". CATEGORY_ALL works the same way.
     */
    public static final String CATEGORY_TOP20 = "top20.";
    
    public static final String CATEGORY_ALL = "all.";
    
    /**
     * Also a prefix ending in a dot; INSPIRATION_HOME_ALL_CATEGORY below is a complete id built on
     * the same stem, shortcut.category.all.
     */
    public static final String INSPIRATION_HOME_CATEGORY = "shortcut.category.";
    
    public static final String INSPIRATION_HOME_ALL_CATEGORY = "shortcut.category.all";
    
    public static final String INSPIRATION_LATEST_RECIPES = "shortcut.new-recipes.search";
    
    public static final String INSPIRATION_FAST_RECIPES = "shortcut.fast-recipes.search";
    
    public static final String INSPIRATION_VEGETARIAN_RECIPES = "shortcut.vegetarian-recipes.search";
    
    public static final String INSPIRATION_BAKING_RECIPES = "shortcut.baking-recipes.search";

    public static final String INSPIRATION_RANDOM_RECIPE = "shortcut.random-recipe";
    
    public static final String INSPIRATION_LATEST_RECIPE_IMAGES = "shortcut.newpics";
    
    public static final String INSPIRATION_VIDEOS = "shortcut.videos";
    
    /**
     * Search sources mirror the recipe source scheme but end in .search.read instead of
     * .recipe.read.
     */
    public static final String SEARCH_SOURCE_SAVED_SEARCHES = "savedsearches.search.read";
    
    public static final String SEARCH_SOURCE_RECENT_SEARCHES = "lastsearches.search.read";
    
    public static final String SEARCH_SOURCE_SLIDER = "feature.search.read";
    
    public static final String NOTIFICATION_RECIPEOFTHEDAY_DISABLED = "notification.recipeoftheday.disabled";
    
    public static final String NOTIFICATION_RECIPEOFTHEDAY_ENABLED = "notification.recipeoftheday.enabled";
    
    /**
     * Holds the same value as VIDEO_FORMAT_ID_PARAMETER, so a key built from either constant gives
     * the same string.
     */
    public static final String RECIPE_VIDEO_ID_PARAMETER = "3";
    
    /**
     * Same string as VIDEO_HOME_VIDEO_READ, so the event id alone does not separate the two; only
     * the page id stored with the event tells them apart.
     */
    public static final String VIDEO_FORMAT_VIDEO_READ = "video.read";
    
    public static final String VIDEO_FORMAT_ID_PARAMETER = "3";
    
    public static final String VIDEO_HOME_VIDEO_READ = "video.read";
    
    public static final String VIDEO_HOME_CATEGORY_MORE_READ = "category.more.read";
    
    public static final String VIDEO_HOME_CATEGORY_TITLE_READ = "category.title.read";
    
    /**
     * Ends with a dot, so on its own it is an incomplete id; appending e.g. "on" gives
     * video.autoplay.on, unlike the finished preroll and mainVideo ids below.
     */
    public static final String RECIPE_VIDEO_AUTOPLAY_SHOWN = "video.autoplay.";
    
    public static final String RECIPE_VIDEO_PREROLL_SHOWN = "video.preroll.shown";
    
    public static final String RECIPE_VIDEO_PREROLL_ABORTED = "video.preroll.aborted";
    
    public static final String RECIPE_VIDEO_PREROLL_NOTSHOWNERROR = "video.preroll.notShownError";
    
    public static final String RECIPE_VIDEO_PREROLL_SKIPPEDNOWIFI = "video.preroll.skippedNoWiFi";
    
    public static final String RECIPE_VIDEO_MAIN_SHOWN = "video.mainVideo.shown";
    
    public static final String RECIPE_VIDEO_MAIN_STALLED = "video.mainVideo.stalled";
    
    public static final String RECIPE_VIDEO_MAIN_ABORTED = "video.mainVideo.aborted";
    
    public static final String RECIPE_VIDEO_MAIN_NOTSHOWNERROR = "video.mainVideo.notShownError";
    
    /**
     * The page the event belongs to; the class never checks it against any constant set, so any
     * string or null is kept.
     */
    private String webtrekkPageId;
    
    private String webtrekkEventId;
    
    /**
     * Extra key/value parameters. The reference passed in is kept, not copied, so later changes
     * the caller makes to that map show up in this event.
     */
    private Map<String, String> arguments;

    /**
     * Assigns the three values directly and validates none of them, so a null page id, event id or
     * arguments map is accepted.
     */
    public WebtrekkEvent(String webtrekkPageId, String webtrekkEventId, Map<String, String> arguments) {
        this.webtrekkPageId = webtrekkPageId;
        this.webtrekkEventId = webtrekkEventId;
        this.arguments = arguments;
    }

    public String getWebtrekkPageId() {
        return webtrekkPageId;
    }

    public void setWebtrekkPageId(String webtrekkPageId) {
        this.webtrekkPageId = webtrekkPageId;
    }

    public String getWebtrekkEventId() {
        return webtrekkEventId;
    }

    public void setWebtrekkEventId(String webtrekkEventId) {
        this.webtrekkEventId = webtrekkEventId;
    }

    /**
     * Returns the stored map itself, so edits made through the returned map change this event's
     * arguments.
     */
    public Map<String, String> getArguments() {
        return arguments;
    }

    public void setArguments(Map<String, String> arguments) {
        this.arguments = arguments;
    }
}
