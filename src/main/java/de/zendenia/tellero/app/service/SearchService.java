package de.zendenia.tellero.app.service;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.search.SearchSuggestions;
import de.zendenia.tellero.app.util.StringUtil;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SearchService {

  private final ApiService api;
  private final ErrorSupport errorSupport;

  /**
   * The constructor is package-private. The ErrorSupport is built here from the bus rather than
   * injected.
   */
  SearchService(ApiService api, EventBus eventBus) {
    this.api = api;
    this.errorSupport = new ErrorSupport(eventBus);
  }

  /**
   * The result is one list per call, possibly empty. At most five suggestions are requested, and
   * each has its part after the typed term in bold.
   */
  public Observable<SearchSuggestions> findSuggestionsFor(String term) {
    return api.client().recipe().api().getSearchSuggestions(term, 5) // TODO remove magic number
        .subscribeOn(Schedulers.io())
        .compose(errorSupport.unwrapAndApply())
        .flatMap(it -> Observable.from(it.getSuggestions()))
        .map(StringUtil::removeExcessBlankLines)
        .<CharSequence>map(suggestion -> getTrailingSuggestionPartFormattedBold(term, suggestion))
        .toList()
        .map(SearchSuggestions::of);
  }

  /**
   * Bolds from the first differing index up to the end. The comparison is case-sensitive. For
   * example, term "nud" with suggestion "nudelsalat" bolds indices 3 to 10, while "Nud" bolds all
   * of it. An exact match stays plain. If the suggestion is a shorter prefix of the term, the span
   * is empty.
   */
  private SpannableStringBuilder getTrailingSuggestionPartFormattedBold(String term, CharSequence suggestion) {
    SpannableStringBuilder sb = new SpannableStringBuilder(suggestion);

    int suggestionIndex = indexOfDifference(term, suggestion);
    if (suggestionIndex != INDEX_NOT_FOUND) {
      sb.setSpan(
          new StyleSpan(Typeface.BOLD),
          suggestionIndex,
          suggestion.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    return sb;
  }


  public static final int INDEX_NOT_FOUND = -1;

  /**
   * <p>
   * Compares two CharSequences, and returns the index at which the
   * CharSequences begin to differ.
   * </p>
   *
   * <p>
   * For example,
   * {@code indexOfDifference("i am a machine", "i am a robot") -> 7}
   * </p>
   *
   * <pre>
   * indexOfDifference(null, null) = -1
   * indexOfDifference("", "") = -1
   * indexOfDifference("", "abc") = 0
   * indexOfDifference("abc", "") = 0
   * indexOfDifference("abc", "abc") = -1
   * indexOfDifference("ab", "abxyz") = 2
   * indexOfDifference("abcde", "abxyz") = 2
   * indexOfDifference("abcde", "xyz") = 0
   * </pre>
   *
   * @param cs1  the first CharSequence, may be null
   * @param cs2  the second CharSequence, may be null
   * @return the index where cs1 and cs2 begin to differ; -1 if they are equal
   */
  private int indexOfDifference(final CharSequence cs1, final CharSequence cs2) {
    // The same reference, including both null, counts as no difference.
    if (cs1 == cs2) {
      return INDEX_NOT_FOUND;
    }
    if (cs1 == null || cs2 == null) {
      return 0;
    }
    int i;
    for (i = 0; i < cs1.length() && i < cs2.length(); ++i) {
      if (cs1.charAt(i) != cs2.charAt(i)) {
        break;
      }
    }
    // The loop stopped at a mismatch or at the end of the shorter sequence. Any chars left on
    // either side mean the sequences differ at i.
    if (i < cs2.length() || i < cs1.length()) {
      return i;
    }
    return INDEX_NOT_FOUND;
  }
}
