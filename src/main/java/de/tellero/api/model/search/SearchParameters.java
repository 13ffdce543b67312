/*
 * Holds the criteria of one recipe search and turns them into the query parameters of the search
 * endpoint. Callers set fields through the setters, and asMap then writes every ordering field,
 * flag and number, adding text and id criteria only when they are set. The copy constructor gives
 * a second, independent set of criteria to change without touching the first.
 */
package de.tellero.api.model.search;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The criteria of a recipe search. Orders are the values the search endpoint takes
 * (orderBy 2 = relevance, order 0 = descending).
 */
public class SearchParameters implements Serializable {

    /**
     * Starts empty rather than null, so a fresh search still sends query as an empty string.
     */
    private String query = "";
    private int orderBy = 2;
    /**
     * 0 means descending, as the class comment states; asMap sends it as "0".
     */
    private int order = 0;
    /**
     * Boxed flags may be null; flag() then sends them as "0".
     */
    private Boolean hasImage = false;
    /**
     * Sent as one string, exactly as set; null leaves the categories parameter out.
     */
    private String categories;
    /**
     * On by default, so a category filter sends descendCategories as "1" unless switched off.
     */
    private Boolean descendCategories = true;
    /**
     * A primitive, so it is always sent, as "0" when never set.
     */
    private int maximumTime;
    /**
     * Sent through String.valueOf, so 4.5 goes out as "4.5" and the default as "0.0".
     */
    private double minimumRating;
    private String difficulties;
    private String tags;
    private String userId;
    private String similarTo;
    /**
     * All three search scopes start on, so a new search looks in titles, ingredients and
     * instructions.
     */
    private Boolean searchTitles = true;
    private Boolean searchIngredients = true;
    private Boolean searchInstructions = true;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Unlike asMap, which sends an empty query, this treats "" as no query.
     */
    public boolean hasQuery() {
        return query != null && !query.isEmpty();
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Boolean getHasImage() {
        return hasImage;
    }

    public void setHasImage(Boolean hasImage) {
        this.hasImage = hasImage;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    /**
     * Takes a primitive, so this setter cannot set the flag to null.
     */
    public void setDescendCategories(boolean descendCategories) {
        this.descendCategories = descendCategories;
    }

    public int getMaximumTime() {
        return maximumTime;
    }

    public void setMaximumTime(int maximumTime) {
        this.maximumTime = maximumTime;
    }

    public double getMinimumRating() {
        return minimumRating;
    }

    public void setMinimumRating(double minimumRating) {
        this.minimumRating = minimumRating;
    }

    public String getDifficulties() {
        return difficulties;
    }

    public void setDifficulties(String difficulties) {
        this.difficulties = difficulties;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSimilarTo(String similarTo) {
        this.similarTo = similarTo;
    }

    /**
     * The query parameters of the search endpoint; flags go out as "1" or "0", unset optional
     * values are left out.
     */
    public Map<String, String> asMap() {
        // A LinkedHashMap keeps the parameters in the order they are put. With the defaults the
        // map holds orderBy=2, order=0, query="", hasImage=0, descendCategories=1, maximumTime=0,
        // minimumRating=0.0 and the three scope flags as 1.
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("orderBy", String.valueOf(orderBy));
        map.put("order", String.valueOf(order));
        if (query != null) {
            map.put("query", query);
        }
        map.put("hasImage", flag(hasImage));
        if (categories != null) {
            map.put("categories", categories);
        }
        map.put("descendCategories", flag(descendCategories));
        // Numbers are always sent, even at 0, unlike the optional strings, which are left out when
        // null.
        map.put("maximumTime", String.valueOf(maximumTime));
        map.put("minimumRating", String.valueOf(minimumRating));
        if (difficulties != null) {
            map.put("difficulties", difficulties);
        }
        if (tags != null) {
            map.put("tags", tags);
        }
        if (userId != null) {
            map.put("userId", userId);
        }
        if (similarTo != null) {
            map.put("similarTo", similarTo);
        }
        map.put("searchTitles", flag(searchTitles));
        map.put("searchIngredients", flag(searchIngredients));
        map.put("searchInstructions", flag(searchInstructions));
        return map;
    }

    private static String flag(Boolean value) {
        // Boolean.TRUE.equals avoids unboxing, so null gives "0" instead of a
        // NullPointerException.
        return Boolean.TRUE.equals(value) ? "1" : "0";
    }

    public SearchParameters() {
    }

    /** A copy of other. */
    public SearchParameters(SearchParameters other) {
        query = other.query;
        orderBy = other.orderBy;
        order = other.order;
        hasImage = other.hasImage;
        categories = other.categories;
        descendCategories = other.descendCategories;
        maximumTime = other.maximumTime;
        minimumRating = other.minimumRating;
        difficulties = other.difficulties;
        tags = other.tags;
        userId = other.userId;
        similarTo = other.similarTo;
        searchTitles = other.searchTitles;
        searchIngredients = other.searchIngredients;
        searchInstructions = other.searchInstructions;
    }

    public Boolean getDescendCategories() {
        return descendCategories;
    }

    public String getUserId() {
        return userId;
    }

    public String getSimilarTo() {
        return similarTo;
    }

    public Boolean getSearchTitles() {
        return searchTitles;
    }

    public Boolean getSearchIngredients() {
        return searchIngredients;
    }

    public Boolean getSearchInstructions() {
        return searchInstructions;
    }
}
