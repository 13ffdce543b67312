/*
 * Builds the home screen by putting child fragments into frame containers and showing a menu group
 * only while this fragment is resumed. After the views are bound, init gets each child through
 * FragmentHelper from the child fragment manager and adds it to its container only when it is not
 * already added. The partner-recipes slot is filled only when FeatureFlags.Campaigns is on, and is
 * hidden otherwise. onCreateOptionsMenu stores the menu that onResume and onPause later use to
 * show and hide the home group.
 */
package de.zendenia.tellero.fragment.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;

import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.fragment.superslider.SupersliderFragment;
import de.zendenia.tellero.fragment.superslider.SupersliderFragment_;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.FeatureFlags;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_home)
public class HomeFragment extends BaseFragment {

    /**
     * Injected tracker, used once per resume to record a page view.
     */
    @Bean
    TrackingSingleton trackingSingleton;

    @ViewById
    public FrameLayout homeSuperslider;
    @ViewById
    public FrameLayout homeRecipeOfTheDay;
    @ViewById
    public FrameLayout homeSavedSearches;
    @ViewById
    public FrameLayout homeInspiration;
    @ViewById
    public FrameLayout homePartnerRecipes;

    /**
     * Child fragment references; they are only assigned in init, and the fragment manager owns
     * their lifecycle.
     */
    private SupersliderFragment supersliderFragment;
    private RecipeOfTheDayFragment recipeOfTheDayFragment;
    private SavedSearchesFragment savedSearchesFragment;
    private InspirationFragment inspirationFragment;
    private HomeTopCategoriesFragment homeTopCategoriesFragment;

    /**
     * Set only in onCreateOptionsMenu, so it is null until the framework has built the options
     * menu; onResume and onPause check for null for that reason.
     */
    private Menu menu;

    private RandomCampaignRecipesFragment randomCampaignRecipesFragment;

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume rather than once, so coming back to this fragment
        // restores it.
        getActivity().setTitle(R.string.title_activity_home);

        if (menu != null) {
            menu.setGroupVisible(R.id.home, true);
        }

        // Tracked on every resume, so each return to the home screen counts as a separate page
        // view.
        trackingSingleton.trackPage("de.app.home", "ckandroid_startseite");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the group on pause keeps the home actions out of the menu while this fragment is
        // not in front.
        if (menu != null) {
            menu.setGroupVisible(R.id.home, false);
        }
    }

    @AfterViews
    public void init() {
        // Without this call the framework never calls onCreateOptionsMenu, and menu would stay
        // null.
        setHasOptionsMenu(true);

        // The numeric order code is passed to the search parameters as is, together with a filter
        // that asks for recipes with an image.
        Search randomRecipesSearch = new Search();
        randomRecipesSearch.getParameters().setOrderBy(7);
        randomRecipesSearch.getParameters().setHasImage(true);

        // The keys "label" and "search" match the @FragmentArg field names of
        // HomeRecipeSearchFragment.
        Bundle randomRecipesArgs = new Bundle();
        randomRecipesArgs.putString("label", getActivity().getResources().getString(R.string.home_random_recipes_title));
        randomRecipesArgs.putSerializable("search",randomRecipesSearch);

        // Children come from the child fragment manager, so they are nested under this fragment
        // and restored along with it.
        supersliderFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), SupersliderFragment_.class);
        recipeOfTheDayFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RecipeOfTheDayFragment_.class);
        savedSearchesFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), SavedSearchesFragment_.class);
        inspirationFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), InspirationFragment_.class);
        homeTopCategoriesFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), HomeTopCategoriesFragment_.class);

        // The fragment manager restores its children when it is recreated; without the isAdded
        // check a second instance would be added to the same container.
        if (!supersliderFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.homeSuperslider, supersliderFragment, SupersliderFragment_.class.getName()).commit();
        }
        if (!recipeOfTheDayFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.homeRecipeOfTheDay, recipeOfTheDayFragment, RecipeOfTheDayFragment_.class.getName()).commit();
        }
        if (!savedSearchesFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.homeSavedSearches, savedSearchesFragment, SavedSearchesFragment_.class.getName()).commit();
        }
        if (!inspirationFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.homeInspiration, inspirationFragment, InspirationFragment_.class.getName()).commit();
        }
        if (!homeTopCategoriesFragment.isAdded()) {
            // The top-categories container has no @ViewById field and is addressed only by its id.
            getChildFragmentManager().beginTransaction().add(R.id.homeTopCategories, homeTopCategoriesFragment, HomeTopCategoriesFragment_.class.getName()).commit();
        }

        // When the flag is off, the campaign fragment is never created and the field stays null.
        if (FeatureFlags.Campaigns) {
            this.randomCampaignRecipesFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RandomCampaignRecipesFragment_.class);
            homePartnerRecipes.setVisibility(View.VISIBLE);

            if (!randomCampaignRecipesFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.homePartnerRecipes, randomCampaignRecipesFragment, RandomCampaignRecipesFragment_.class.getName()).commit();
            }
        } else {
            homePartnerRecipes.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is kept so that onResume and onPause can change the visibility of its home
        // group later.
        this.menu = menu;
        // Any exception from the package manager query is logged and ignored, so the settings item
        // below is still shown.
        try {
            if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                // The barcode item is made visible only when the device has a camera and runs API
                // 11 or higher; in every other case its visibility is left as it was.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                    Logging.d("CK", "found a camera and api >= 11");
                    this.menu.findItem(R.id.action_scan_barcode).setVisible(true);
                } else {
                    Logging.d("CK", "found a camera but api < 11");
                }
            }
        } catch (Exception e) {
            Logging.d("CK", "can not query packagemanager for camera support");
        }

        this.menu.findItem(R.id.action_settings).setVisible(true);
    }
}
