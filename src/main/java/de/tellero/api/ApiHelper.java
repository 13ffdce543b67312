package de.tellero.api;

import android.net.Uri;

import de.tellero.api.client.CkApiBaseUrl;
import de.tellero.api.client.CkApiHeader;

import java.text.Normalizer;

/**
 * Addresses of API resources that are loaded directly (images, avatars, videos) rather than
 * through an API module.
 */
public class ApiHelper {

    /**
     * The v2 API base without the trailing slash.
     */
    public static final String URL_BASE_V2 =
            CkApiBaseUrl.DEFAULT_V2_BASE_URL.substring(0, CkApiBaseUrl.DEFAULT_V2_BASE_URL.length() - 1);

    public static final String URL_BASE_VIDEO_CDN = "https://video.recipes.example/videos/";

    /**
     * User names and passwords are normalized to this form before they are sent.
     */
    public static final Normalizer.Form NORMAL_FORM = Normalizer.Form.NFC;

    /**
     * The images of a recipe, e.g. ".../recipes/42/images".
     */
    public static String getRecipeImageUrl(final String recipeId) {
        return URL_BASE_V2 + "/recipes/" + recipeId + "/images";
    }

    public static String getRecipeImageUrl(final String recipeId, final String recipeImageId, final String format) {
        return getRecipeImageUrl(recipeId, recipeImageId, format, null);
    }

    /**
     * One recipe image in one format, e.g. ".../recipes/42/images/7/crop-360x240"; a token is
     * added as query parameter only when given.
     */
    public static String getRecipeImageUrl(final String recipeId, final String recipeImageId, final String format, final String token) {
        final Uri.Builder url = new Uri.Builder();
        url.encodedPath(URL_BASE_V2 + "/recipes/" + recipeId + "/images/" + recipeImageId + "/" + format);
        if (token != null) {
            url.appendQueryParameter(CkApiHeader.CK_API_TOKEN, token);
        }
        return url.toString();
    }

    public static String getUserAvatarUrl(final String userId, final String format) {
        return URL_BASE_V2 + "/users/" + userId + "/avatar/" + format;
    }

    public static String getVideoContentUrl(final String videoId) {
        return URL_BASE_VIDEO_CDN + videoId + "-video.mp4";
    }

    public static String getVideoPreviewUrl(final String videoId, final String imageFormat) {
        return URL_BASE_V2 + "/videos/" + videoId + "/preview/" + imageFormat;
    }
}
