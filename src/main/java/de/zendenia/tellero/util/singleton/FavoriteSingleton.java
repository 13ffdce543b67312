/*
 * Keeps the user's favorite recipes in memory and in a private app file that holds their JSON
 * form. Every operation first calls loadFavorites, which reads the file only while nothing is
 * cached. It then changes the in-memory recipe list and writes the whole object back with
 * saveFavorites. Operations run on background threads and report to their listener through a send
 * method meant for the UI thread. Loads and saves publish FAVORITES_WORKING and then
 * FAVORITES_IDLE to observers, and toggling also sends a tracking action.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.Favorites;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.tracking.WebtrekkPage;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.annotations.UiThread;

@EBean(scope = EBean.Scope.Singleton)
public class FavoriteSingleton extends Observable {

    @RootContext
    public Context context;
    @Bean
    public TrackingSingleton trackingSingleton;

    private static final String FILENAME = "CKFavorites";

    private static final int FAVORITES_WORKING = 1;
    private static final int FAVORITES_IDLE = 2;

    /**
     * volatile so that a thread waiting in a spin loop sees the value written by the thread doing
     * the file work.
     */
    private volatile int state;
    /**
     * Null until the first load finishes; after that it is never null, because a failed read
     * replaces it with a new Favorites.
     */
    private Favorites favorites;
    /**
     * Saving and loading must use the same pattern, because a file that fails to parse is replaced
     * by an empty Favorites.
     */
    private final Gson gson = new GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();

    public interface GetFavoritesListener {
        void getFavoritesResponse(Favorites favorites);
    }

    public FavoriteSingleton() {
        state = FAVORITES_IDLE;
    }

    @AfterInject
    public void init() {
        // load once on init, in the background
        loadFavoritesAsync();
    }

    // --- get all favorites ---
    public void getFavorites(GetFavoritesListener response) {
        // getFavorites itself runs on the calling thread, so a first call can do the file read
        // there; the listener is still reached through sendGetFavoritesResponse.
        loadFavorites();
        sendGetFavoritesResponse(response);
    }

    @UiThread
    public void sendGetFavoritesResponse(GetFavoritesListener response) {
        if (response != null) {
            response.getFavoritesResponse(favorites);
        }
    }

    // --- toggle a favorite recipe ---
    public interface ToggleFavoriteListener {
        void toggleFavoriteResponse(boolean isInFavorites, RecipeBase recipeHeader);
    }

    /**
     * Removes the recipe if the list contains it, judged by contains, and otherwise adds it,
     * sending the matching tracking action; for partner recipes the action gets arguments built
     * from the owner's id. The listener gets true only when the recipe was added. A null recipe or
     * missing list gives false, and the file is not rewritten.
     */
    @Background(serial = "favorites")
    public void toggleFavorite(ToggleFavoriteListener response, RecipeBase recipeHeader) {
        loadFavorites();

        boolean wasInFavorites = false;
        if (favorites != null && favorites.getRecipes() != null && recipeHeader != null) {

            if (favorites.getRecipes().contains(recipeHeader)) {
                favorites.getRecipes().remove(recipeHeader);
                trackingSingleton.trackAction("de.app.bookmarks", "boomark.disable");
                wasInFavorites = false;
            } else {
                favorites.getRecipes().add(recipeHeader);

                Map<String, String> params = null;
                if (recipeHeader.isPartnerRecipe()) {
                    params = WebtrekkPage.asArguments("2", recipeHeader.getOwner().getId());
                }

                trackingSingleton.trackAction("de.app.bookmarks", "bookmark.enable", params);

                wasInFavorites = true;
            }

            saveFavorites();
        }

        sendToggleFavoriteResponse(response, wasInFavorites, recipeHeader);
    }

    @UiThread
    public void sendToggleFavoriteResponse(ToggleFavoriteListener response,
                                           boolean isInFavorites, RecipeBase recipeHeader) {
        if (response != null) {
            response.toggleFavoriteResponse(isInFavorites, recipeHeader);
        }
    }

    // --- delete favorites ---
    public interface DeleteFavoritesListener {
        void deleteFavoritesResponse(ArrayList<RecipeBase> recipesDeleted);
    }

    /**
     * Removes each non-null entry of the given list; entries that are not favorites are ignored.
     * The file is rewritten even when nothing was removed, and the listener gets back the list
     * that was passed in, not only the recipes actually removed.
     */
    @Background(serial = "favorites")
    public void deleteFavorites(DeleteFavoritesListener response, ArrayList<RecipeBase> recipeItemList) {
        loadFavorites();

        if (favorites != null && favorites.getRecipes() != null) {
            for (RecipeBase recipeHeader : recipeItemList) {
                if (recipeHeader != null) {
                    favorites.getRecipes().remove(recipeHeader);
                }
            }
        }

        saveFavorites();
        sendDeleteFavoritesResponse(response, recipeItemList);
    }

    @UiThread
    public void sendDeleteFavoritesResponse(DeleteFavoritesListener response,
                                            ArrayList<RecipeBase> recipeItemList) {
        if (response != null) {
            response.deleteFavoritesResponse(recipeItemList);
        }
    }

    // --- check if a recipe is a favorite ---
    public interface IsFavoriteListener {
        void isFavoriteResponse(boolean isFavorite, RecipeBase recipeHeader);
    }

    /**
     * A read-only check: it loads if needed, never saves, and answers false for a null recipe.
     */
    @Background
    public void isFavorite(IsFavoriteListener response, RecipeBase recipeHeader) {
        loadFavorites();

        boolean isFavorite = false;
        if (favorites != null && favorites.getRecipes() != null && recipeHeader != null) {
            if (favorites.getRecipes().contains(recipeHeader)) {
                isFavorite = true;
            }
        }
        sendIsFavoriteResponse(response, isFavorite, recipeHeader);
    }

    @UiThread
    public void sendIsFavoriteResponse(IsFavoriteListener response,
                                       boolean isFavorite, RecipeBase recipeHeader) {
        if (response != null) {
            response.isFavoriteResponse(isFavorite, recipeHeader);
        }
    }

    /**
     * Checks only what is already in memory and never starts a load, so it returns false until the
     * first load has finished.
     */
    public boolean isFavoriteImmediate(RecipeBase recipeHeader) {
        if (favorites != null && favorites.getRecipes() != null && recipeHeader != null) {
            if (favorites.getRecipes().contains(recipeHeader)) {
                return true;
            }
        }

        return false;
    }

    // --- set a favorite ---
    public interface SetFavoriteListener {
        void setFavoriteResponse(RecipeBase recipeBase);
    }

    /**
     * Adds the recipe only if it is absent, so repeated calls leave a single entry; the file is
     * written and the listener called either way.
     */
    @Background(serial = "favorites")
    public void setFavorite(SetFavoriteListener response, RecipeBase recipeHeader) {
        loadFavorites();

        if (favorites != null && favorites.getRecipes() != null
            && recipeHeader != null && !favorites.getRecipes().contains(recipeHeader)) {
            favorites.getRecipes().add(recipeHeader);
        }

        saveFavorites();
        sendSetFavoriteResponse(response, recipeHeader);
    }

    @UiThread
    public void sendSetFavoriteResponse(SetFavoriteListener response, RecipeBase recipeHeader) {
        if (response != null) {
            response.setFavoriteResponse(recipeHeader);
        }
    }


    /**
     * True while a load or save is running.
     */
    public boolean isLoading() {
        return state == FAVORITES_WORKING;
    }

    public int getState() {
        return state;
    }

    /**
     * Runs on the UI thread, so observers are notified there. The working thread sets the field
     * itself before this is posted, so a thread waiting on it sees the change at once.
     */
    @UiThread
    public void setState(int state) {
        setChanged();
        notifyObservers(state);
    }

    // -------------------------------------------
    // --------------- Persistence ---------------
    // -------------------------------------------

    @Background(serial = "favorites")
    public void loadFavoritesAsync() {
        // Background entry point for loadFavorites; init calls it so the first file read happens
        // away from the calling thread.
        loadFavorites();
    }

    /**
     * Called on appStart, and anytime we need to read favorites
     * will reload if not yet loaded on appStart
     */
    private synchronized void loadFavorites() {
        // Does nothing once favorites are cached, so only the first call in a process reads the
        // file.
        if (favorites == null) {
            if (state == FAVORITES_WORKING) {
                // The loop ends only when another thread stores FAVORITES_IDLE in state.
                while (state == FAVORITES_WORKING) {
                    // busy-wait until the running operation is done
                }
            } else {
                // The assignment inside the argument writes the field at once; setState itself
                // only notifies observers.
                setState(state = FAVORITES_WORKING);

                try {
                    BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(FILENAME)));
                    try {
                        // A missing file, unparsable JSON, or an empty file (for which fromJson
                        // returns null and the next line throws) all land in the catch block,
                        // which starts from an empty Favorites.
                        favorites = gson.fromJson(in, Favorites.class);

                        // JSON without a recipes entry gets an empty list instead of null.
                        if (favorites.getRecipes() == null) {
                            favorites.setRecipes(new ArrayList<RecipeBase>());
                        }

                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    favorites = new Favorites();
                    Logging.e("CK", "Could not open favorites file for reading");
                }

                setState(state = FAVORITES_IDLE);
            }
        }
    }

    @Background(serial = "favorites")
    public void saveFavoritesAsync() {
        saveFavorites();
    }

    /**
     * Overwrites the file with the whole favorites object; MODE_PRIVATE keeps the file private to
     * this app. Failures are only logged, and state returns to FAVORITES_IDLE either way.
     */
    private synchronized void saveFavorites() {
        if (state == FAVORITES_WORKING) {
            while (state == FAVORITES_WORKING) {
                // busy-wait until the running operation is done
            }
        }
        setState(state = FAVORITES_WORKING);

        try {
            FileOutputStream out = context.openFileOutput(FILENAME, Context.MODE_PRIVATE);
            // getBytes uses the platform default charset, which is what the default
            // InputStreamReader in loadFavorites decodes with.
            byte[] data = gson.toJson(favorites).getBytes();
            out.write(data);
            out.close();
        } catch (Exception e) {
            Logging.e("CK", "Could not open favorites file for writing");
        }

        setState(state = FAVORITES_IDLE);
    }
}
