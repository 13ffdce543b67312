/*
 * Runs the recipe-entry flow: it first shows the list of saved drafts, and the step fragments work
 * on the draft data held in this activity's public instance-state fields. Those fields (recipe,
 * image, ingredients, ingredient groups, categories, save state) survive recreation and are shared
 * by all the steps. The nested interfaces define the success and error callbacks for saving,
 * updating and loading drafts, loading or taking an image, and submitting. The activity observes
 * the user singleton: a logout wipes all draft data and shows a message, and a login runs init()
 * again. Two static helpers hide or toggle the soft keyboard for whichever view has focus.
 */
package de.zendenia.tellero;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.IngredientGroup;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.model.recipe.RecipeDraftsResponse;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep1Fragment;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep1Fragment_;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep2Fragment;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep2Fragment_;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep3Fragment;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep3Fragment_;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep5Fragment;
import de.zendenia.tellero.recipe.enter.EnterRecipeStep5Fragment_;
import de.zendenia.tellero.recipe.enter.RecipeDraftsFragment_;
import de.zendenia.tellero.util.FragmentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_enter_recipe)
public class EnterRecipeActivity extends BaseDrawerActivity {

    @InstanceState
    public Bitmap recipeImage;

    @InstanceState
    public String recipeImageId;

    @InstanceState
    public String saveState;

    /**
     * Starts as an empty Recipe, but update() sets it to null on logout and nothing here creates a
     * new one, so code that reads it after a logout must allow for null.
     */
    @InstanceState
    public Recipe recipe = new Recipe();

    /**
     * The constructor arguments only set the initial capacity; the lists grow as needed and are
     * cleared on logout.
     */
    @InstanceState
    public ArrayList<Ingredient> ingredientsList = new ArrayList<Ingredient>(10);

    @InstanceState
    public ArrayList<IngredientGroup> ingredientGroupsList = new ArrayList<IngredientGroup>(2);

    @InstanceState
    public HashMap<String, String> selectedCategories = new HashMap<String, String>(5);

    @ViewById
    FrameLayout container;

    @ViewById
    TextView message;

    @Bean
    EnterRecipeController enterRecipeController;

    /**
     * Each step fragment is built once, when the activity object is created, so moving between
     * steps reuses the same instance.
     */
    public EnterRecipeStep1Fragment step1Fragment = EnterRecipeStep1Fragment_.builder().build();
    public EnterRecipeStep2Fragment step2Fragment = EnterRecipeStep2Fragment_.builder().build();
    public EnterRecipeStep3Fragment step3Fragment = EnterRecipeStep3Fragment_.builder().build();
    public EnterRecipeStep5Fragment step5Fragment = EnterRecipeStep5Fragment_.builder().build();

    /**
     * Each callback interface pairs a success method with one or more error methods, reporting how
     * an asynchronous draft, image or submit operation ended.
     */
    public interface SaveDraftListener {
        public void draftSaved();

        public void draftSavedError(VolleyError error);
    }

    public interface UpdateDraftListener {
        public void draftUpdated();

        public void draftUpdatedError();

        public void draftImageUpdatedError();
    }

    public interface LoadRecipeDraftsListener {
        public void onDraftsResponse(RecipeDraftsResponse result);

        public void onErrorResponse(VolleyError error);
    }

    public interface LoadRecipeImageListener {
        public void imageLoaded(String imageId);

        public void imageLoadedError();
    }

    public interface TakeRecipeImageListener {
        public void takeFromCamera();

        public void takeFromGallery();
    }

    public interface SubmitRecipeListener {
        public void recipeSaved();

        public void recipeSavedError();
    }

    public EnterRecipeActivity() {
        super("de.app.rezept.submission.list", "ckandroid_rezepteingabe");
    }

    @AfterViews
    void init() {
        // Login calls init() again through update(), so this registration and the drafts fragment
        // run again on every login.
        userSingleton.addObserver(this);
        initDrawer();
        initActionBarAndBackStackListener();
        // The drafts list is always the first screen, both on first start and after a re-login.
        FragmentHelper.showFragment(RecipeDraftsFragment_.builder().build(), getSupportFragmentManager(), false);
    }

    @Override
    public void update(Observable observable, Object data) {
        // A logout empties every draft field, including those kept in instance state, so a
        // recreation does not bring back the previous user's draft.
        if (!userSingleton.isLoggedIn()) {
            recipe = null;
            recipeImage = null;
            recipeImageId = null;
            ingredientsList.clear();
            ingredientGroupsList.clear();
            selectedCategories.clear();
            saveState = null;
            message.setText(R.string.common_authentication_required);
            message.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        } else {
            // Login re-runs the whole setup and shows the container again in place of the message.
            message.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            init();
        }
    }

    public static void hideSoftKeyboard(Activity activity) {
        // The cast is needed because getSystemService returns Object.
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // without a focused view there is no window token to use
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void openSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            // This toggles rather than only opening: if the keyboard is already showing, the call
            // hides it; with no focused view it does nothing.
            inputMethodManager.toggleSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

}
