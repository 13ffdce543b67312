/*
 * Supplies the recipe categories shown on category screens and turns a chosen category into a
 * Search. At construction it fills two fixed in-memory lists. Date-bound categories are prepended
 * to the top-20 list only while today falls inside their window. It also loads the category list
 * from the API through Rx, and routes errors and loading state through ErrorSupport and
 * IsLoadingSupport.
 */
package de.zendenia.tellero.app.screen.categories;

import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CategoriesInteractor {

    /**
     * Tracks the loading state of loadCategoriesFromServer. It is exposed through getIsLoading so
     * the UI can observe requests made by this interactor.
     */
    private final IsLoadingSupport isLoading = new IsLoadingSupport();
    private final ErrorSupport errorSupport;

    /**
     * Filled only through addTopHome. After construction it holds the first ten categories, in
     * insertion order.
     */
    private List<RecipeCategory> TOP10_CATEGORIES = new ArrayList<>();
    /**
     * Filled only through addTop20. After construction it holds twenty categories: the ten home
     * ones followed by ten more.
     */
    private List<RecipeCategory> TOP20_CATEGORIES = new ArrayList<>();
    /**
     * Each entry is returned by getTimed only while its day-and-month window contains the current
     * date.
     */
    private List<TimedTopCategory> TIMED_TOP_CATEGORIES = new ArrayList<>();

    private final ApiService api;

    public CategoriesInteractor(ApiService api, EventBus eventBus, ResourcesService resources) {
        // Error support is built from the event bus and resources, so failures in
        // loadCategoriesFromServer are mapped and reported through that bus.
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources, false));
        this.api = api;
        // Called last so that both category lists are populated before any getter can be used on
        // the new instance.
        createCategories();
    }

    // Category creation

    private void createCategories() {
        // Chaining works because addTop20 returns its argument. Each of these ten categories ends
        // up in both lists, in the same order.
        addTopHome(addTop20(new RecipeCategory("66", "Backen")));
        addTopHome(addTop20(new RecipeCategory("39", "Vegetarisch")));
        addTopHome(addTop20(new RecipeCategory("2", "Vorspeisen")));
        addTopHome(addTop20(new RecipeCategory("20", "Salat")));
        // The id string is passed through unchanged as one value. Later, getSearch hands it to
        // setCategories as is.
        addTopHome(addTop20(new RecipeCategory("114,77", "Gemüse")));
        addTopHome(addTop20(new RecipeCategory("19", "Dessert")));
        addTopHome(addTop20(new RecipeCategory("83", "Snacks")));
        addTopHome(addTop20(new RecipeCategory("48", "Kuchen")));
        addTopHome(addTop20(new RecipeCategory("119", "Party")));
        addTopHome(addTop20(new RecipeCategory("34", "Raffiniert & preiswert")));

        // From here on, categories are added only to the top-20 list and not to the home list.
        addTop20(new RecipeCategory("9", "Hauptspeise"));
        addTop20(new RecipeCategory("13,81", "Pasta & Nudeln"));
        addTop20(new RecipeCategory("69", "Braten"));
        addTop20(new RecipeCategory("5", "Suppen"));
        addTop20(new RecipeCategory("94", "Asien"));
        addTop20(new RecipeCategory("88", "Italien"));
        addTop20(new RecipeCategory("87", "Deutsche Küche"));
        addTop20(new RecipeCategory("120", "Fingerfood"));
        addTop20(new RecipeCategory("63", "Auflauf"));
        addTop20(new RecipeCategory("31", "Frühstück"));
    }

    public IsLoadingSupport getIsLoading() {
        return isLoading;
    }

    public Observable<List<RecipeCategory>> loadCategoriesFromServer() {
       // The request is subscribed on the io scheduler. The error transformer is applied before
       // the loading transformer, and asObservable returns a plain Observable view of the result.
       return api.client().recipe().api().getRecipeCategories()
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.unwrapAndApply())
                .compose(isLoading.apply())
                .asObservable();
    }

    /**
     * Picks one of three search shapes. A SearchCategory uses its own search term as the query. A
     * category without an id uses its title as the query. Any other category filters by its id,
     * with order 2 and a minimum rating of 3.0.
     */
    public Search getSearch(RecipeCategory recipeCategory) {
        Search search = new Search();
        // Sondercategorien mit eigenem Suchbegriff
        if (recipeCategory instanceof SearchCategory) {
            // This check must come before the null-id branch. SearchCategory always passes a null
            // id to its parent, so that branch would otherwise catch it and search by title
            // instead of by search term.
            search = search(((SearchCategory) recipeCategory).getSearchTerm(), recipeCategory.getId());
        } else if (recipeCategory.getId() == null ) {
            // Here the id is null, so the search carries no category filter, only the title as
            // query and description.
            search = this.search(recipeCategory.getTitle(), recipeCategory.getId());
        } else {
            // For example, a category "48"/"Kuchen" gives categories "48", orderBy 2, minimum
            // rating 3.0 and description "Kuchen", with no query text.
            search.getParameters().setOrderBy(2);
            search.getParameters().setCategories(recipeCategory.getId());
            search.getParameters().setMinimumRating(3.0);
            // Meine persönliche Beschreibung des Suchonjekts
            search.setDescriptionText(recipeCategory.getTitle());
        }
        return search;
    }

    /**
     * Works like the RecipeCategory overload, minus the SearchCategory case. The display model's
     * text takes the place of the title.
     */
    public Search getSearch(RecipeCategoryDisplayModel categoryDisplayModel) {
        Search search = new Search();
        if (categoryDisplayModel.getId() == null ) {
            search = this.search(categoryDisplayModel.getText(), categoryDisplayModel.getId());
        } else {
            search.getParameters().setOrderBy(2);
            search.getParameters().setCategories(categoryDisplayModel.getId());
            search.getParameters().setMinimumRating(3.0);
            // Meine persönliche Beschreibung des Suchonjekts
            search.setDescriptionText(categoryDisplayModel.getText());
        }
        return search;
    }

    /**
     * Text searches set no minimum rating, unlike id-based searches. The title serves as both the
     * query and the description, and the category may be null.
     */
    private Search search(String topCatTitle, String category) {
        Search search = new Search();
        search.getParameters().setOrderBy(2);
        search.getParameters().setCategories(category);
        search.setDescriptionText(topCatTitle);
        search.getParameters().setQuery(topCatTitle);
        return search;
    }

    public List<RecipeCategory> getTop20() {
        // Timed categories are placed first, so seasonal entries come before the twenty fixed
        // ones.
        List<RecipeCategory> timedCats = getTimed();
        List<RecipeCategory> mergedList = new ArrayList<>(timedCats);
        // A new list is returned, so callers can change it without touching TOP20_CATEGORIES. The
        // category objects themselves are shared.
        mergedList.addAll(TOP20_CATEGORIES);
        return mergedList;
    }

    public List<RecipeCategory> getTimed() {
        List<RecipeCategory> recipeCategories = new ArrayList<>();
        // Entries are checked against the current date on each call, so the result can change from
        // one day to the next.
        for (TimedTopCategory tmpTimedCat : this.TIMED_TOP_CATEGORIES) {
            if (matchesForToday(tmpTimedCat)) {
                recipeCategories.add(tmpTimedCat.recipeCategory);
            }
        }
        return recipeCategories;
    }

    /**
     * Returns its argument so it can wrap addTop20 and place the same object in both lists.
     */
    public RecipeCategory addTopHome(RecipeCategory recipeCategory) {
        TOP10_CATEGORIES.add(recipeCategory);
        return recipeCategory;
    }

    public RecipeCategory addTop20(RecipeCategory recipeCategory) {
        TOP20_CATEGORIES.add(recipeCategory);
        return recipeCategory;
    }

    /**
     * Holds a category together with an inclusive window given as a day and a 1-based month at
     * each end.
     */
    public class TimedTopCategory {
        int beginDay;
        int beginMonth;
        int endDay;
        int endMonth;
        public RecipeCategory recipeCategory;

        public TimedTopCategory(int beginDay, int beginMonth, int endDay, int endMonth, RecipeCategory recipeCategory) {
            this.beginDay = beginDay;
            this.beginMonth = beginMonth;
            this.endDay = endDay;
            this.endMonth = endMonth;
            this.recipeCategory = recipeCategory;
        }
    }

    // Timing check
    private boolean matchesForToday(TimedTopCategory timedTopCategory) {
        return matchesForToday(timedTopCategory.beginDay, timedTopCategory.beginMonth, timedTopCategory.endDay, timedTopCategory.endMonth);
    }

    /**
     * Months are compared within one calendar year, so a window only matches when beginMonth is
     * not greater than endMonth. For example, with a window from 20 November to 5 December, 25
     * November passes, 10 November fails the begin-day check, and 6 December fails the end-day
     * check.
     */
    private boolean matchesForToday(int beginday, int beginMonth, int endDay, int endMonth) {
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTime(new Date());
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH)+1; // + 1 because Calendar months are zero-based
        // Allowed Months
        if (month < beginMonth || month > endMonth) {
            return false;
        }
        // Current month check
        if (month == beginMonth && day < beginday) {
            return false;
        }
        if (month == endMonth && day > endDay) {
            return false;
        }
        return true;
    }

    /**
     * A category with no id that carries a separate search term. getSearch uses that term as the
     * query instead of the title.
     */
    private final class SearchCategory extends RecipeCategory {

        private final String searchTerm;

        private SearchCategory(String title, String searchTerm) {
            // The id is always null. This is why getSearch has to test for this type before its
            // null-id branch.
            super(null, title);
            this.searchTerm = searchTerm;
        }

        public String getSearchTerm() {
            return searchTerm;
        }
    }
}
