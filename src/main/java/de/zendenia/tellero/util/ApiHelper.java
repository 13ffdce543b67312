/*
 * Builds the request URLs for a recipe REST API by putting ids into uppercase placeholder paths
 * such as RECIPEID and adding query strings. Apart from getVideoContentUrl and
 * getShoppingListProductPrintUrl, which carry their own absolute bases, every getter puts the
 * mutable URL_BASE in front of its path at call time, so a setUrlBase call affects every URL built
 * after it. Simple getters use String.replace and concatenation, which insert values unescaped.
 * Getters with free query values go through Uri.Builder, which escapes each appended parameter.
 * The public constants also name the image, avatar and video format tokens and the numeric sort
 * codes that callers pass into these getters.
 */
package de.zendenia.tellero.util;

import android.net.Uri;

import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.search.Search;

import java.text.Normalizer;
import java.util.ArrayList;

/************************************************************
 * 		Api hostnames
 ************************************************************/
public class ApiHelper {

    /**
     * Not final: setUrlBase overwrites it. Each getter that uses it reads it when called rather
     * than caching it, so a base switched before a request applies to that request's URL.
     */
    public static String URL_BASE = "https://api.cookery.example/v2";

    /**
     * Absolute base used only by getVideoContentUrl, so setUrlBase leaves it unchanged. It ends in
     * a slash, so the video id is appended directly after it.
     */
    public static String URL_BASE_VIDEO_CDN = "http://video.cookery-cdn.example/ck.de/videos/";
    /**
     * Ad request template whose bracketed tokens referrer_url and timestamp are left in place by
     * this class. Any code sending it has to substitute them first.
     */
    public static String URL_VIDEO_PREROLL = "http://pubads.g.doubleclick.net/gampad/ads?sz=400x300&iu=%2FAD_NETWORK_ID%2FAD_UNIT_PATH&ciu_szs=&impl=s&gdfp_req=1&env=vp&output=xml_vast2&unviewed_position_start=1&m_ast=vast&url=[referrer_url]&correlator=[timestamp]";

    /************************************************************
     * 		Api headers
     ************************************************************/
    public static final String API_TOKEN_HEADER_NAME = "X-Tellero-Api-Token";

    /************************************************************
     * 		Api urls
     ************************************************************/

    // Recipes
    public static final String URL_RECIPE = "/recipes/RECIPEID";
    /**
     * Same as URL_RECIPE_IMAGE without the trailing format segment; getDeleteDraftImageUrl fills
     * both of its placeholders.
     */
    public static final String URL_DELETE_RECIPE_IMAGE = "/recipes/RECIPEID/images/IMAGEID";
    public static final String URL_RECIPE_SEARCH = "/recipes";
    public static final String URL_RECIPE_OF_THE_DAY = "/recipes/oftheday";
    public static final String URL_RECIPE_COMMENTS = "/recipes/RECIPEID/comments";
    public static final String URL_RECIPE_IMAGES = "/recipes/RECIPEID/images";
    /**
     * getRecipeImageUrl fills the placeholders left to right: RECIPEID, then IMAGEID, then FORMAT,
     * which takes an IMAGE_FORMAT_ value, e.g. /recipes/12/images/7/crop-100x75.
     */
    public static final String URL_RECIPE_IMAGE = "/recipes/RECIPEID/images/IMAGEID/FORMAT";
    public static final String URL_RECIPE_IMAGE_VOTE = "/recipes/RECIPEID/images/IMAGEID/vote";
    public static final String URL_RECIPE_VOTE = "/recipes/RECIPEID/vote";
    public static final String URL_RECIPE_LATEST_IMAGES = "/recipes/latest-images";
    public static final String URL_RECIPE_CATEGORIES = "/recipes/categories";
    public static final String URL_RECIPE_INGREDIENT_UNITS = "/recipes/ingredient-units";
    /**
     * Same path as URL_RECIPE_SEARCH; getSaveDraftUrl returns it bare, while the search getter
     * adds a query string.
     */
    public static final String URL_RECIPE_SAVE_DRAFT = "/recipes";
    public static final String URL_RECIPE_DRAFTS = "/recipes/drafts";
    public static final String URL_RECIPE_SUBMIT = "/recipes/RECIPEID/submit";
    public static final String URL_RECIPE_SIMILAR = "/recipes/RECIPEID/similar";

    // User
    public static final String URL_USER_AUTH = "/authenticate";
    public static final String URL_USER_ME = "/me";
    /**
     * FORMAT takes one of the AVATAR_FORMAT_ values; getUserAvatarUrl puts the user id and the
     * format in unescaped.
     */
    public static final String URL_USER_AVATAR = "/users/USERID/avatar/FORMAT";
    public static final String URL_USER_PING = "/ping";
    public static final String URL_USER_REGISTER = "/register";
    public static final String URL_USER_REGISTER_VALIDATE = "/register/validate";
    /**
     * getUserActivateUrl puts the token into this path segment exactly as given, without escaping.
     */
    public static final String URL_USER_ACTIVATE = "/activate/TOKEN";
    public static final String URL_USER_RESEND_ACTIVATION = "/resend-activation";
    public static final String URL_USER_TERMSOFUSE = "/termsofuse/current";
    public static final String URL_USER_TERMSOFUSE_CONFIRM = "/termsofuse/confirm";
    public static final String URL_MIGRATE = "/migrate";

    // Cookbook
    public static final String URL_COOKBOOK_MY = "/cookbooks/my";
    public static final String URL_COOKBOOK = "/cookbooks";
    public static final String URL_COOKBOOK_RECIPES = "/cookbooks/COOKBOOKID/recipes";
    public static final String URL_COOKBOOK_CATEGORIES = "/cookbooks/COOKBOOKID/categories";
    /**
     * Identical to URL_COOKBOOK_CATEGORIES; the create getter differs from the plain categories
     * URL only by its ts query parameter.
     */
    public static final String URL_COOKBOOK_CATEGORY_CREATE = "/cookbooks/COOKBOOKID/categories";
    /**
     * COOKBOOKID is replaced before COOKBOOKCATEGORYID. The longer token does not contain the text
     * COOKBOOKID, so the first replace cannot damage it.
     */
    public static final String URL_COOKBOOK_CATEGORY_EDIT = "/cookbooks/COOKBOOKID/categories/COOKBOOKCATEGORYID";
    public static final String URL_COOKBOOK_CATEGORIES_DELETE = "/cookbooks/COOKBOOKID/categories/remove";
    public static final String URL_COOKBOOK_CATEGORY_RECIPE_EDIT = "/cookbooks/COOKBOOKID/recipes/RECIPEID";
    public static final String URL_COOKBOOK_CATEGORY_RECIPES_COPY = "/cookbooks/COOKBOOKID/recipes/copy";
    public static final String URL_COOKBOOK_CATEGORY_RECIPES_SAVE = "/cookbooks/COOKBOOKID/recipes/save";
    public static final String URL_COOKBOOK_CATEGORY_RECIPES_DELETE = "/cookbooks/COOKBOOKID/recipes/remove";
    public static final String URL_COOKBOOK_CATEGORY_RECIPES_MOVE = "/cookbooks/COOKBOOKID/recipes/move";
    public static final String URL_COOKBOOK_CATEGORY_RECIPES_CATEGORIES = "/cookbooks/COOKBOOKID/recipes/categories";
    /**
     * Same path as URL_COOKBOOK_RECIPES; getCookbookCategoriesRecipeSaveUrl adds a ts parameter,
     * while the recipe list getters add limit or categoryId.
     */
    public static final String URL_COOKBOOK_CATEGORIES_RECIPE_SAVE = "/cookbooks/COOKBOOKID/recipes";

    // SavedSearches

    public static final String URL_SAVED_SEARCH = "/recipes/searches";
    /**
     * URL_SAVED_SEARCH, URL_SAVED_SEARCH_CREATE and URL_SAVED_SEARCH_CLEAR share one path. Their
     * getters tell them apart only by query: limit=100 for the list and a ts timestamp for create
     * and clear.
     */
    public static final String URL_SAVED_SEARCH_CREATE = "/recipes/searches";
    public static final String URL_SAVED_SEARCH_EDIT = "/recipes/searches/SAVEDSEARCHID";
    public static final String URL_SAVED_SEARCH_DELETE = "/recipes/searches/remove";
    public static final String URL_SAVED_SEARCH_ORDER = "/recipes/searches/order";
    public static final String URL_SAVED_SEARCH_CLEAR = "/recipes/searches";

    // ShoppingList
    public static final String URL_SHOPPING_LIST = "/shoppinglists/my";

    // Datastore
    public static final String URL_DATASTORE = "/datastore";

    // Videos
    public static final String URL_VIDEOS = "/videos";
    public static final String URL_VIDEO = "/videos/VIDEOID";
    public static final String URL_VIDEO_FORMATS = "/videos/formats";
    /**
     * getVideoPreviewUrl replaces VIDEOID and then FORMAT, with FORMAT taken from the
     * VIDEO_IMAGE_FORMAT_ values.
     */
    public static final String URL_VIDEO_PREVIEW = "/videos/VIDEOID/preview/FORMAT";


    /************************************************************
     * 		Api urls parameters
     ************************************************************/
    public static final String URL_ENCODING = "UTF-8";
    /**
     * A charset name and a normalization form are exposed for callers. The getters in this class
     * use neither and leave escaping to Uri.Builder.
     */
    public static final Normalizer.Form NORMAL_FORM = Normalizer.Form.NFC;

    // Recipe comments
    public static final int FILTER_RECIPE_COMMENTS_ORDER_BY_DEFAULT = 1;
    /**
     * Ordering codes for the orderBy argument of getRecipeCommentsUrl, which writes the number
     * itself, e.g. orderBy=2.
     */
    public static final int FILTER_RECIPE_COMMENTS_ORDER_BY_CREATED_AT = 2;

    // Recipe image Formats
    public static final String IMAGE_FORMAT_ORG = "org";
    /**
     * Tokens for the FORMAT segment of URL_RECIPE_IMAGE. Where a value ends in -lq, the matching
     * _hq constant holds the same size without that suffix.
     */
    public static final String IMAGE_FORMAT_100 = "100";
    public static final String IMAGE_FORMAT_170 = "170";
    public static final String IMAGE_FORMAT_500 = "500";
    public static final String IMAGE_FORMAT_FIT_960X720 = "fit-960x720-lq";
    public static final String IMAGE_FORMAT_CROP_100X75 = "crop-100x75";
    public static final String IMAGE_FORMAT_CROP_112X74 = "crop-112x74";
    public static final String IMAGE_FORMAT_CROP_115X82 = "crop-115x82";
    public static final String IMAGE_FORMAT_CROP_168X111 = "crop-168x111";
    public static final String IMAGE_FORMAT_CROP_170X150 = "crop-170x150";
    public static final String IMAGE_FORMAT_CROP_224X148 = "crop-224x148";
    public static final String IMAGE_FORMAT_CROP_360X240 = "crop-360x240-lq";
    public static final String IMAGE_FORMAT_CROP_360X240_hq = "crop-360x240";
    public static final String IMAGE_FORMAT_CROP_420x280 = "crop-420x280-lq";
    public static final String IMAGE_FORMAT_CROP_420x280_hq = "crop-420x280";
    public static final String IMAGE_FORMAT_CROP_70X50 = "crop-70x50";


    // Recipe images order
    public static final int FILTER_RECIPE_IMAGES_ORDER_BY_MODIFIED = 1;
    /**
     * Passed as orderBy to getRecipeImagesUrl, which writes it with String.valueOf, e.g.
     * orderBy=2.
     */
    public static final int FILTER_RECIPE_IMAGES_ORDER_BY_RATING = 2;

    // Recipe search filter order.
    public static final int FILTER_ORDER_BY_NONE = 0;
    /**
     * getRecipeSearchUrl writes the stored search order code with String.valueOf, so
     * FILTER_ORDER_BY_RATING ends up as orderBy=3 in the query.
     */
    public static final int FILTER_ORDER_BY_TITLE = 1;
    public static final int FILTER_ORDER_BY_RELEVANCE = 2;
    public static final int FILTER_ORDER_BY_RATING = 3;
    public static final int FILTER_ORDER_BY_DIFFICULTY = 4;
    public static final int FILTER_ORDER_BY_PREPARATION_TIME = 5;
    public static final int FILTER_ORDER_BY_PUBLISH_DATE = 6;
    public static final int FILTER_ORDER_BY_RANDOM = 7;

    // Daily changing random element
    public static final int FILTER_ORDER_BY_RANDOM_DAILY = 8;

    // Recipe search filter direction
    public static final int FILTER_ORDER_DESC = 0;
    /**
     * Sent as the order query value, 0 or 1, next to an orderBy code, e.g. orderBy=3&order=0.
     */
    public static final int FILTER_ORDER_ASC = 1;

    // User avatar formats
    public static final String AVATAR_FORMAT_ORG = "org";
    public static final String AVATAR_FORMAT_65 = "65";
    public static final String AVATAR_FORMAT_200 = "200";
    public static final String AVATAR_FORMAT_CROP_120X120 = "crop-120x120";
    public static final String AVATAR_FORMAT_CROP_80X80 = "crop-80x80";
    public static final String AVATAR_FORMAT_CROP_60X60 = "crop-60x60";

    // Recipe Images
    public static final String RECIPE_IMAGE_MIME_TYPE = "image/jpeg";
    public static final int RECIPE_IMAGE_MIN_WIDTH_SIZE = 1024;

    // Video Formats
    public static final String VIDEO_IMAGE_FORMAT_SMALL = "small";
    public static final String VIDEO_IMAGE_FORMAT_BIG = "big";
    public static final String VIDEO_IMAGE_FORMAT_THUMB = "thumb";
    public static final String VIDEO_IMAGE_FORMAT_ORG = "org";

    /************************************************************
     * 		Api urls getters
     ************************************************************/
    public static void setUrlBase(final String urlBase) { URL_BASE = urlBase; }

    /**
     * Builds the paged comments URL by hand with StringBuilder, so no value is escaped. limit,
     * offset and order are always written; helpful and orderBy appear only when non-null. order
     * must be non-null because toString is called on it. Example: recipeId 42, limit 10, offset 0,
     * orderBy 2, helpful 1, order 0 gives
     * URL_BASE/recipes/42/comments?limit=10&offset=0&helpful=1&orderBy=2&order=0.
     */
    public static String getRecipeCommentsUrl(final String recipeId, Integer limit, Integer offset, Integer orderBy, Integer helpful, Integer order) {
        final StringBuilder url = new StringBuilder();
        url.append(URL_BASE);
        // String.replace throws NullPointerException on a null replacement, so recipeId must be
        // non-null here. The same holds for every id and format passed to the replace-based
        // getters below.
        url.append(URL_RECIPE_COMMENTS.replace("RECIPEID", recipeId));
        // limit is the only parameter that opens with the question mark, so every later parameter
        // must start with an ampersand.
        url.append("?limit=").append(limit);
        url.append("&offset=").append(offset);
        if(helpful != null) {
            url.append("&helpful=" + helpful.toString());
        }
        if(orderBy != null) {
            url.append("&orderBy=" + orderBy);
        }
        url.append("&order=" + order.toString());

        return url.toString();
    }

    public static String getCampaignRandomRecipesUrl(){
        return URL_BASE + "/campaign/randomrecipes";
    }

    public static String getCampaignsUrl(){
        // The query isActive=1&isMobile=1 is fixed, and the caller has no way to change it.
        return URL_BASE + "/campaign/campaigns" + "?isActive=1&isMobile=1";
    }

    public static String getCampaignUrl(int campaignId){
        return URL_BASE + "/campaign/campaigns/CAMPAIGNID".replace("CAMPAIGNID", String.valueOf(campaignId));
    }

    public static String getCampaignBrandboxImageUrl(int campaignId, String brandboxformat){
        // Densities above 320 dpi get the plain URL; 320 dpi or below get the /lq variant. At 480
        // dpi the flag is 1 and the URL ends at the format; at 320 it is 0 and /lq is appended.
        int densityFlag = DeviceTypeHelper.getDisplayDensityDpi() > 320 ? 1 : 0;
        // The replace calls apply to the literal template before URL_BASE is added, so a base
        // containing CAMPAIGNID is left untouched. Example: campaign 5 with format x gives
        // URL_BASE/campaign/campaigns/5/brandbox/x.
        String url = URL_BASE + "/campaign/campaigns/CAMPAIGNID/brandbox/BRANDBOX_FORMAT"
                .replace("CAMPAIGNID", String.valueOf(campaignId))
                .replace("BRANDBOX_FORMAT", brandboxformat);
        if(densityFlag == 0){
            url += "/lq";
        }
        return url;
    }

    public static String getCampaignAdvertiserLogoUrl(int advertiserId){
        return URL_BASE + "/campaign/advertisers/ADVERTISER_ID/logo/brand_box".replace("ADVERTISER_ID", String.valueOf(advertiserId));
    }


    // Normal getter
    public static String getRecipeCommentsUrl(final String recipeId) {
        // Overload without paging: returns URL_BASE/recipes/ID/comments with no query string.
        return URL_BASE + URL_RECIPE_COMMENTS.replace("RECIPEID", recipeId);
    }

    public static String getVideoContentUrl(final String videoId) {
        // Skips URL_BASE entirely: video id abc gives the CDN base followed by abc-video.mp4.
        return URL_BASE_VIDEO_CDN + videoId + "-video.mp4";
    }

    public static String getVideoUrl(final String videoId) {
        return URL_BASE + URL_VIDEO.replace("VIDEOID", videoId);
    }



    public static String getVideoFormatsUrl() {
        return URL_BASE + URL_VIDEO_FORMATS;
    }

    /**
     * encodedPath takes the whole base and path as already encoded and leaves them as written.
     * appendQueryParameter escapes each key and value. With no scheme or authority set, toString
     * returns that path followed by the query. format is skipped when null; limit and offset are
     * always sent.
     */
    public static String getVideosUrl(final String format, int limit, int offset) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_VIDEOS);

        if(format != null) {
            url.appendQueryParameter("format", format);
        }

        url.appendQueryParameter("limit", String.valueOf(limit));
        url.appendQueryParameter("offset", String.valueOf(offset));

        return url.toString();
    }

    /**
     * Flattens the search parameters into query pairs in a fixed order: orderBy, order, query,
     * hasImage, optional categories, descendCategories, maximumTime, minimumRating, optional
     * difficulties, userId and similarTo, the three search-scope flags, then limit and offset. The
     * four optional values are left out when null rather than sent empty.
     */
    public static String getRecipeSearchUrl(final Search search, int limit, int offset) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_SEARCH);

        // getParameters is called again for each pair, so search and its parameters must be
        // non-null. Numeric values are written with String.valueOf.
        url.appendQueryParameter("orderBy", String.valueOf(search.getParameters().getOrderBy()));
        url.appendQueryParameter("order", String.valueOf(search.getParameters().getOrder()));
        url.appendQueryParameter("query", search.getParameters().getQuery());
        // Boolean getters become 1 or 0: hasImage true gives hasImage=1, and descendCategories
        // false later gives descendCategories=0.
        url.appendQueryParameter("hasImage", search.getParameters().getHasImage() ? "1" : "0");

        if(search.getParameters().getCategories() != null) {
            url.appendQueryParameter("categories", search.getParameters().getCategories());
        }

        url.appendQueryParameter("descendCategories", search.getParameters().getDescendCategories() ? "1" : "0");
        url.appendQueryParameter("maximumTime", String.valueOf(search.getParameters().getMaximumTime()));
        url.appendQueryParameter("minimumRating", String.valueOf(search.getParameters().getMinimumRating()));

        if(search.getParameters().getDifficulties() != null) {
            url.appendQueryParameter("difficulties", search.getParameters().getDifficulties());
        }

        if(search.getParameters().getUserId() != null) {
            url.appendQueryParameter("userId", search.getParameters().getUserId());
        }

        if(search.getParameters().getSimilarTo() != null) {
            url.appendQueryParameter("similarTo", search.getParameters().getSimilarTo());
        }

        url.appendQueryParameter("searchTitles", search.getParameters().getSearchTitles() ? "1" : "0");
        url.appendQueryParameter("searchIngredients", search.getParameters().getSearchIngredients() ? "1" : "0");
        url.appendQueryParameter("searchInstructions", search.getParameters().getSearchInstructions() ? "1" : "0");

        // Paging is always appended last, e.g. limit=20&offset=40.
        url.appendQueryParameter("limit", String.valueOf(limit));
        url.appendQueryParameter("offset", String.valueOf(offset));

        return url.toString();
    }

    public static String getRecipeUrl(final String recipeId) {
        return URL_BASE + URL_RECIPE.replace("RECIPEID", recipeId);
    }

    public static String getMyImagesUrl(final String recipeId) {
        // Reuses getRecipeUrl, so recipe 12 gives URL_BASE/recipes/12/my-images and picks up any
        // change to the base.
        return getRecipeUrl(recipeId) + "/my-images";
    }

    /**
     * limit and offset are Integer and have toString called on them, so both must be non-null;
     * orderBy and order are primitives. The query is written as limit, offset, order, orderBy.
     */
    public static String getRecipeImagesUrl(final String recipeId, final Integer limit, final Integer offset, int orderBy, int order) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_IMAGES.replace("RECIPEID", recipeId));

        url.appendQueryParameter("limit", limit.toString());
        url.appendQueryParameter("offset", offset.toString());
        url.appendQueryParameter("order", String.valueOf(order));
        url.appendQueryParameter("orderBy", String.valueOf(orderBy));

        return url.toString();
    }

    /**
     * The format segment is required. A non-null token is put in the query string under the same
     * name as the API token header. Example: recipe 12, image 7, format crop-100x75, token t gives
     * URL_BASE/recipes/12/images/7/crop-100x75?X-Tellero-Api-Token=t.
     */
    public static String getRecipeImageUrl(final String recipeId, final String recipeImageId, final String format, final String token) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_IMAGE.replace("RECIPEID", recipeId).replace("IMAGEID", recipeImageId).replace("FORMAT", format));

        if(token != null) {
            url.appendQueryParameter(API_TOKEN_HEADER_NAME, token);
        }

        return url.toString();
    }

    /**
     * Returns the image collection path with no image id or format. With only a path set, the
     * builder returns that path as given, so this equals getSubmitRecipeImageUrl for the same
     * recipe.
     */
    public static String getRecipeImageUrl(final String recipeId) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_IMAGES.replace("RECIPEID", recipeId));

        return url.toString();
    }

    public static String getRecipeVoteUrl(final String recipeId) {
        return URL_BASE + URL_RECIPE_VOTE.replace("RECIPEID", recipeId);
    }

    public static String getVideoPreviewUrl(final String videoId, final String imageFormat) {
        // Video abc with format thumb gives URL_BASE/videos/abc/preview/thumb.
        return URL_BASE + URL_VIDEO_PREVIEW.replace("VIDEOID", videoId).replace("FORMAT", imageFormat);
    }

    public static String getRecipeImageVoteUrl(final String recipeId, final String recipeImageId) {
        return URL_BASE + URL_RECIPE_IMAGE_VOTE.replace("RECIPEID", recipeId).replace("IMAGEID", recipeImageId);
    }

    /**
     * Same limit-then-offset paging as the other list getters, with both written as decimals.
     */
    public static String getLatestRecipeImagesUrl(int limit, int offset) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_LATEST_IMAGES);

        url.appendQueryParameter("limit", String.valueOf(limit));
        url.appendQueryParameter("offset",String.valueOf(offset));

        return url.toString();
    }

    public static String getUserAuthenticateUrl() {
        return URL_BASE + URL_USER_AUTH;
    }

    public static String getUserInfoUrl() {
        return URL_BASE + URL_USER_ME;
    }

    public static String getUserAvatarUrl(String userId, String format) {
        return URL_BASE + URL_USER_AVATAR.replace("USERID", userId).replace("FORMAT", format);
    }

    public static String getUserPingUrl() {
        return URL_BASE + URL_USER_PING;
    }

    public static String getUserRegisterUrl() {
        return URL_BASE + URL_USER_REGISTER;
    }

    public static String getUserRegisterValidateUrl() {
        return URL_BASE + URL_USER_REGISTER_VALIDATE;
    }

    public static String getUserActivateUrl(String token) {
        return URL_BASE + URL_USER_ACTIVATE.replace("TOKEN", token);
    }

    public static String getUserResendActivationUrl() {
        return URL_BASE + URL_USER_RESEND_ACTIVATION;
    }

    public static String getUserTermsOfUseUrl() {
        return URL_BASE + URL_USER_TERMSOFUSE;
    }

    public static String getUserTermsOfUseConfirmUrl() {
        return URL_BASE + URL_USER_TERMSOFUSE_CONFIRM;
    }

    public static String getMigrateUrl() {
        return URL_BASE + URL_MIGRATE;
    }

    public static String getUserRecipeDrafts() {
        return URL_BASE + URL_RECIPE_DRAFTS;
    }

    public static String getCookbookUrl() {
        return URL_BASE + URL_COOKBOOK;
    }

    public static String getCookbookMyUrl() {
        return URL_BASE + URL_COOKBOOK_MY;
    }

    public static String getCookbookCategoriesUrl(final String cookbookId) {
        return URL_BASE + URL_COOKBOOK_CATEGORIES.replace("COOKBOOKID", cookbookId);
    }

    public static String getCookbookRecipesUrl(final String cookbookId, Integer limit) {
        // Built by concatenation with an optional limit: null leaves out the query, and 20 gives
        // ?limit=20.
        return URL_BASE + URL_COOKBOOK_RECIPES.replace("COOKBOOKID", cookbookId) + (limit != null ? "?limit=" + limit : "");
    }

    /**
     * Narrows the cookbook recipe path with a categoryId parameter, which the builder escapes, and
     * a fixed limit=300.
     */
    public static String getCookbookCategoryRecipesUrl(final String cookbookId, final String cookbookCategoryId) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_COOKBOOK_RECIPES.replace("COOKBOOKID", cookbookId));

        url.appendQueryParameter("categoryId", cookbookCategoryId);
        url.appendQueryParameter("limit", "300");

        return url.toString();
    }

    /**
     * The ts parameter holds the current time in milliseconds. Calls in different milliseconds
     * produce different URLs; two calls within the same millisecond produce the same one.
     */
    public static String getCookbookCategoryCreateUrl(final String cookbookId) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_COOKBOOK_CATEGORY_CREATE.replace("COOKBOOKID", cookbookId));

        // Make the url unique
        url.appendQueryParameter("ts", String.valueOf(System.currentTimeMillis()));

        return url.toString();
    }

    public static String getCookbookCategoryEditUrl(final String cookbookId, final String cookbookCategoryId) {
        // Both ids go into the path unescaped.
        return URL_BASE + URL_COOKBOOK_CATEGORY_EDIT.replace("COOKBOOKID", cookbookId).replace("COOKBOOKCATEGORYID", cookbookCategoryId);
    }

    public static String getCookbookCategoriesDeleteUrl(final String cookbookId) {
        return URL_BASE + URL_COOKBOOK_CATEGORIES_DELETE.replace("COOKBOOKID", cookbookId);
    }

    public static String getCookbookCategoryRecipeEditUrl(final String cookbookId, final String recipeId) {
        return URL_BASE + URL_COOKBOOK_CATEGORY_RECIPE_EDIT.replace("COOKBOOKID", cookbookId).replace("RECIPEID", recipeId);
    }

    public static String getCookbookCategoryRecipeCopyUrl(final String cookbookId) {
        return URL_BASE + URL_COOKBOOK_CATEGORY_RECIPES_COPY.replace("COOKBOOKID", cookbookId);
    }

    public static String getCookbookCategoryRecipeSaveUrl(final String cookbookId) {
        return URL_BASE + URL_COOKBOOK_CATEGORY_RECIPES_SAVE.replace("COOKBOOKID", cookbookId);
    }

    public static String getCookbookCategoryRecipeMoveUrl(final String cookbookId) {
        return URL_BASE + URL_COOKBOOK_CATEGORY_RECIPES_MOVE.replace("COOKBOOKID", cookbookId);
    }

    /**
     * No query is added, so the builder returns the same string that plain concatenation would.
     */
    public static String getCookbookCategoryRecipeDeleteUrl(final String cookbookId) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_COOKBOOK_CATEGORY_RECIPES_DELETE.replace("COOKBOOKID", cookbookId));

        return url.toString();
    }

    /**
     * Gets a millisecond ts value like the create getters, so the same cookbook id gives a
     * different URL from one millisecond to the next.
     */
    public static String getCookbookCategoriesRecipeSaveUrl(final String cookbookId) {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_COOKBOOK_CATEGORIES_RECIPE_SAVE.replace("COOKBOOKID", cookbookId));

        // Make the url unique
        url.appendQueryParameter("ts", String.valueOf(System.currentTimeMillis()));

        return url.toString();
    }

    /**
     * Collects each entry's recipe id in list order and sends them comma-joined as one recipeIds
     * value, which the builder escapes. Each entry and its recipe must be non-null. Example:
     * entries for recipes 3 and 9 give a recipeIds value built from 3,9.
     */
    public static String getCookbookCategoriesRecipesCategoriesUrl(final String cookbookId, final ArrayList<CookbookCategoryRecipe> cookbookCategoryRecipes) {
        ArrayList<String> recipeIds = new ArrayList<String>();
        for (CookbookCategoryRecipe cookbookCategoryRecipe : cookbookCategoryRecipes) {
            recipeIds.add(cookbookCategoryRecipe.getRecipe().getId());
        }

        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_COOKBOOK_CATEGORY_RECIPES_CATEGORIES.replace("COOKBOOKID", cookbookId));
        url.appendQueryParameter("recipeIds", StringUtils.join(recipeIds, ','));

        return url.toString();
    }

    /**
     * Unlike getCookbookMyUrl, this adds a millisecond ts parameter to the fixed path.
     */
    public static String getShoppingListUrl() {
        Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_SHOPPING_LIST);

        // Make the url unique
        url.appendQueryParameter("ts", String.valueOf(System.currentTimeMillis()));

        return url.toString();
    }

    public static String getRecipeCategoriesUrl() {
        return URL_BASE + URL_RECIPE_CATEGORIES;
    }

    public static String getRecipeIngredientUnitsUrl() {
        return URL_BASE + URL_RECIPE_INGREDIENT_UNITS;
    }

    public static String getSaveDraftUrl() {
        return URL_BASE + URL_RECIPE_SAVE_DRAFT;
    }

    public static String getUpdateDraftUrl(final String recipeId) {
        // Same recipe path as getRecipeUrl, built through the builder without a query, so both
        // methods return the same string.
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE.replace("RECIPEID", recipeId));

        return url.toString();
    }

    public static String getSubmitRecipeImageUrl(final String recipeId) {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_IMAGES.replace("RECIPEID", recipeId));

        return url.toString();
    }

    public static String getSubmitRecipeUrl(final String recipeId) {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_SUBMIT.replace("RECIPEID", recipeId));

        return url.toString();
    }

    public static String getDeleteDraftImageUrl(final String recipeId, final String imageId) {
        final Uri.Builder url = new Uri.Builder();
        // Fills RECIPEID and IMAGEID only; this template has no FORMAT segment.
        url.encodedPath(URL_BASE + URL_DELETE_RECIPE_IMAGE.replace("RECIPEID", recipeId).replace("IMAGEID", imageId));

        return url.toString();
    }

    public static String getSavedSearchUrl() {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_SAVED_SEARCH);
        // Fixed page size of 100 saved searches; no offset is sent.
        url.appendQueryParameter("limit", "100");
        return url.toString();
    }

    public static String getSavedSearchCreateUrl() {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_SAVED_SEARCH_CREATE);

        // Make the url unique
        url.appendQueryParameter("ts", String.valueOf(System.currentTimeMillis()));

        return url.toString();
    }

    public static String getSavedSearchEditUrl(final String savedSearchId) {
        return URL_BASE + URL_SAVED_SEARCH_EDIT.replace("SAVEDSEARCHID", savedSearchId);
    }

    public static String getSavedSearchDeleteUrl() {
        return URL_BASE + URL_SAVED_SEARCH_DELETE;
    }

    public static String getSavedSearchOrderUrl() {
        return URL_BASE + URL_SAVED_SEARCH_ORDER;
    }

    /**
     * Same path as the list and create URLs; only the ts value separates it from the list URL.
     */
    public static String getSavedSearchClearUrl() {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_SAVED_SEARCH_CLEAR);

        // Make the url unique
        url.appendQueryParameter("ts", String.valueOf(System.currentTimeMillis()));

        return url.toString();
    }

    public static String getDatastoreUrl() {
        return URL_BASE + URL_DATASTORE;
    }

    /**
     * Recipe of the day list paging, written as limit then offset.
     */
    public static String getRecipeOfTheDayUrl(final int limit, final int offset) {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE + URL_RECIPE_OF_THE_DAY);
        url.appendQueryParameter("limit",  String.valueOf(limit));
        url.appendQueryParameter("offset", String.valueOf(offset));
        return url.toString();
    }

    /**
     * Absolute print page URL that does not use URL_BASE. The token sits in the query before the
     * #, and the list id follows it in the fragment, which browsers keep on the client and do not
     * send to the server.
     */
    public static final String URL_SHOPPING_LIST_PRODUCT_PRINT = "https://frontend.cookery.example/mycookery/einkaufsliste/drucken/?X-TELLERO-API-TOKEN=AUTHTOKEN#?listId=LISTID";
    /**
     * Substitutes the token first and then the list id, both unescaped and both required to be
     * non-null. List 5 with token t gives ...drucken/?X-TELLERO-API-TOKEN=t#?listId=5.
     */
    public static String getShoppingListProductPrintUrl(final String listId, final String token) {
        return URL_SHOPPING_LIST_PRODUCT_PRINT.replace("AUTHTOKEN", token).replace("LISTID", listId);
    }
}
