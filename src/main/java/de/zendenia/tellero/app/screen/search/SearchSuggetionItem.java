/*
 * Adapts suggestion text to the floating search view's SearchSuggestion type, which is Parcelable.
 * A DefaultSearch subtype also carries a predefined Search. The text is written with TextUtils as
 * a CharSequence and read back with CHAR_SEQUENCE_CREATOR. The subtype appends its Search as
 * Serializable after the text, so reading must follow the same order. shouldSetAsNewTerm tells the
 * two apart: plain items return true, DefaultSearch returns false.
 */
package de.zendenia.tellero.app.screen.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import de.tellero.api.model.search.Search;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggetionItem implements SearchSuggestion {

    private CharSequence suggestionName;

    public static final Parcelable.Creator<SearchSuggetionItem> CREATOR = new Parcelable.Creator<SearchSuggetionItem>() {
        @Override
        public SearchSuggetionItem createFromParcel(Parcel in) {
            // Reads the text in the same CharSequence format that writeToParcel writes, so styled
            // spans survive.
            return new SearchSuggetionItem(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in));
        }

        @Override
        public SearchSuggetionItem[] newArray(int size) {
            return new SearchSuggetionItem[size];
        }
    };

    public SearchSuggetionItem(Parcel source) {
        suggestionName = source.readString();
    }

    public SearchSuggetionItem(CharSequence suggestion) {
        this.suggestionName = suggestion;
    }

    @Override
    public String getBody() {
        // Returns null for a null name instead of throwing; toString drops any styling.
        return suggestionName != null ? suggestionName.toString() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(suggestionName, dest, 0);
    }

    /**
     * Wraps each entry in order as a plain item, never as DefaultSearch. A null list throws
     * NullPointerException in the loop, while null entries become items whose body is null.
     */
    public static List<SearchSuggetionItem> from(List<CharSequence> rawSuggestions) {
        List<SearchSuggetionItem> suggestions = new ArrayList<>();

        for (CharSequence rawSuggestion : rawSuggestions) {
            suggestions.add(new SearchSuggetionItem(rawSuggestion));
        }
        return suggestions;
    }

    @Override
    public String toString() {
        return "SearchSuggetionItem{" +
                "suggestionName=" + suggestionName +
                '}';
    }

    /**
     * Plain items answer true; DefaultSearch overrides this with false.
     */
    public boolean shouldSetAsNewTerm() {
        return true;
    }

    public static class DefaultSearch extends SearchSuggetionItem {

        /**
         * Its own CREATOR makes Parcelable lookup of DefaultSearch produce DefaultSearch objects.
         * It reads the text first and then the Search, matching writeToParcel below.
         */
        public static final Parcelable.Creator<DefaultSearch> CREATOR = new Parcelable.Creator<DefaultSearch>() {
            @Override
            public DefaultSearch createFromParcel(Parcel source) {
                return new DefaultSearch(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source),
                        (Search) source.readSerializable());
            }

            @Override
            public DefaultSearch[] newArray(int size) {
                return new DefaultSearch[size];
            }
        };

        /**
         * Written after the text when parceling, so it must be Serializable at runtime.
         */
        private final Search search;

        public DefaultSearch(Parcel source) {
            super(source);
            search = (Search) source.readSerializable();
        }

        public DefaultSearch(final CharSequence suggestionName, final Search search) {
            super(suggestionName);
            this.search = search;

        }

        public Search getSearch() {
            return search;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parent writes the text first, so the Search goes after it, the order the CREATOR
            // reads.
            super.writeToParcel(dest, flags);
            dest.writeSerializable(search);
        }

        @Override
        public boolean shouldSetAsNewTerm() {
            return false;
        }
    }
}
