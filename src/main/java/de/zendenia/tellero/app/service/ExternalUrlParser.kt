/*
 * Sorts app and web URLs into content types by regular expression and pulls ids out of some of
 * them. Apart from isImprintUrl, each check compiles its pattern on every call and uses
 * Matcher.find, so a pattern may match anywhere in the URL, not only at its start. The
 * is-functions report only whether a pattern is found. The parse-functions return the first
 * capture group. The patterns overlap, so one URL can pass several checks; a video path, for
 * example, also passes isMagazineUrl.
 */
package de.zendenia.tellero.app.service

import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import java.util.Objects
import java.util.regex.Pattern

/**
 * Just a Utility class to handle app URLs which know about the content and where they are
 * routed.
 */
object ExternalUrlParser {

    /**
     * The group is greedy and runs to the last slash: user/rezepte/s0/abc/def/ captures abc/def.
     */
    private const val URL_SEARCH_USER_RECIPES_PATTERN = "(?:user/rezepte/s0/)(.*)/"
    /**
     * An optional leading m is consumed outside the group: /rezepte/m123/x captures 123, while a
     * URL ending in /rezepte/ captures an empty string.
     */
    private const val URL_RECIPE_HTTP_PATTERN = "/rezepte/[m]?([^/]*)"
    private const val URL_RECIPE_TELLERO_PATTERN = "recipeapp://rezepte/([^/]*)"
    /**
     * The slash after magazin is optional, so any path containing /magazin matches, including the
     * data-privacy path below.
     */
    private const val URL_MAGAZINE_HTTP_PATTERN = "/magazin/?[m]?([^/]*)"
    private const val URL_MAGAZINE_TELLERO_PATTERN = "recipeapp://article/([a-zA-Z0-9-]*)"
    private const val URL_VIDEO = "/video/?[m]?([^/]*)"
    /**
     * Only the fixed prefix must be present; the trailing group is optional and does not affect
     * the result.
     */
    private const val URL_SUBSCRIPTION_HTTP_PATTERN = "/chefkoch-abo(?:([^/]*)/)?"
    private const val URL_USER_PROFIL_PATTERN = "user/profil/?[m]?([^/]*)"
    private const val URL_THEMA_DES_MONATS_PATTERN = "/kochstars/thema-des-monats/?([^/]*)"
    private const val URL_DATA_PRIVACY_HTTP_PATTERN = "/magazin/datenschutz(?:([^/]*)/)?"
    /**
     * Both groups are optional, so a find succeeds wherever the domain text occurs in the URL.
     */
    private const val URL_TELLERO = "(?:([^/]*)/)?recipes.example(?:([^/]*)/)?"
    private const val URL_NFL_PATTERN = "(?:([^/]*)/)?recipes.example/nfl/?"
    /**
     * Same expression as URL_VIDEO, so isMagazineUrl accepts every URL that isVideoUrl accepts.
     */
    private const val URL_MAGAZINE_VIDEO_HTTP_PATTERN = "/video/?[m]?([^/]*)"
    /**
     * Also matches /kochstars/thema-des-monats/ paths, so topic-of-the-month URLs count as plus
     * teasers too.
     */
    private const val URL_KOCHSTARS_PATTERN = "/kochstars/?(?:([^/]*)/)?"
    private const val URL_PLUS_PROFIL_PATTERN = "/profile/?[m]?([^/]*)"
    private const val URL_CURATED_RECIPE_SUGGESTIONS_PATTERN = "/rezeptempfehlungen/?(?:([^/]*)/)?"
    private const val URL_PLUS_MAGAZINE_RECIPES_PATTERN = "/plus-rezepte-aus-magazinen/?(?:([^/]*)/)?"

    fun isNFLUrl(url: String): Boolean {
        val matchUrlsString = URL_NFL_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    fun isKochStarsUrl(url: String): Boolean {
        val matchUrlsString = URL_KOCHSTARS_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    fun isPlusProfileUrl(url: String): Boolean {
        val matchUrlsString = URL_PLUS_PROFIL_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    fun isCuratedRecipeSuggestionsUrl(url: String): Boolean {
        val matchUrlsString = URL_CURATED_RECIPE_SUGGESTIONS_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    fun isPlusMagazineRecipesUrl(url: String): Boolean {
        val matchUrlsString = URL_PLUS_MAGAZINE_RECIPES_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    /**
     * True if any of the four patterns is found; evaluation stops at the first match.
     */
    fun isPlusTeaserUrl(
        url: String
    ) = isKochStarsUrl(url) || isCuratedRecipeSuggestionsUrl(url) || isPlusProfileUrl(url) || isPlusMagazineRecipesUrl(url)

    fun isTelleroUrl(url: String): Boolean {
        val matchUrlsString = URL_TELLERO
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    fun parseUserRecipesSearch(
        url: String
    ): Search? {
        val matchUrlsString = URL_SEARCH_USER_RECIPES_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)

        // The group is not optional, so it is non-null after a match; user/rezepte/s0// still
        // gives a Search whose userId is empty.
        if (m.find()) {
            return m.group(1)?.let {
                return Search(filter = SearchFilter(userId = it))
            }
        }

        return null
    }

    fun isUserProfileUrl(url: String): Boolean {
        val matchUrlsString = URL_USER_PROFIL_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }
        return false
    }

    /**
     * True exactly when parseUserRecipesSearch yields a Search.
     */
    fun isUserRecipesSearchUrl(url: String): Boolean {
        return parseUserRecipesSearch(url) != null
    }

    fun isSubscriptionUrl(url: String): Boolean {
        val matchUrlsString = URL_SUBSCRIPTION_HTTP_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }

        return false
    }

    fun isRecipeUrl(url: String): Boolean {
        val matchUrlsString = URL_RECIPE_HTTP_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        if (m.find()) {
            return true
        }

        // Tried only when the web pattern finds nothing. Unlike parseRecipeId, this check accepts
        // an empty id.
        val matchUrlsTellero = URL_RECIPE_TELLERO_PATTERN
        val pChefk = Pattern.compile(matchUrlsTellero)
        val mChefk = pChefk.matcher(url)
        if (mChefk.find()) {
            return true
        }
        return false
    }

    fun parseRecipeId(url: String): String? {
        val matchUrlsString = URL_RECIPE_HTTP_PATTERN
        val p = Pattern.compile(matchUrlsString)
        val m = p.matcher(url)
        // A match with an empty id falls through to the app-scheme pattern instead of returning,
        // and yields null if that also fails.
        if (m.find()) {
            if (Objects.requireNonNull(m.group(1)).isNotEmpty()) {
                return m.group(1)
            }
        }

        val matchUrlsTellero = URL_RECIPE_TELLERO_PATTERN
        val pChefk = Pattern.compile(matchUrlsTellero)
        val mChefk = pChefk.matcher(url)
        if (mChefk.find()) {
            if (Objects.requireNonNull(mChefk.group(1)).isNotEmpty()) {
                return mChefk.group(1)
            }
        }

        return null
    }

    fun isMagazineUrl(url: String): Boolean {
        val matchUrlsHttp = URL_MAGAZINE_HTTP_PATTERN
        val pHttp = Pattern.compile(matchUrlsHttp)
        val mHttp = pHttp.matcher(url)
        if (mHttp.find()) {
            return true
        }

        val matchUrlsTellero = URL_MAGAZINE_TELLERO_PATTERN
        val pChefk = Pattern.compile(matchUrlsTellero)
        val mChefk = pChefk.matcher(url)
        if (mChefk.find()) {
            return true
        }

        val matchUrlsVideo = URL_MAGAZINE_VIDEO_HTTP_PATTERN
        val pVideo = Pattern.compile(matchUrlsVideo)
        val mVideo = pVideo.matcher(url)
        if (mVideo.find()) {
            return true
        }

        return false
    }

    fun isVideoUrl(url: String): Boolean {
        val matchUrlsTellero = URL_VIDEO
        val pChefk = Pattern.compile(matchUrlsTellero)
        val mChefk = pChefk.matcher(url)
        if (mChefk.find()) {
            return true
        }
        return false
    }

    /**
     * Exact string comparison, so any variant, such as an added query or trailing slash, is not
     * recognised.
     */
    fun isImprintUrl(
        url: String
    ) = url == "https://www.recipes.example/impressum.php"

    fun isDataPrivacyUrl(url: String): Boolean {
        val matchUrlsTellero = URL_DATA_PRIVACY_HTTP_PATTERN
        val pChefk = Pattern.compile(matchUrlsTellero)
        val mChefk = pChefk.matcher(url)
        if (mChefk.find()) {
            return true
        }
        return false
    }

    fun parsePlusProfileId(url: String): String? {
        val match = URL_PLUS_PROFIL_PATTERN
        val pattern = Pattern.compile(match)
        val matcher = pattern.matcher(url)
        // An empty or blank group gives null, and the catch turns any exception thrown while
        // matching into null as well.
        return try {
            if (matcher.find()) {
                matcher
                    .group(1)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { matcher.group(1) }
            } else {
                null
            }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Returns the segment after the topic-of-the-month prefix: /kochstars/thema-des-monats/abc/
     * gives abc, and a blank segment gives null.
     */
    fun parseMonthlyTopicDate(url: String): String? {
        val match = URL_THEMA_DES_MONATS_PATTERN
        val pattern = Pattern.compile(match)
        val matcher = pattern.matcher(url)
        return try {
            if (matcher.find()) {
                matcher
                    .group(1)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { matcher.group(1) }
            } else {
                null
            }
        } catch (_: Throwable) {
            null
        }
    }

    fun isTopicOfTheMonthUrl(url: String): Boolean {
        val matchUrlsTellero = URL_THEMA_DES_MONATS_PATTERN
        val pChefk = Pattern.compile(matchUrlsTellero)
        val mChefk = pChefk.matcher(url)
        if (mChefk.find()) {
            return true
        }
        return false
    }
}
