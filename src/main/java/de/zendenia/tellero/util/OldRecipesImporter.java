/*
 * Moves recipes from two legacy JSON files in app-private storage, one of recent recipes and one
 * of favorites, into the database through UiDao, once per list. triggerImport starts a background
 * run only when at least one of the two preference flags is still false and no run is in progress.
 * The run then imports each unfinished list in turn. A list's flag becomes true after its entries
 * have been written or when its file does not exist. A list whose import failed, or whose file
 * held no recipe list, stays pending and is tried again on the next trigger.
 */
package de.zendenia.tellero.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.Favorites;
import de.tellero.api.model.RecentRecipes;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.preferences.TelleroPreferences_;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicBoolean;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EBean(scope = EBean.Scope.Singleton)
public class OldRecipesImporter
{
    private static final String CK_RECENT_RECIPES_FILENAME = "CKRecentRecipes";
    private static final String CK_FAVORITE_RECIPES_FILENAME = "CKFavorites";

    /**
     * Timestamps in the legacy files are parsed with this pattern, which ends in a numeric zone
     * offset such as +0100.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
    /**
     * Guards against overlapping runs: triggerImport sets it before dispatch, and the finally
     * block of runImportInBackground clears it.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    @RootContext
    Context appCtx;

    @Bean
    UiDao dao;

    @Pref
    TelleroPreferences_ prefs;

    public void triggerImport()
    {
        if (!prefs.recent_recipes_imported().get() || !prefs.favorite_recipes_imported().get()) {
            // getAndSet makes the check and the claim one atomic step, so when two callers race,
            // only the one that sees false starts a run.
            boolean wasRunning = running.getAndSet(true);
            if (!wasRunning) {
                runImportInBackground();
            }
        }
    }

    @Background
    protected void runImportInBackground()
    {
        try {
            runImport();
        }
        catch (Exception e) {
            Logging.e(getClass().getSimpleName(), "Import of old recipes failed.", e);
        }
        finally {
            // Cleared even after a failure, so a later trigger can retry the lists whose flags are
            // still false.
            running.set(false);
        }
    }

    private synchronized void runImport() throws IOException
    {
        Logging.i(getClass().getSimpleName(), "Starting import of old recipes.");
        // Recent recipes are handled before favorites; each import method catches its own
        // failures, so a failure in one list does not stop the other.
        if (!prefs.recent_recipes_imported().get()) {
            importRecentRecipes();
        }
        if (!prefs.favorite_recipes_imported().get()) {
            importFavoriteRecipes();
        }
    }

    private synchronized void importRecentRecipes() throws IOException
    {
        try {
            FileInputStream fileInput = appCtx.openFileInput(CK_RECENT_RECIPES_FILENAME);
            BufferedReader in = new BufferedReader(new InputStreamReader(fileInput));
            try {
                RecentRecipes recentRecipes = gson.fromJson(in, RecentRecipes.class);
                if (recentRecipes.getRecipes() != null) {
                    for (RecipeBase recipe : recentRecipes.getRecipes()) {
                        dao.addRecentRecipeToDb(recipe);
                    }
                    Logging.i("old recipes erfolgreich migriert");
                    // Set only after every entry was written; a null recipe list leaves the flag
                    // false, so the file is read again next time.
                    prefs.recent_recipes_imported().put(true);
                }
            }
            finally {
                in.close();
            }
        }
        catch (FileNotFoundException e) {
            Logging.e("CK", "No recentRecipes file found for reading");
            // A missing file means there is nothing to migrate, so this list counts as done.
            prefs.recent_recipes_imported().put(true);
        }
        catch (Exception e) {
            // Any other failure, including parse or database errors, leaves the flag unset so the
            // list is retried.
            Logging.e("CK", "Could not open recentRecipes file for reading");
        }
    }

    private synchronized void importFavoriteRecipes() throws IOException
    {
        try {
            FileInputStream fileInput = appCtx.openFileInput(CK_FAVORITE_RECIPES_FILENAME);
            BufferedReader in = new BufferedReader(new InputStreamReader(fileInput));
            try {
                Favorites favoriteRecipes = gson.fromJson(in, Favorites.class);
                if (favoriteRecipes.getRecipes() != null) {
                    for (RecipeBase recipe : favoriteRecipes.getRecipes()) {
                        dao.addFavoriteRecipeToDb(recipe);
                    }
                    // Same rule as for recent recipes: the flag is set only once every favorite
                    // has been added.
                    prefs.favorite_recipes_imported().put(true);
                    Logging.i("favoriteRecipes erfolgreich migriert");
                }
            }
            finally {
                in.close();
            }
        }
        catch (FileNotFoundException e) {
            Logging.e("CK", "No favoriteRecipes file found for reading");
            prefs.favorite_recipes_imported().put(true);
        }
        catch (Exception e) {
            Logging.e("CK", "Could not open favoriteRecipes file for reading");
        }
    }
}
