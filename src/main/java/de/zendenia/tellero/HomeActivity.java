/*
 * Hosts the app's main drawer screen and swaps its content fragments (home, favourites, saved
 * searches, recent recipes, latest recipe images) according to the action or deep-link URL of the
 * current intent. Intents are handled in handleIntent, either from onPostResume or straight from
 * onNewIntent, and three saved flags keep a restored or re-resumed activity from handling the same
 * intent or showing home twice. While resumed, the activity observes the datastore singleton, so
 * config updates can raise a device-notification dialog or a non-cancelable force-update dialog.
 * The options menu adds a search view bound to the search activity and a QR scanner whose result
 * opens a recipe.
 */
package de.zendenia.tellero;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.zxing.client.android.CaptureActivity;

import de.interrogare.lib.IRLSession;
import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.controller.VideoController;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.fragment.DeviceForceUpdateDialogFragment;
import de.zendenia.tellero.fragment.DeviceForceUpdateDialogFragment_;
import de.zendenia.tellero.fragment.DeviceNotificationDialogFragment;
import de.zendenia.tellero.fragment.DeviceNotificationDialogFragment_;
import de.zendenia.tellero.fragment.LatestRecipeImagesFragment;
import de.zendenia.tellero.fragment.LatestRecipeImagesFragment_;
import de.zendenia.tellero.fragment.RecentRecipesFragment;
import de.zendenia.tellero.fragment.RecentRecipesFragment_;
import de.zendenia.tellero.fragment.favorites.FavoritesFragment;
import de.zendenia.tellero.fragment.favorites.FavoritesFragment_;
import de.zendenia.tellero.fragment.home.HomeFragment;
import de.zendenia.tellero.fragment.home.HomeFragment_;
import de.zendenia.tellero.fragment.savedsearch.SavedSearchFragment;
import de.zendenia.tellero.fragment.savedsearch.SavedSearchFragment_;
import de.zendenia.tellero.fragment.user.LoginDialogFragment;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.zendenia.tellero.fragment.user.RegisterActivateDialog;
import de.zendenia.tellero.fragment.user.RegisterActivateDialog_;
import de.zendenia.tellero.fragment.user.RegisterDialogFragment;
import de.zendenia.tellero.fragment.user.RegisterDialogFragment_;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.ApiEndpoint;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.HockyappHelper;
import de.zendenia.tellero.util.OldRecipesImporter;
import de.zendenia.tellero.util.StringUtils;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;

import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * this is the main activity with the navigation drawer
 */
@EActivity(R.layout.activity_home)
public class HomeActivity extends BaseDrawerActivity {

    /**
     * Custom intent actions understood by handleIntent; each maps to one content fragment, and the
     * optional boolean extra "backstack" decides whether the transaction joins the back stack.
     */
    public static final String ACTION_SHOW_HOME = "actionShowHome";
    public static final String ACTION_SHOW_FAVORITES = "actionShowFavorites";
    public static final String ACTION_SHOW_NEW_RECIPE_IMAGES = "actionShowNewRecipeImages";
    public static final String ACTION_SHOW_RECENT_RECIPES = "actionShowRecentRecipes";
    public static final String ACTION_SHOW_SAVED_SEARCHES = "actionShowSavedSearches";
    /**
     * Request code passed to startActivityForResult for the scanner; onActivityResult only opens
     * recipes for results carrying this code.
     */
    public static final int SCAN_RESULT = 1;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public OldRecipesImporter oldRecipesImporter;

    @Bean
    public ApiEndpoint apiEndpoint;

    @Bean
    VideoController videoController;

    @Pref
    TelleroPreferences_ prefs;

    private Menu menu;

    // instances of the fragments shown by this activity
    private HomeFragment homeFragment;
    /**
     * Each field is reassigned on every show call, because the instance is looked up by its
     * class-name tag in the fragment manager and only created when absent.
     */
    private FavoritesFragment favoritesFragment;
    private SavedSearchFragment savedSearchFragment;
    private RecentRecipesFragment recentRecipesFragment;
    private LatestRecipeImagesFragment latestRecipeImagesFragment;

    @Bean
    public RecipeController recipeController;

    /**
     * Becomes false once home was shown or a deep link chose the content, so a later ACTION_MAIN
     * or action-less intent does not replace what is on screen; saved across recreation.
     */
    @InstanceState
    public boolean showFirstFragment = true;
    @InstanceState
    public boolean migrationReminder = true;
    /**
     * True after handleIntent finished without an IllegalStateException; saved across recreation
     * so a rotated activity does not replay its intent in onPostResume, while a failed attempt is
     * retried on the next resume.
     */
    @InstanceState
    public boolean intentFinished = false;

    public HomeActivity() {
        super(null, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreations after rotation.
        oldRecipesImporter.triggerImport();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregisterCheckForUpdated in onPause.
        HockyappHelper.checkForUpdates(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so update only receives datastore changes while
        // the activity is resumed.
        this.datastoreSingleton.addObserver(this);
        // Marks the home entry as selected in the drawer each time the activity comes back to the
        // front.
        SelectNavItemEvent.fire(events, R.id.nav_home);
        HockyappHelper.checkForCrashes(this.getApplicationContext(), PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()));
        // Checks against whatever config is already loaded; update repeats the check when new
        // config arrives.
        checkForceVersionUdpdate();
        IRLSession.initIRLSession(this, "aadckoch");
        IRLSession.startSession();
    }

    @AfterViews
    public void init() {
        // Runs after the annotated layout is injected, so the drawer views exist before the toggle
        // and selection are set up.
        initActionBarAndBackStackListener();
        initDrawer(R.id.nav_home);
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Handling the intent here rather than in onCreate or onResume means fragment transactions
        // run after the activity state is restored; intentFinished stops the same intent being
        // handled again on each resume.
        if (getIntent() != null && !intentFinished) {
            handleIntent();
        }
    }

    @Override
    protected void onPause() {
        this.datastoreSingleton.deleteObserver(this);
        // Drops outstanding recipe requests so their callbacks do not arrive while the activity is
        // paused.
        recipeController.cancelAllRequests();
        HockyappHelper.unregisterCheckForUpdated(this);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        this.menu = menu;

        final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // Binds the view to the searchable configuration of SearchActivity_, so a submitted query
        // or clicked suggestion is delivered to that activity by the framework.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(getApplicationContext(), SearchActivity_.class)));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                trackingSingleton.trackAction("de.app.home","search.search");

                MenuItemCompat.collapseActionView(searchMenuItem);
                HomeActivity.this.drawerLayout.closeDrawer(HomeActivity.this.drawerContent);
                // Returning false leaves the default handling in place, so the query still
                // launches the search activity; the listener only tracks it, collapses the view
                // and closes the drawer.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                MenuItemCompat.collapseActionView(searchMenuItem);
                HomeActivity.this.drawerLayout.closeDrawer(HomeActivity.this.drawerContent);
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Only a clicked suggestion is tracked; selecting one with the keyboard just
                // collapses the view.
                trackingSingleton.trackAction("de.app.last.searches", "search.search");

                MenuItemCompat.collapseActionView(searchMenuItem);
                HomeActivity.this.drawerLayout.closeDrawer(HomeActivity.this.drawerContent);
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println();
            }
        });

        // These ids belong to the support SearchView's internal layout, hence the null checks
        // before restyling.
        LinearLayout searchPlate = (LinearLayout) searchView.findViewById(R.id.search_plate);
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        if (searchPlate != null) {
            // ARGB colour with a low alpha, giving the search field a faint white backdrop over
            // the action bar.
            searchPlate.setBackgroundColor(0x22ffffff);
        }

        if (searchText != null) {
            searchText.setHintTextColor(getResources().getColor(R.color.searchHint));
        }

        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with our request code is parsed. RESULT_CANCELED shows the cancel
        // toast whatever the request code was.
        if (resultCode == RESULT_OK && requestCode == SCAN_RESULT) {
            String contents = data.getStringExtra("SCAN_RESULT");

            // If no recipe id can be taken from the scanned text, null or empty comes back and an
            // error toast is shown instead of opening a recipe.
            String recipeId = ExternalUrlParser.parseRecipeId(contents);

            if (recipeId == null || recipeId.isEmpty()) {
                Toast.makeText(this, getResources().getString(R.string.recipe_code_not_found_error), Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(this, RecipeActivity_.class);
                // RecipeActivity_ receives the id under the "recipeId" extra with this action, the
                // same pair other screens use to open a recipe.
                intent.setAction("actionShowRecipe");
                intent.putExtra("recipeId", recipeId);
                startActivity(intent);
            }

        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, getResources().getString(R.string.scan_canceled), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The drawer toggle consumes the home/up button first; other items fall through to super,
        // where the generated subclass dispatches to the @OptionsItem methods such as startScan
        // and showSettings.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer indicator with the drawer's restored open or closed state.
        drawerToggle.syncState();
    }

    private void showHomeFragment(boolean backstack) {
        // first retrieve fragment or create a new one if it does not exist
        homeFragment = (HomeFragment) FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), HomeFragment_.class, null, HomeFragment_.class.getName());

        // Skips the transaction when the fragment is already attached, so repeated intents for the
        // same screen do not add duplicate transactions or back-stack entries.
        if (!homeFragment.isAdded()) {
            FragmentHelper.showFragment(homeFragment, getSupportFragmentManager(), backstack);
        }
    }

    private void showFavoritesFragment(boolean backstack) {
        // first retrieve fragment or create a new one if it does not exist
        favoritesFragment = (FavoritesFragment) FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), FavoritesFragment_.class, null, FavoritesFragment_.class.getName());

        if (!favoritesFragment.isAdded()) {
            FragmentHelper.showFragment(favoritesFragment, getSupportFragmentManager(), backstack);
        }
    }

    private void showSavedSearchFragment(boolean backstack) {
        savedSearchFragment = (SavedSearchFragment) FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), SavedSearchFragment_.class, null, SavedSearchFragment_.class.getName());

        if (!savedSearchFragment.isAdded()) {
            FragmentHelper.showFragment(SavedSearchFragment_.class, getSupportFragmentManager(), backstack);
        }
    }

    private void showRecentRecipesFragment(boolean backstack) {
        recentRecipesFragment = (RecentRecipesFragment) FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), RecentRecipesFragment_.class, null, RecentRecipesFragment_.class.getName());

        if (!recentRecipesFragment.isAdded()) {
            FragmentHelper.showFragment(RecentRecipesFragment_.class, getSupportFragmentManager(), backstack);
        }
    }

    private void showRecentRecipeImagesFragment(boolean backstack) {
        latestRecipeImagesFragment = (LatestRecipeImagesFragment) FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), LatestRecipeImagesFragment_.class, null, LatestRecipeImagesFragment_.class.getName());

        if (!latestRecipeImagesFragment.isAdded()) {
            FragmentHelper.showFragment(latestRecipeImagesFragment, getSupportFragmentManager(), backstack);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Content opened by a later intent goes on the back stack, so Back returns to the previous
        // screen. The launch intent never gets this extra and defaults to false.
        intent.putExtra("backstack", true);
        setIntent(intent);
        // Clears the flag so onPostResume retries this intent if handling it below throws.
        intentFinished = false;
        handleIntent();
    }

    public void handleIntent() {
        // handle the intent
        try {
            if (getIntent() != null && getIntent().getAction() != null) {
                // ACTION_VIEW carries a deep-link URL whose type, as classified by
                // ExternalUrlParser, selects the screen. Types other than the four cases below
                // change nothing yet still mark the intent as handled.
                if (getIntent().getAction().equals(Intent.ACTION_VIEW)) {

                    // url types as returned by ExternalUrlParser.urlType
                    switch (ExternalUrlParser.urlType(getIntent().getData().toString())) {
                        case ExternalUrlParser.URL_REGISTER:
                            // Deep links put home under their dialog without a back-stack entry
                            // and clear showFirstFragment so a later main intent keeps this state.
                            showHomeFragment(false);
                            showFirstFragment = false;
                            if (!userSingleton.isLoggedIn()) {
                                // Looking the dialog up by tag first prevents a second copy when
                                // the same link arrives again or the activity is recreated with
                                // the dialog still showing.
                                RegisterDialogFragment dialog = (RegisterDialogFragment) getSupportFragmentManager().findFragmentByTag(RegisterDialogFragment_.class.getName());

                                if (dialog == null) {
                                    dialog = RegisterDialogFragment_.builder().build();
                                    dialog.show(getSupportFragmentManager(), RegisterDialogFragment_.class.getName());
                                }
                            }
                            break;
                        case ExternalUrlParser.URL_ACTIVATE: {

                            showHomeFragment(false);
                            showFirstFragment = false;
                            RegisterActivateDialog dialog = (RegisterActivateDialog) getSupportFragmentManager().findFragmentByTag(RegisterActivateDialog_.class.getName());

                            if (dialog == null) {
                                // Unlike register and login, the activation dialog appears even
                                // for a logged-in user and gets the token parsed from the same
                                // URL.
                                dialog = RegisterActivateDialog_.builder().token(ExternalUrlParser.parseActivateToken(getIntent().getData().toString())).build();
                                dialog.show(getSupportFragmentManager(), RegisterActivateDialog_.class.getName());
                            }
                            break;
                        }
                        case ExternalUrlParser.URL_LOGIN:
                            showHomeFragment(false);
                            showFirstFragment = false;
                            if (!userSingleton.isLoggedIn()) {
                                LoginDialogFragment dialog = (LoginDialogFragment) getSupportFragmentManager().findFragmentByTag(LoginDialogFragment_.class.getName());

                                if (dialog == null) {
                                    dialog = LoginDialogFragment_.builder().build();
                                    dialog.show(getSupportFragmentManager(), LoginDialogFragment_.class.getName());
                                }
                            }
                            break;
                        case ExternalUrlParser.URL_HOME:
                            showHomeFragment(false);
                            break;
                    }

                } else if (getIntent().getAction().equals(Intent.ACTION_MAIN)) {

                    // A launcher intent shows home only once per activity instance. Example: after
                    // an ACTION_SHOW_FAVORITES intent, returning with ACTION_MAIN leaves
                    // favourites on screen if home was already shown.
                    if (showFirstFragment) {
                        showFirstFragment = false;
                        showHomeFragment(false);
                    }

                } else if (getIntent().getAction().equals(ACTION_SHOW_NEW_RECIPE_IMAGES)) {

                    // Example: onNewIntent with ACTION_SHOW_NEW_RECIPE_IMAGES sets backstack true,
                    // so the images fragment is added on top of home and Back returns to home.
                    showRecentRecipeImagesFragment(getIntent().getBooleanExtra("backstack", false));

                } else if (getIntent().getAction().equals(ACTION_SHOW_HOME)) {

                    showHomeFragment(getIntent().getBooleanExtra("backstack", false));

                } else if (getIntent().getAction().equals(ACTION_SHOW_FAVORITES)) {

                    showFavoritesFragment(getIntent().getBooleanExtra("backstack", false));

                } else if (getIntent().getAction().equals(ACTION_SHOW_SAVED_SEARCHES)) {

                    showSavedSearchFragment(getIntent().getBooleanExtra("backstack", false));

                } else if (getIntent().getAction().equals(ACTION_SHOW_RECENT_RECIPES)) {

                    showRecentRecipesFragment(getIntent().getBooleanExtra("backstack", false));

                }
            } else {
                // An intent without an action is treated like the launcher intent.
                if (showFirstFragment) {
                    showFirstFragment = false;
                    showHomeFragment(false);
                }
            }
            // Reached only when no IllegalStateException was thrown, so a failed attempt stays
            // pending for the next onPostResume.
            intentFinished = true;
        } catch (IllegalStateException ex) {
            // An IllegalStateException from the fragment or dialog calls above is logged and
            // swallowed, leaving intentFinished false.
            Logging.d("CK", "exception while handling intent");
        }
    }


    @Override
    public void update(Observable observable, Object o) {
        try {
            // Reacts only to datastore changes that have produced an app config; any exception
            // from the nested getter chain, such as a missing section, is caught and logged below.
            if (observable instanceof DatastoreSingleton && this.datastoreSingleton.getAppConfig() != null) {

                if (this.datastoreSingleton.getAppConfig().getData().getAndroid().getNotification() != null &&
                        !this.datastoreSingleton.getAppConfig().getData().getAndroid().getNotification().getTitle().isEmpty()) {

                    String title = this.datastoreSingleton.getAppConfig().getData().getAndroid().getNotification().getTitle();

                    String last_notification_title = prefs.last_read_device_notification().get();

                    // only show the notification if its title differs from the last read one
                    if (StringUtils.isNullOrEmpty(last_notification_title) || !title.equals(last_notification_title)) {

                        Bundle args = new Bundle();
                        // The whole notification object goes to the dialog as a serializable
                        // argument, not just the title compared here.
                        args.putSerializable("deviceNotification",
                                this.datastoreSingleton.getAppConfig().getData().getAndroid().getNotification());
                        DeviceNotificationDialogFragment dialog = DeviceNotificationDialogFragment_.builder().build();
                        dialog.setArguments(args);
                        dialog.show(getSupportFragmentManager(), DeviceNotificationDialogFragment_.class.getName());
                    }
                }

                // Repeated here because the config may only arrive after onResume has already
                // checked it.
                checkForceVersionUdpdate();
            }
        } catch (Exception ex) {
            Logging.e(ex.getMessage());
        }
    }

    @OptionsItem(R.id.menu_scan)
    void startScan() {

        // Below Honeycomb the scanner is not started and a generic error toast appears instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            trackingSingleton.trackPage("de.app.more.scanner","ckandroid_barcodescanner");
            Intent scan_intent = new Intent(getApplicationContext(), CaptureActivity.class);
            scan_intent.setAction("com.google.zxing.client.android.SCAN");
            // Scans only QR codes and keeps no scan history; the text arrives in onActivityResult
            // under the "SCAN_RESULT" extra.
            scan_intent.putExtra("SAVE_HISTORY", false);
            scan_intent.putExtra("SCAN_MODE", "QR_CODE");
            startActivityForResult(scan_intent, SCAN_RESULT);
        } else {
            Logging.d("CK", "error while starting scanner");
            Toast.makeText(this, getResources().getString(R.string.common_unknown_error), Toast.LENGTH_SHORT).show();
        }
    }

    @OptionsItem(R.id.menu_action_settings)
    public void showSettings() {
        SettingsActivity_.intent(this).start();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Mirrors the title onto the support action bar as well as the window title; the int
        // overload below does the same.
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        getSupportActionBar().setTitle(titleId);
    }

    private void checkForceVersionUdpdate() {
        //if update is forced show alert
        if (this.datastoreSingleton.getAppConfig() != null) {
            // The minimum version is a string in the config; null or empty means no forced update.
            String min_version = this.datastoreSingleton.getAppConfig().getData().getAndroid().getMinimumVersion();
            if (min_version != null) {

                try {
                    if (!min_version.isEmpty()) {

                        int min_version_setting = Integer.parseInt(min_version);

                        // 26235 is the version code of this build
                        if (26235 < min_version_setting && getSupportFragmentManager().findFragmentByTag(DeviceForceUpdateDialogFragment_.class.getName()) == null) {
                            Bundle args = new Bundle();
                            args.putSerializable("reason",
                                    this.datastoreSingleton.getAppConfig().getData().getAndroid().getMinimumVersionReason());
                            DeviceForceUpdateDialogFragment dialog = DeviceForceUpdateDialogFragment_.builder().build();
                            // Not cancelable, so Back or tapping outside cannot dismiss the update
                            // prompt.
                            dialog.setCancelable(false);
                            dialog.setArguments(args);
                            dialog.show(getSupportFragmentManager(), DeviceForceUpdateDialogFragment_.class.getName());
                        }
                    }
                } catch (NumberFormatException e) {
                    // A non-numeric minimum version is only logged, and no update dialog appears.
                    Logging.d("Minimum version parse error.");
                }
            }

        }
    }

}
