/*
 * Holds search criteria as an immutable, parcelable value and converts it to and from a compact
 * string used as a navigation parameter. Edits such as toggleTag return copies, so callers replace
 * their filter instead of mutating it. asNavStringParam writes short letter keys, each followed by
 * its value. parseFilterParams reads those keys back with a regex and logs bad tokens to
 * Crashlytics instead of throwing. The nested enums map the sort order and plus restriction to the
 * integer and boolean values carried in that string, and fall back to defaults on unknown values.
 */
package de.zendenia.tellero.app.model.search.filter

import android.annotation.SuppressLint
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import de.zendenia.R
import de.zendenia.tellero.app.model.search.SearchType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class SearchFilter(
  val query: String = "",
  val orderBy: OrderBy = OrderBy.DEFAULT,
  val hasImage: Boolean = false,
  val tags: Set<Int> = setOf(),
  val requireAllTags: Boolean = true,
  val maximumTime: Int = 0,
  val minimumRating: Double = .0,
  val isPlus: IsPlus = IsPlus.DEFAULT,
  val userId: String? = null,
  val requiredIngredients: Set<String> = setOf(),
  val optionalIngredients: Set<String> = setOf(),
  val excludedIngredients: Set<String> = setOf(),
) : Parcelable {

  /**
   * Adds the tag's id when its isActive is true and removes it otherwise, so the tag's own state
   * decides the result, not the current set. Removing an absent id or adding a present one leaves
   * the set unchanged.
   */
  fun toggleTag(tag: FilterTag): SearchFilter {
    val set = tags.toMutableSet()

    if (tag.isActive) {
      set.add(tag.id)
    } else {
      set.remove(tag.id)
    }

    return this.copy(
      tags = set
    )
  }

  /**
   * Counts how many filter categories differ from their defaults, not how many values are set:
   * tags {3, 4} plus hasImage gives 2. A rating counts only when it lies strictly between 0 and 5.
   * Query, userId and optionalIngredients are never counted.
   */
  fun getFilterCount(): Int {
    return listOf(
      isPlus != IsPlus.DEFAULT,
      hasImage,
      tags.isNotEmpty(),
      maximumTime > 0,
      minimumRating > .0 && minimumRating < 5,
      requiredIngredients.isNotEmpty(),
      excludedIngredients.isNotEmpty(),
      orderBy != OrderBy.DEFAULT,
    ).count { it }
  }

  /**
   * Concatenates key-value pairs with no separator between pairs, relying on keys being letters
   * and values being digits, commas and dots. A default filter yields "r0.0p0o2", and tags {5, 9}
   * yield "t5,9r0.0p0o2".
   */
  fun asNavStringParam(isIngredientsSearch: Boolean = false): String {
    val tags = tags.joinToString(",")
    val rating = minimumRating
    val time = maximumTime
    val order = orderBy.value

    val filterParams = StringBuilder()

    // Ingredient sets are written only for ingredient searches and are otherwise dropped even when
    // they are non-empty.
    if (isIngredientsSearch) {
      val optionalIngredients = optionalIngredients.joinToString(",")
      val requiredIngredients = requiredIngredients.joinToString(",")
      val excludedIngredients = excludedIngredients.joinToString(",")

      if (optionalIngredients.isNotBlank()) {
        filterParams.append("$OPTIONAL_INGREDIENTS$optionalIngredients")
      }

      if (requiredIngredients.isNotBlank()) {
        filterParams.append("$REQUIRED_INGREDIENTS$requiredIngredients")
      }

      if (excludedIngredients.isNotBlank()) {
        filterParams.append("$EXCLUDED_INGREDIENTS$excludedIngredients")
      }
    }

    if (tags.isNotBlank()) {
      filterParams.append("$TAGS$tags")
    }

    // Rating, time and order are always written, even at their defaults.
    filterParams.append("$RATING$rating$TIME$time$ORDER$order")

    return filterParams.toString()
  }

  enum class OrderBy(val value: Int, @StringRes val description: Int) {
    Title(1, R.string.search_filter_orderby_title),
    Relevance(2, R.string.search_filter_orderby_suggestion),
    Rating(3, R.string.search_filter_orderby_rating),
    PublishDate(6, R.string.search_filter_orderby_newest),
    Random(7, R.string.search_filter_orderby_random),
    RandomDaily(8, R.string.search_filter_orderby_random_daily);

    companion object {
      val DEFAULT = Relevance

      /**
       * Unknown values fall back to Relevance, so an unrecognised value such as 4 still parses
       * without failing.
       */
      fun fromValue(value: Int): OrderBy {
        return values().firstOrNull { it.value == value } ?: DEFAULT
      }
    }
  }

  enum class IsPlus(val value: Boolean?) {
    Unset(null), OnlyNonPlus(false), OnlyPlus(true);

    companion object {
      val DEFAULT = Unset

      /**
       * Unset carries null, so a missing or unrecognised plus flag maps to Unset.
       */
      fun fromValue(value: Boolean?): IsPlus {
        return values().firstOrNull { it.value == value } ?: DEFAULT
      }
    }
  }

  enum class Icon(val url: String) {
    RequiredIngredients("https://img.cdn.example/assets/v2/svg/carrot.svg"),
    ExcludedIngredients("https://img.cdn.example/assets/v2/svg/no_carrot.svg"),
    MaximumPreparationTime("https://img.cdn.example/assets/v2/svg/time.svg"),
    MinimumRating("https://img.cdn.example/assets/v2/svg/rating_star_none.svg"),
    Sort("https://img.cdn.example/assets/v2/svg/sort.svg"),
  }

  /**
   * These keys are shared by the writer and the parser. The writer never emits SITE or IS_PLUS,
   * but the parser accepts both.
   */
  companion object {
    private const val SITE = "s"
    private const val TAGS = "t"
    private const val RATING = "r"
    private const val TIME = "p"
    private const val ORDER = "o"
    private const val OPTIONAL_INGREDIENTS = "i"
    private const val REQUIRED_INGREDIENTS = "ri"
    private const val EXCLUDED_INGREDIENTS = "ei"
    private const val IS_PLUS = "ip"
    /**
     * The letter group is greedy, so "ri5,6" splits into key "ri" and value "5,6" rather than "r"
     * and "i5,6".
     */
    private const val FILTER_PATTERN = "([a-zA-Z]+)([\\d,.]+)"
    /**
     * Only "1" and "0" map to booleans. Any other string yields null, which later becomes
     * IsPlus.Unset.
     */
    private fun isTrueOrNull(value: String): Boolean? = when (value) {
      "1" -> true
      "0" -> false
      else -> null
    }

    /**
     * Wraps a single token's parse so that a failure is logged with the raw token and processing
     * continues with the next token.
     */
    private fun <R> tryToParse(value: String, block: () -> R): Result<R> {
      return runCatching(block).onFailure {
        Firebase.crashlytics.log("${SearchFilter::class}-$value: parsing failed with exception: $it")
      }
    }

    /**
     * The Result values returned by tryToParse are not used; failures are handled only by the
     * logging inside it.
     */
    @SuppressLint("CheckResult")
    fun parseFilterParams(
      params: String,
      query: String? = null,
      hasImage: Boolean = false,
      userId: String? = null,
    ): SearchFilter {
      var tags = mutableSetOf<Int>()
      var rating: Double? = null
      var time: Int? = null
      var order: OrderBy? = null
      var plus: Boolean? = null
      var optionalIngredients: MutableSet<String> = mutableSetOf()
      var requiredIngredients: MutableSet<String> = mutableSetOf()
      var excludedIngredients: MutableSet<String> = mutableSetOf()

      // The outer runCatching guards against failures that escape the per-token handlers, and
      // still returns a filter built from whatever was parsed before the failure.
      runCatching {
        FILTER_PATTERN.toRegex().findAll(params).forEach { matchResult ->
          val key = matchResult.groupValues[1]
          val value = matchResult.groupValues[2]

          when (key) {
            RATING -> tryToParse(matchResult.value) { rating = value.toDouble() }
            SITE -> { }
            TAGS -> tryToParse(matchResult.value) {
              // All ids in a token are converted before addAll, so one bad id such as "t1,x" drops
              // the whole token.
              value.split(",").map { it.toInt() }.run(tags::addAll)
            }
            TIME -> tryToParse(matchResult.value) { time = value.toInt() }
            ORDER -> tryToParse(matchResult.value) { order = OrderBy.fromValue(value.toInt()) }
            IS_PLUS -> tryToParse(matchResult.value) { plus = isTrueOrNull(value) }
            REQUIRED_INGREDIENTS -> tryToParse(matchResult.value) {
              // Ingredient ids pass through toInt, so "007" is stored as "7" and a non-numeric id
              // fails the whole token.
              requiredIngredients.addAll(value.split(",").map { it.toInt().toString() })
            }
            OPTIONAL_INGREDIENTS -> tryToParse(matchResult.value) {
              optionalIngredients.addAll(value.split(",").map { it.toInt().toString() })
            }
            EXCLUDED_INGREDIENTS -> tryToParse(matchResult.value) {
              excludedIngredients.addAll(value.split(",").map { it.toInt().toString() })
            }
            else -> FirebaseCrashlytics.getInstance().log("${SearchFilter::class} unknown Filter key: ${matchResult.value}, params: $params")
          }
        }
      }.onFailure {
        FirebaseCrashlytics.getInstance().log(
          "${SearchFilter::class} params: $params - parseFilterParams failed: $it"
        )
      }

      // A null, blank or ".html"-containing query falls back to the default empty query.
      val queryString = query?.let {
        if (query.contains(".html")) {
          null
        } else {
          if (query.isNotBlank()) {
            query
          } else {
            null
          }
        }
      }

      val default = SearchFilter()
      // When a key repeats, scalar keys keep the last value while set keys accumulate the union of
      // all values.
      return default.copy(
        query = queryString ?: default.query,
        orderBy = order ?: default.orderBy,
        maximumTime = time ?: default.maximumTime,
        hasImage = hasImage,
        tags = tags,
        minimumRating = rating ?: default.minimumRating,
        isPlus = IsPlus.fromValue(plus),
        userId = userId,
        optionalIngredients = optionalIngredients,
        requiredIngredients = requiredIngredients,
        excludedIngredients = excludedIngredients,
      )
    }

    /**
     * Only RECIPES searches offer sort options. Every other type, and null, gets an empty list.
     */
    fun getOrderByEntries(searchType: SearchType?): ImmutableList<OrderBy> {
      val entries = buildList {
        if (searchType == SearchType.RECIPES) {
          add(OrderBy.Relevance)
          add(OrderBy.Rating)
          add(OrderBy.PublishDate)
        }
      }

      return entries.toImmutableList()
    }
  }
}
