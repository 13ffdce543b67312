package de.zendenia.tellero.app.service.recentrecipes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The recently viewed recipes, kept on the device (a private preferences file, as JSON): newest
 * first, each recipe once, at most LIMIT of them.
 */
public class RecentRecipesDataStore {

    /** How many recipes are kept; adding one more drops the oldest. */
    public static final int LIMIT = 50;

    private static final String PREFERENCES_NAME = "recent_recipes";
    private static final String KEY_RECIPES = "recipes";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public RecentRecipesDataStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored recipes, newest first (an empty list when none are stored).
     */
    public synchronized List<RecentRecipe> getAll() {
        String json = preferences.getString(KEY_RECIPES, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<RecentRecipe> recipes = gson.fromJson(json, new TypeToken<ArrayList<RecentRecipe>>() {}.getType());
        return recipes != null ? recipes : new ArrayList<>();
    }

    /**
     * Stores the recipe as the newest one; an earlier entry with the same id is dropped.
     */
    public synchronized void add(RecentRecipe recipe) {
        List<RecentRecipe> recipes = getAll();
        Iterator<RecentRecipe> iterator = recipes.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next().getId();
            if (id != null && id.equals(recipe.getId())) {
                iterator.remove();
            }
        }
        recipes.add(0, recipe);
        while (recipes.size() > LIMIT) {
            recipes.remove(recipes.size() - 1);
        }
        if (!preferences.edit().putString(KEY_RECIPES, gson.toJson(recipes)).commit()) {
            throw new IllegalStateException("Recent recipes could not be written");
        }
    }

    public synchronized void clear() {
        if (!preferences.edit().remove(KEY_RECIPES).commit()) {
            throw new IllegalStateException("Recent recipes could not be cleared");
        }
    }
}
