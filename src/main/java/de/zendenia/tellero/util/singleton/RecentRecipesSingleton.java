/*
 * Keeps a list of recently viewed recipes in memory and stores it as JSON in a private app file.
 * load reads the file only while nothing is cached. addRecipe loads, moves the recipe to the
 * front, trims the list and writes the whole object back through save. getRecentRecipes loads and
 * passes the cached object to a listener via sendResponse. load and save are synchronized on the
 * instance.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.RecentRecipes;
import de.tellero.api.model.recipe.RecipeBase;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;

@EBean(scope = EBean.Scope.Singleton)
public class RecentRecipesSingleton {

    public interface RecentRecipesListener {

        public void recentRecipesResponse(RecentRecipes recentRecipes);

    }

    private final static String FILENAME = "CKRecentRecipes";

    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

    /**
     * Null until the first load; after that the file is never read again.
     */
    private RecentRecipes recentRecipes;

    @RootContext
    public Context context;

    @Background(serial = "recentRecipes")
    public void addRecipe(RecipeBase recipe) {
        load();

        // Also covers a failed load, whose fresh object may lack a list; in that case nothing is
        // stored.
        if (recentRecipes == null || recentRecipes.getRecipes() == null || recipe == null || recipe.getId() == null || recipe.getId().isEmpty()) {
            Logging.e("CK", "tried to put a non-existing recipe (id is empty) into recentrecipes");
            return;
        }

        // work on a copy so a list already handed to a listener is never changed in place
        ArrayList<RecipeBase> recipes = new ArrayList<RecipeBase>(recentRecipes.getRecipes());

        // remove it if it is already in the list
        recipes.remove(recipe);

        // add it to the beginning of the list
        recipes.add(0, recipe);

        // limit result to 50 recipes
        if (recipes.size() >= TelleroApplication.RECENT_RECIPES_LIMIT) {
            // When the limit is 50, the 51 entries after the insert are cut to the first 50, which
            // drops the oldest. The sublist view is copied into its own list.
            recipes = new ArrayList<RecipeBase>(recipes.subList(0, TelleroApplication.RECENT_RECIPES_LIMIT));
        }
        recentRecipes.setRecipes(recipes);

        // Failures in save are only logged, so memory and file can then differ.
        save();
    }

    @Background
    public void getRecentRecipes(RecentRecipesListener listener) {
        load();
        if (listener != null) {
            sendResponse(listener);
        }
    }

    @UiThread
    public void sendResponse(RecentRecipesListener listener) {
        listener.recentRecipesResponse(recentRecipes);
    }

    public synchronized void load() {
        if (recentRecipes == null) {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(FILENAME)));
                try {
                    recentRecipes = gson.fromJson(in, RecentRecipes.class);
                    // Stored JSON without a recipes field yields a null list, which is replaced
                    // here so addRecipe can copy it.
                    if (recentRecipes.getRecipes() == null) {
                        recentRecipes.setRecipes(new ArrayList<RecipeBase>());
                    }
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                Logging.e("CK", "Could not open recentRecipes file for reading");
                recentRecipes = new RecentRecipes();
            }
        }
    }

    public synchronized void save() {
        try {
            JsonWriter out = new JsonWriter(new OutputStreamWriter(
                    new BufferedOutputStream(context.openFileOutput(FILENAME, Context.MODE_PRIVATE)),
                    "UTF-8"));
            try {
                gson.toJson(recentRecipes, RecentRecipes.class, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Logging.e("CK", "Could not open recentRecipes file for writing");
        }
    }

}
