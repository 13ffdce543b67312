/*
 * Shows one recipe, found by id, by a random search, or from an external link, and hosts the
 * actions a user can take on it. loadRecipe reads the intent action and asks RecipeController for
 * data. The controller answers through recipeResponse or recipeError, or through
 * recipeSearchResponse, which fetches the first hit by id. recipeResponse stores the recipe and
 * then either builds a tab pager or adds a single content fragment for private recipes, and it
 * sets fragmentsExist so later resumes only repeat tab tracking. Options-menu actions (shopping
 * list, cookbook, rating, share, print) pass through login or online checks and dialog fragments,
 * and several error callbacks retry after handleExpiredToken resolves a token. The instance-state
 * fields recipe, recipeId, activeTab and servings survive recreation, so a restored recipe is
 * rendered again without a new request.
 */
package de.zendenia.tellero;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.adapter.RecipeTabsAdapter;
import de.zendenia.tellero.ads.InterstitialSupport;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.event.VolleyResponseEvent;
import de.zendenia.tellero.fragment.cookbook.CookbookCategoryMultipleTargetDialogFragment_;
import de.zendenia.tellero.fragment.recipe.RecipeContentFragment;
import de.zendenia.tellero.fragment.recipe.RecipeContentFragment_;
import de.zendenia.tellero.fragment.recipe.RecipeContentIngredientsFragment;
import de.zendenia.tellero.fragment.recipe.RecipeRating;
import de.zendenia.tellero.fragment.recipe.RecipeVotingDialogFragment;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListIngredientSelectionDialogFragment;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListIngredientSelectionDialogFragment_;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListTargetDialogFragment;
import de.zendenia.tellero.fragment.shoppinglist.ShoppingListTargetDialogFragment_;
import de.zendenia.tellero.fragment.user.LoginDialogFragment;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.Ingredient;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.CookbookRecipeSaved;
import de.tellero.api.model.notification.message.OperationForbidden;
import de.tellero.api.model.notification.message.VoteSaved;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.print.PrintDialogActivity;
import de.zendenia.tellero.print.PrintingHelper;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.EmailAttachmentUtils;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.util.FeatureFlags;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.IsOnlineValidation;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.ShareHelper;
import de.zendenia.tellero.util.ShareIntentChooser;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EActivity(R.layout.activity_recipe)
@OptionsMenu(R.menu.recipe)
public class RecipeActivity extends BaseDrawerActivity
        implements RecipeController.RecipeSearchListener,
        RecipeController.RecipeListener,
        ShoppingListIngredientSelectionDialogFragment.ShoppingListIngredientSelectionListener,
        RecipeController.SaveRecipeToCategoriesListener,
        RecipeVotingDialogFragment.RecipeRatingDialogListener,
        RecipeController.VoteForRecipeListener,
        RecipeController.RecipePrintHtmlListener,
        RecipeContentIngredientsFragment.RecipeIngredientsServingsListener,
        ViewPager.OnPageChangeListener,
        EventSubscriber {

    /**
     * Intent actions that loadRecipe and onCreateOptionsMenu compare against to decide how the
     * recipe is found; the PARAM_ keys name intent extras and fragment bundle entries.
     */
    public static final String ACTION_SHOW_RECIPE = "actionShowRecipe";
    public static final String ACTION_SHOW_RANDOM_RECIPE = "actionShowRandomRecipe";
    public static final String PARAM_RECIPE_ID = "recipeId";
    public static final String PARAM_RECIPE_PRESET_SERVINGS = "presetServings";
    public static final String PARAM_CALLED_FROM_WIDGET = "calledFromWidget";

    /**
     * Index of the selected pager tab, saved across recreation; recipeResponse moves the pager
     * back to it and onPageSelected updates it on every selection.
     */
    @InstanceState
    public int activeTab = 0;

    /**
     * The loaded recipe. When it is restored non-null, loadRecipe renders it directly for the show
     * and random actions, and update() uses a null value as its signal to reload.
     */
    @InstanceState
    public Recipe recipe;
    /**
     * Set only through recipeIngredientsServingsChanged; the shopping-list flow needs it non-null
     * because it is unboxed into the dialog arguments.
     */
    @InstanceState
    public Integer servings;

    /**
     * Starts as the intent extra, but is replaced by the id parsed from a view link or by the
     * first random search hit; getIndexUri and the retry callbacks read it.
     */
    @Extra
    @InstanceState
    public String recipeId;

    /**
     * Copied into the fragment bundle under PARAM_RECIPE_PRESET_SERVINGS only when non-null.
     */
    @Extra
    @InstanceState
    public Integer presetServings;

    @Bean InterstitialSupport interstitialSupport;

    @ViewById
    TabLayout tabs;

    @ViewById
    TextView message;

    @ViewById
    ViewPager viewPager;

    @ViewById
    FrameLayout privateRecipeContainer;

    @Bean
    public RecipeController recipeController;

    @Bean
    IsOnlineValidation isOnlineValidation;

    @Pref
    TelleroPreferences_ prefs;

    /**
     * Kept from onCreateOptionsMenu so that recipeResponse can hide the public group when a
     * private recipe arrives after the menu already exists.
     */
    private Menu menu;

    @Bean
    public UiDao dao;

    @Bean
    public ShareHelper shareHelper;

    @Bean
    public Events events;

    /**
     * Shown while the share image is fetched; dismissProgressDialog closes it and resets it to
     * null, both after the image arrives and in onStop.
     */
    private ProgressDialog progressDialog;

    public RecipeActivity() {
        super(null, null);
    }

    /**
     * Becomes true once recipeResponse has built the pager or private fragment; onResume then
     * skips loading. It is not instance state, so after recreation it starts false and loadRecipe
     * runs again with the restored recipe.
     */
    private boolean fragmentsExist = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks a fresh creation. The next onPageSelected call clears it, and if that call's
        // position is above 0 it skips page tracking for that one call.
        afterCreate = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops pending controller requests when the screen is no longer visible; if the recipe
        // never arrived, fragmentsExist is still false and onResume requests it again.
        recipeController.cancelAllRequests();

        // Closes the share progress dialog so it is not left open after the activity stops.
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!fragmentsExist) {
            // The spinner replaces the pager only when no recipe is held yet; a restored recipe is
            // passed straight to recipeResponse by loadRecipe.
            if (recipe == null) {
                viewPager.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
            }
            loadRecipe();
        } else {
            // Repeats tracking for the tab that is already shown, because a resume does not fire
            // the pager listener.
            onPageSelected(activeTab);
        }

        // The bus delivers onEventMainThread only while registered, that is, between this call and
        // the unregister in onPause.
        events.register(this);
        // Sends a deselect-all navigation event on every resume.
        SelectNavItemEvent.fireDeselectAll(events);
    }

    @Override
    protected void onPause() {
        super.onPause();
        events.unregister(this);
    }

    @AfterViews
    public void init() {
        initDrawer();
        initActionBarAndBackStackListener();
        setBackAsUpIndicator();

        // The keep-screen-on flag is set or cleared explicitly, so the window follows the current
        // preference value each time views are initialised.
        if (prefs.pref_recipe_screen_always_on().get()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected boolean indexMe() {
        return true;
    }

    @Override
    protected String getIndexTitle() {
        // Index entries have no title until a recipe is loaded; with a recipe titled "Pasta" this
        // returns "Rezept: Pasta".
        return recipe != null ? "Rezept: " + recipe.getTitle() : null;
    }

    @Override
    protected Uri getIndexUri() {
        // Appends "rezepte" and recipeId to BASE_INDEX_SCHEME, so id "123" yields the base URI
        // followed by /rezepte/123; null until a recipe is held.
        return recipe != null ? BASE_INDEX_SCHEME.buildUpon().appendPath("rezepte").appendPath(recipeId).build() : null;
    }

    private void loadRecipe() {
        // Shows the spinner first; each branch below either starts a request or swaps the spinner
        // for an error message. An intent without an action leaves the spinner showing.
        viewPager.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(ACTION_SHOW_RECIPE)) {
                if (recipeId != null) {
                    // A recipe restored from instance state is rendered again instead of being
                    // fetched.
                    if (recipe == null) {
                        recipeController.getRecipe(this, recipeId);
                    } else {
                        recipeResponse(recipe);
                    }
                } else {
                    // The show action without an id cannot load anything, so only the error text
                    // is shown.
                    message.setText(R.string.common_unknown_error);
                    viewPager.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                }
            } else if (intent.getAction().equals(ACTION_SHOW_RANDOM_RECIPE)) {
                if (recipe == null) {
                    // Builds a search with fixed order, category and has-image parameters;
                    // recipeSearchResponse then loads the first result by its id.
                    Search s = new Search();
                    s.getParameters().setOrderBy(7);
                    s.getParameters().setCategories("9,20,5,79,63,117,154");
                    s.getParameters().setHasImage(true);
                    recipeController.getRecipeSearchResult(this, s, 1, 0);
                } else {
                    recipeResponse(recipe);
                }
            } else if (intent.getAction().equals(Intent.ACTION_VIEW)) {
                // Requires the intent to carry data. Only URL_RECIPE links are loaded, and they
                // always trigger a new request, even if a recipe was restored. Every other URL
                // type shows the error text.
                final int urlType = ExternalUrlParser.urlType(getIntent().getData().toString());
                switch (urlType) {
                    case ExternalUrlParser.URL_RECIPE:
                        // The id parsed from the link replaces any recipeId extra, so the index
                        // URI and later retries use it.
                        recipeId = ExternalUrlParser.parseRecipeId(getIntent().getData().toString());
                        recipeController.getRecipe(this, recipeId);
                        break;
                    default:
                        message.setText(R.string.common_unknown_error);
                        viewPager.setVisibility(View.GONE);
                        progress.setVisibility(View.GONE);
                        message.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * True only for ACTION_VIEW intents whose link type equals the literal 5; recipeResponse uses
     * it to suppress the interstitial.
     */
    private boolean isExternalCall() {
        return getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)
                && 5 == ExternalUrlParser.urlType(getIntent().getData().toString());
    }

    @Override
    public void recipeResponse(Recipe recipe) {
        // Stored before the null check, so a null response also clears a previously held recipe;
        // startIndex therefore sees a null title and URI in that case.
        this.recipe = recipe;
        startIndex();

        // One argument bundle feeds either the tab adapter or the private content fragment,
        // carrying the recipe, its id and optional preset servings.
        Bundle params = new Bundle();
        params.putSerializable("recipe", this.recipe);
        params.putString("recipeId", recipeId);
        if (this.presetServings != null) {
            params.putInt(PARAM_RECIPE_PRESET_SERVINGS, this.presetServings);
        }

        // A missing recipe or missing type cannot pick a layout, so the generic error is shown and
        // fragmentsExist stays false.
        if (recipe == null || recipe.getType() == null) {
            message.setText(R.string.common_unknown_error);
            viewPager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);

        } else {
            // The interstitial is skipped on restart, for links of type 5, and for partner recipes
            // while the Campaigns flag is on.
            boolean isPartnerRecipe = FeatureFlags.Campaigns && recipe.isPartnerRecipe();
            if (!isRestart() && !isExternalCall() && !isPartnerRecipe) {
                interstitialSupport.show(this, "rezepte");
            }

            dao.addRecentRecipeToDb(recipe);
            setTitle(recipe.getTitle());

            // Type 0 uses the tabbed pager; setOffscreenPageLimit(3) keeps up to three pages on
            // each side of the current one alive instead of recreating them on swipes.
            if (recipe.getType() == 0) {
                viewPager.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
                viewPager.setOffscreenPageLimit(3);
                RecipeTabsAdapter mPagerAdapter = new RecipeTabsAdapter(getSupportFragmentManager(), this, params);
                viewPager.addOnPageChangeListener(this);
                viewPager.setAdapter(mPagerAdapter);
                // Binds the tab strip to the pager after the adapter is set, so the tabs take
                // their titles from it.
                tabs.setupWithViewPager(viewPager);

            } else if (recipe.getType() == RecipeBase.TYPE_PRIVATE) {
                // Private recipes use a single content fragment in privateRecipeContainer and
                // override the recipe title with a fixed label.
                setTitle(R.string.recipe_private);
                viewPager.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                message.setVisibility(View.GONE);
                privateRecipeContainer.setVisibility(View.VISIBLE);

                // vor dem fragment add, damit der save button beim ersten add nicht mehr existiert
                if (menu != null) {
                    menu.setGroupVisible(R.id.group_public, false);
                }

                // The fragment is looked up by its class-name tag before it is created, and
                // isAdded prevents a second copy when the fragment manager already restored one.
                RecipeContentFragment recipeContentFragment = (RecipeContentFragment) FragmentHelper.retrieveOrCreateFragment(
                        getSupportFragmentManager(),
                        RecipeContentFragment_.class,
                        params,
                        RecipeContentFragment_.class.getName());
                if (!recipeContentFragment.isAdded()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.privateRecipeContainer, recipeContentFragment, RecipeContentFragment_.class.getName())
                            .commit();
                }
            }

            // If the pager already shows activeTab, setCurrentItem would not fire the listener, so
            // onPageSelected is called directly. For example, a restored activeTab of 2 with the
            // pager at 0 jumps to 2 without animation and the listener tracks it.
            fragmentsExist = true;
            if (viewPager.getCurrentItem() == activeTab) {
                onPageSelected(activeTab);
            } else {
                viewPager.setCurrentItem(activeTab, false);
            }
        }
    }

    @Override
    public void recipeError(VolleyError error) {
        // A null notification means the error body could not be parsed and is reported as a
        // connection problem. Otherwise handleExpiredToken may take over: it retries the same
        // recipeId once the token is resolved, or it shows the authentication text.
        AbstractNotification notification = NotificationParser.byVolleyError(error);
        if (notification != null) {
            boolean handled = userSingleton.handleExpiredToken(notification, getSupportFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {

                @Override
                public void expiredTokenResolved() {
                    recipeController.getRecipe(RecipeActivity.this, recipeId);
                }

                @Override
                public void expiredTokenNotResolved() {
                    message.setText(R.string.common_authentication_required);
                    viewPager.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                }
            });

            // Shown only when the expired-token handler did not take the notification.
            if (!handled) {
                message.setText(R.string.common_unknown_error);
                viewPager.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
            }

        } else {
            message.setText(R.string.common_could_not_connect_to_server);
            viewPager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void recipeSearchResponse(RecipeSearchResultResponse responseItem) {
        // Only the first search result is used; its recipe id replaces recipeId and a normal
        // recipe request follows. An empty result list shows the generic error.
        if (!responseItem.getResults().isEmpty()) {
            recipeId = ((RecipeSearchResult) responseItem.getResults().get(0)).getRecipe().getId();
            recipeController.getRecipe(this, recipeId);
        } else {
            message.setText(R.string.common_unknown_error);
            viewPager.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void recipeSearchError(VolleyError error) {
        // Any failure of the random search is reported as a connection problem, without parsing
        // the error.
        message.setText(R.string.common_could_not_connect_to_server);
        viewPager.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
    }

    @OptionsItem(R.id.action_save_to_shoppinglist)
    public void saveToShoppingList() {
        // All three conditions must hold before the ingredient dialog opens. If any fails, the
        // login dialog is shown, and its close handler checks all three again before continuing.
        if (userSingleton.isLoggedIn() && recipe != null && servings != null) {
            saveToShoppingListCreateDialog();
        } else {
            LoginDialogFragment dialog = LoginDialogFragment_
                    .builder()
                    .initialMessageResId(R.string.common_authentication_required)
                    .build();
            dialog.addLoginListener(new LoginDialogFragment.LoginListener() {

                @Override
                public void userLoginResponse(int statuscode) {
                }

                @Override
                public void userLoginDialogClosed() {
                    if (userSingleton.isLoggedIn() && recipe != null && servings != null) {
                        saveToShoppingListCreateDialog();
                    }
                }
            });
            dialog.show(getSupportFragmentManager(), LoginDialogFragment_.class.getName());
        }
    }

    @OptionsItem(R.id.action_image_add)
    public void uploadImageOptionsItemClick() {
        // Opens the image grid for the current recipe with addImageClick set, so that screen
        // starts in add-image mode.
        RecipeImagesGridActivity_
                .intent(this)
                .recipe(recipe)
                .addImageClick(true)
                .start();
    }

    /**
     * First step of the shopping-list flow. The ingredient dialog receives the recipe and
     * servings, and its choice comes back through shoppingListIngredientsSelected, which opens the
     * target-list dialog.
     */
    private void saveToShoppingListCreateDialog() {
        Bundle params = new Bundle();
        params.putSerializable("recipe", recipe);
        params.putInt("servings", servings);
        ShoppingListIngredientSelectionDialogFragment dialog = ShoppingListIngredientSelectionDialogFragment_.builder().build();
        dialog.setArguments(params);
        dialog.show(getSupportFragmentManager(), ShoppingListIngredientSelectionDialogFragment_.class.getName());
    }

    @Override
    public void shoppingListIngredientsSelected(ArrayList<Ingredient> selectedIngredients) {
        Bundle params = new Bundle();
        params.putSerializable("recipe", recipe);
        // servings is unboxed here, so it must still be non-null when the ingredient dialog
        // reports its selection.
        params.putInt("servings", servings);
        params.putSerializable("ingredients", selectedIngredients);
        ShoppingListTargetDialogFragment dialog = ShoppingListTargetDialogFragment_.builder().build();
        dialog.setArguments(params);
        dialog.show(getSupportFragmentManager(), ShoppingListTargetDialogFragment_.class.getName());
    }

    @OptionsItem(R.id.action_save_to_cookbook)
    public void saveToCookbook() {
        // Nothing happens when the online check fails; when offline users are logged in the dialog
        // opens at once, otherwise it opens only after a successful login.
        if (isOnlineValidation.validate(this)) {
            if (userSingleton.isLoggedIn()) {
                saveToCookbookCreateDialog();

            } else {
                LoginDialogFragment dialog = LoginDialogFragment_
                        .builder()
                        .initialMessageResId(R.string.common_authentication_required)
                        .build();
                dialog.addLoginListener(new LoginDialogFragment.LoginListener() {

                    @Override
                    public void userLoginResponse(int statuscode) {
                    }

                    @Override
                    public void userLoginDialogClosed() {
                        if (userSingleton.isLoggedIn()) {
                            saveToCookbookCreateDialog();
                        }
                    }
                });
                dialog.show(getSupportFragmentManager(), LoginDialogFragment_.class.getName());
            }
        }
    }

    private void saveToCookbookCreateDialog() {
        // The cookbook dialog takes a list, so the single recipe is wrapped in a one-element list.
        ArrayList<Recipe> recipesJson = new ArrayList<>(1);
        recipesJson.add(recipe);

        CookbookCategoryMultipleTargetDialogFragment_
                .builder()
                .mode(1)
                .recipesJson(recipesJson)
                .build()
                .show(getSupportFragmentManager(), CookbookCategoryMultipleTargetDialogFragment_.class.getName());

    }

    @Override
    public void saveRecipeToCategoriesResponse(
            AbstractNotification notification,
            String originalCookbookId,
            ArrayList<String> originalCookbookCategoryIds) {

        // Success is recognised by a CookbookRecipeSaved message in the notification; the plural
        // text is picked by the number of category ids, so saving to 3 categories uses the plural
        // form for 3.
        if (notification.getNotification().getMessage(CookbookRecipeSaved.class) != null) {
            Toast.makeText(
                    this,
                    getResources().getQuantityText(R.plurals.cookbook_category_recipe_saved, originalCookbookCategoryIds.size()),
                    Toast.LENGTH_LONG)
                    .show();

        } else {
            Toast.makeText(this, R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void saveRecipeToCategoriesError(
            VolleyError error,
            final String originalCookbookId,
            final ArrayList<String> originalCookbookCategoryIds) {

        AbstractNotification notification = NotificationParser.byVolleyError(error);
        if (notification != null) {
            // On token resolution the save is retried with recipeId and the original cookbook and
            // category ids kept from the failed call.
            boolean handled = userSingleton.handleExpiredToken(notification, getSupportFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {

                @Override
                public void expiredTokenResolved() {
                    recipeController.saveRecipeToCategories(
                            RecipeActivity.this,
                            recipeId,
                            originalCookbookId,
                            originalCookbookCategoryIds);
                }

                @Override
                public void expiredTokenNotResolved() {
                    Toast.makeText(RecipeActivity.this, R.string.common_authentication_required, Toast.LENGTH_LONG).show();
                }
            });

            // The forbidden check runs after handleExpiredToken, so an OperationForbidden message
            // shows its own toast whether or not the token handler took the notification.
            if (notification.getNotification().getMessage(OperationForbidden.class) != null) {
                Toast.makeText(this, R.string.cookbook_category_recipe_save_forbidden, Toast.LENGTH_LONG).show();
            } else if (!handled) {
                Toast.makeText(this, R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }
    }

    @OptionsItem(R.id.action_rating)
    public void rate() {
        // Rating is delegated to RecipeRating with the user state and fragment manager;
        // recipeRatingRequest is the listener method that sends a chosen vote to the server.
        RecipeRating rating = new RecipeRating(userSingleton, getSupportFragmentManager(), recipe);
        rating.rate();
    }

    @Override
    public void recipeRatingRequest(int vote) {
        // The controller passes the vote back as originalVote, so the error path can resend the
        // same value after a token refresh.
        recipeController.voteForRecipe(this, recipe.getId(), vote);
    }

    @Override
    public void voteForRecipeResponse(AbstractNotification notification, int originalVote) {
        // Only a VoteSaved message counts as success; any other notification shows the generic
        // error.
        if (notification.getNotification().getMessage(VoteSaved.class) != null) {
            Toast.makeText(this, R.string.recipe_vote_saved, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void voteForRecipeError(VolleyError error, final int originalVote) {
        AbstractNotification notification = NotificationParser.byVolleyError(error);
        if (notification != null) {
            // Retries the vote with the current recipe id and the vote from the failed request
            // once the token is resolved.
            boolean handled = userSingleton.handleExpiredToken(notification, getSupportFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {

                @Override
                public void expiredTokenResolved() {
                    recipeController.voteForRecipe(RecipeActivity.this, recipe.getId(), originalVote);
                }

                @Override
                public void expiredTokenNotResolved() {
                    Toast.makeText(RecipeActivity.this, R.string.common_authentication_required, Toast.LENGTH_LONG).show();
                }
            });

            if (!handled) {
                Toast.makeText(this, R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void recipeIngredientsServingsChanged(int servings) {
        // Cached so that the shopping-list dialogs receive the servings currently chosen in the
        // ingredients tab.
        this.servings = servings;
    }

    @OptionsItem(R.id.action_get_new_recipe)
    public void newRandomRecipe() {
        trackingSingleton.trackAction("de.app.rezept.show.recipe", "random-recipe.update");
        // Starts a fresh random-recipe screen and finishes this one, so the back stack keeps only
        // the newest random recipe.
        Intent i = new Intent(this, RecipeActivity_.class);
        i.setAction(ACTION_SHOW_RANDOM_RECIPE);
        startActivity(i);
        finish();
    }

    @OptionsItem
    void actionShare() {
        // Only an explicit false skips fetching the image; a null flag or a null recipe still goes
        // through the image request for recipeId.
        if (recipe != null &&
                recipe.getHasImage() != null &&
                recipe.getHasImage() == false /* only consider "false" */) {
            shareViaIntent(null);

        } else {
            // The dialog stays up until the image callback has started sharing; onStop also
            // dismisses it if the activity leaves first.
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
            recipeController.getRecipeImageForSharing(new RecipeController.GetRecipeImageForSharingListener() {

                @Override
                public void getRecipeImageForSharingResponse(Bitmap image) {
                    shareViaIntent(image);
                    dismissProgressDialog();
                }

            }, recipeId);
        }
    }

    private void dismissProgressDialog() {
        // Can be called when nothing is showing or after an earlier dismiss; the field is reset
        // either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @OptionsItem
    void actionPrint() {
        trackingSingleton.trackAction("de.app.rezept.share", "recipe.print.share");
        if (recipe != null) {
            // Inserts "drucken/" right after the first "rezepte/" in the site URL, so
            // ".../rezepte/123/x.html" becomes ".../rezepte/drucken/123/x.html"; the URL is
            // expected to contain that segment.
            String url = recipe.getSiteUrl();
            final String find = "rezepte/";
            url = new StringBuilder(url).insert(url.indexOf(find) + find.length(), "drucken/").toString();

            // Before KitKat the page HTML is fetched and printed through PrintDialogActivity; from
            // KitKat on, PrintingHelper prints the URL through a WebView.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                recipeController.getRecipePrintHtml(this, url);
            } else {
                PrintingHelper printingHelper = new PrintingHelper();
                printingHelper.doWebViewPrint(this, url, recipe.getTitle());
            }
        }
    }

    /**
     * Runs on a background thread through AndroidAnnotations. It overwrites the private file
     * print.html with the fetched HTML, encoded in the platform default charset. A write failure
     * is only logged, and doPrintOld still runs.
     */
    @Background
    @Override
    public void recipePrintHtmlResponse(String html, String url) {
        try {
            // write html file
            FileOutputStream fos = openFileOutput("print.html", Context.MODE_PRIVATE);
            try {
                fos.write(html.getBytes());
                fos.close();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Logging.e("CK", "Could not write to print HTML file", e);
        }

        doPrintOld(url);
    }

    @Override
    public void recipePrintHtmlError(VolleyError error) {
        Toast.makeText(this, R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("NewApi")
    @UiThread
    public void doPrintOld(String url) {
        final Intent printIntent = new Intent(this, PrintDialogActivity.class);
        printIntent.setDataAndType(Uri.fromFile(new File(getFilesDir().getPath(), "print.html")), "text/html");
        printIntent.putExtra("title", recipe.getTitle());
        startActivity(printIntent);
    }

    private void shareViaIntent(Bitmap image) {
        try {
            // Resource arrays supply the apps to exclude from the chooser and the apps that may
            // receive the image attachment.
            List<String> appsBlackList = Arrays.asList(getResources().getStringArray(R.array.share_recipe_with_app_black_list));
            List<String> appsWhiteListImages = Arrays.asList(getResources().getStringArray(R.array.share_recipe_attach_image_white_list));

            // Returns null when no image is given, and the chooser is then built without an
            // attachment.
            Uri attachmentUri = saveTempImage(image);

            ShareIntentChooser shareIntentChooser = new ShareIntentChooser(getPackageManager(), appsBlackList);
            Intent shareChooserIntent = shareIntentChooser.createShareRecipeIntentChooser(attachmentUri, recipe, appsWhiteListImages);

            trackingSingleton.trackAction("de.app.rezept.share", "recipe.share");
            startActivity(shareChooserIntent);

        } catch (Exception e) {
            // Any failure while writing the image or building the chooser is logged and reported
            // with a share-error toast instead of ending the activity.
            Logging.e("RecipeActivity", e.getMessage(), e);
            Toast.makeText(this, getResources().getString(R.string.error_share_recipe), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @return uri to attachment for sharing or {@code null} if no image was given
     */
    private Uri saveTempImage(Bitmap image) throws IOException {
        Uri attachmentUri = null;
        if (image != null) {
            // Gets a new attachment file with prefix "rezept" and suffix ".png" from
            // EmailAttachmentUtils.
            File attachmentFile = EmailAttachmentUtils.findNewAttachmentFile(this, "rezept", ".png");

            FileOutputStream fos = new FileOutputStream(attachmentFile);
            OutputStream out = new BufferedOutputStream(fos);
            try {
                // PNG is lossless, so the quality value 100 does not change the output; closing
                // the buffered stream also closes the file stream beneath it.
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }

            // Exposes the file through the app's FileProvider authority, so receiving apps get a
            // content URI instead of a file path.
            attachmentUri = FileProvider.getUriForFile(this, Constants.FILE_PROVIDER_AUTHORITY, attachmentFile);
        }
        return attachmentUri;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When started from the widget the drawer toggle sees the item first; otherwise the home
        // button runs handleBackNavigation, and every other item goes to the superclass.
        boolean eventConsumed = false;
        // if called from the widget, the drawer toggle gets the item first
        if (getIntent().getBooleanExtra(PARAM_CALLED_FROM_WIDGET, false)
                && drawerToggle.onOptionsItemSelected(item)) {
            eventConsumed = true;

        } else {
            switch (item.getItemId()) {

                case android.R.id.home:
                    handleBackNavigation();
                    eventConsumed = true;
                    break;

                default:
                    eventConsumed = super.onOptionsItemSelected(item);
                    break;
            }
        }
        return eventConsumed;
    }

    @Override
    public void onBackPressed() {
        // handleBackNavigation runs before the default back handling, so a parent task may be
        // started before this activity closes.
        handleBackNavigation();
        super.onBackPressed();
    }

    private void handleBackNavigation() {
        String action = null;
        if (getIntent() != null) {
            action = getIntent().getAction();
        }

        // The parent stack is rebuilt when NavUtils asks for a new task, when the screen was
        // opened from a link, or when it was opened from a notification, so leaving it lands in
        // the app's parent screen; otherwise the activity just finishes.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (NavUtils.shouldUpRecreateTask(this, upIntent)
                || (action != null && action.equals(Intent.ACTION_VIEW))
                || getIntent().getBooleanExtra(Constants.PARAM_CALLED_FROM_NOTIFICATION, false)) {

            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();

        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;

        // The random-recipe menu group is shown only for the random action.
        if (getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(ACTION_SHOW_RANDOM_RECIPE)) {
            this.menu.setGroupVisible(R.id.random, true);
        }

        // vor dem fragment add, damit der save button beim ersten add nicht mehr existiert
        if (recipe != null && recipe.getType() != null && recipe.getType() == RecipeBase.TYPE_PRIVATE) {
            // Covers a recipe restored before the menu exists; recipeResponse handles the case
            // where the menu was created first.
            this.menu.setGroupVisible(R.id.group_public, false);
        }

        menu.findItem(R.id.action_share);

        // the recipe is called from the homescreen widget
        // drawer toggle works here on its own
        if (getIntent().getBooleanExtra(PARAM_CALLED_FROM_WIDGET, false)) {
            // Posting delays syncState until the drawer layout has been laid out; the toggle is
            // then attached as the drawer listener for widget launches.
            drawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    drawerToggle.syncState();
                }
            });
            drawerLayout.setDrawerListener(drawerToggle);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observer callback: a connection change reloads only when the state is connected and no
        // recipe is held, after pending requests are cancelled so they do not run twice.
        if (connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED &&
                recipe == null) {
            recipeController.cancelAllRequests();
            loadRecipe();
        }
    }

    /*
     * Flags to be able to handle initial select page and also on restart
     */
    private boolean afterCreate = false;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stores the tab first, so a later resume or recreation returns to it even when tracking
        // is skipped below.
        activeTab = position;

        // The first selection after creation with a position above 0 is only consumed; any other
        // call clears afterCreate if needed and tracks the page.
        if (afterCreate && position > 0) {
            // oben navi wurde geklickt, -> fuer viewpager, dieser hat 1 tab bereits gecreated
            afterCreate = false;

        } else {
            // wurde nach changes mit position = 0 aufgerufen
            if (afterCreate && position == 0) {
                // kommt nach dem create, -> android hat schon 1. fragment gecreated
                afterCreate = false;
            }

            // Positions 0, 1 and 2 each send their own page tracking; other positions send
            // nothing.
            switch (position) {
                case 0:
                    String target = "de.app.rezept.show.recipe";
                    Map<String, String> params = null;
                    // Partner recipes add the recipe id and the owner id to the tracking
                    // parameters under the keys "1" and "9"; for other recipes params stays null.
                    if (recipe != null && recipe.isPartnerRecipe()) {
                        params = new HashMap<>();
                        params.put("1", recipe.getId());
                        params.put("9", recipe.getOwner().getId());
                    }
                    trackingSingleton.trackPage(target, "ckandroid_rezeptanzeige", params);
                    break;
                case 1:
                    trackingSingleton.trackPage("de.app.rezept.show.comments", "ckandroid_kommentare");
                    break;
                case 2:
                    trackingSingleton.trackPage("de.app.rezept.show.similar", "ckandroid_rezeptsuche");
                    break;
            }
        }
    }

    /**
     * Bus callback on the main thread: a string resource takes precedence over plain text, and an
     * event with neither shows no toast.
     */
    public void onEventMainThread(VolleyResponseEvent event) {
        if (event.hasMessageResource()) {
            Toast.makeText(this, event.getMessageResource(), Toast.LENGTH_LONG).show();

        } else if (event.hasMessageText()) {
            Toast.makeText(this, event.getMessageText(), Toast.LENGTH_LONG).show();
        }
    }

}
