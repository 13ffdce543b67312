/*
 * Hosts one recipe's detail screen. It places child fragments for images, meta data, ingredients,
 * instructions and author into their containers, fills the ad slots and manages the favorite icon.
 * Both after-views methods run once the views are bound, and every child receives the recipe and
 * optional preset servings through one shared argument bundle. Servings changes reported by the
 * ingredients child are forwarded to the host, which is captured in onAttach and cleared in
 * onDetach. Favorite state is read from and written to the local dao.
 */
package de.zendenia.tellero.fragment.recipe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.ads.AdHolder_;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.greendao.UiDao;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.FeatureFlags;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.ShareHelper;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * Containerclass to store child fragments in a common parent
 * <p/>
 * Restores savedInstanceState and passes it to the child fragments
 */

@EFragment(R.layout.fragment_recipe_content)
public class RecipeContentFragment extends BaseFragment implements RecipeContentIngredientsFragment.RecipeIngredientsServingsListener {

	/**
	 * Must be set before the views are bound, because init and initAd read it without a null
	 * check.
	 */
	@FragmentArg
	@InstanceState
	public Recipe recipe;

	/**
	 * Optional; passed on to the children only when it is non-null.
	 */
	@FragmentArg
	@InstanceState
	public Integer presetServings;

	@Bean
	public ShareHelper recipeShareHelper;

	@Bean
	public UserSingleton userSingleton;

	@Bean
	public TrackingSingleton trackingSingleton;

	@Bean
	public RecipeController recipeController;

	@Bean
	public UiDao dao;

	@Bean
	public DatastoreSingleton datastoreSingleton;

	@ViewById
	public FrameLayout recipeContentImagesFragmentContainer;

	@ViewById
	public FrameLayout recipeContentMetaFragmentContainer;

	@ViewById
	public FrameLayout recipeContentIngredientsFragmentContainer;

	@ViewById
	public FrameLayout recipeContentInstructionsFragmentContainer;

	@ViewById
	public FrameLayout recipeContentAuthorFragmentContainer;

	/**
	 * Any of these ad containers can be null, and initAd skips a null container.
	 */
	@ViewById
	FrameLayout recipeContentDetailsAdBelowDescription;

	@ViewById
	FrameLayout recipeContentDetailsAdBelowDescriptionLandscape;

	@ViewById
	FrameLayout recipeContentDetailsAdBelowDescriptionPortrait;

	@ViewById
	FrameLayout recipeContentDetailsAdBelowIngredients;

	@ViewById
	public ImageView favorite;

	@ViewById
	public TextView message;

	@ViewById(R.id.recipe)
	public View layout;

	private RecipeContentMetaFragment recipeContentMetaFragment;
	private RecipeContentIngredientsFragment recipeContentIngredientsFragment;
	private RecipeContentInstructionsFragment recipeContentInstructionsFragment;
	private RecipeContentAuthorFragment recipeContentAuthorFragment;
	/**
	 * Host that receives forwarded servings changes; set only between onAttach and onDetach.
	 */
	private RecipeContentIngredientsFragment.RecipeIngredientsServingsListener recipeIngredientsServingsListener;


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// A parent fragment takes precedence over the activity. Whichever one is chosen must
		// implement the listener, or the cast throws ClassCastException.
		if (getParentFragment() != null) {
			recipeIngredientsServingsListener = (RecipeContentIngredientsFragment.RecipeIngredientsServingsListener) getParentFragment();
		} else {
			recipeIngredientsServingsListener = (RecipeContentIngredientsFragment.RecipeIngredientsServingsListener) activity;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		recipeIngredientsServingsListener = null;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Drops the controller's outstanding requests whenever the fragment leaves the foreground.
		recipeController.cancelAllRequests();
	}

	@AfterViews
	void initAds() {
		// Each slot gets its own ad id and position value, and loads only when visible; no slot is
		// built while ads are disabled.
		if (datastoreSingleton.adsAreEnabled()) {
			initAd(recipeContentDetailsAdBelowIngredients, "adInRecipeBelowIngredients2", 2, true);
			initAd(recipeContentDetailsAdBelowDescription, "adInRecipeBelowDescription2", 10, true);
			initAd(recipeContentDetailsAdBelowDescriptionLandscape, "adInRecipeBelowDescriptionLandscape2", 1, true);
			initAd(recipeContentDetailsAdBelowDescriptionPortrait, "adInRecipeBelowDescriptionPortrait2", 10, true);
		}
	}


	private void initAd(ViewGroup vg, String adId, int position, boolean onlyLoadWhenVisible) {
		// && binds tighter than ||, so this returns for a missing container, or for a partner
		// recipe while campaigns are on. For example, a present container with a non-partner
		// recipe proceeds even with the flag on.
		if (vg == null || FeatureFlags.Campaigns && recipe.isPartnerRecipe()) {
			return;
		}

		// The ad is tied to the recipe's URL and loaded with the recipe's keywords before it is
		// attached to the container.
		AdHolder adHolder = AdHolder_.build(getActivity(), adId, position, ApiHelper.getRecipeUrl(recipe.getId()), false, onlyLoadWhenVisible);
		adHolder.loadAd(recipe.findKeywords());

		vg.addView(adHolder);
	}


	/**
	 * Initialize the child fragments
	 */
	@AfterViews
	public void init() {

		// Prepare Bundle to set recipe in child fragments
		Bundle args = new Bundle();
		// One bundle is shared by all children, so each receives the same id, recipe and servings.
		args.putString("recipeId", recipe.getId());
		args.putSerializable("recipe", recipe);
		if (presetServings != null) {
			args.putInt("presetServings", presetServings);
		}

		// RecipeContentImageFragment
		RecipeContentImagesFragment recipeContentImagesFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RecipeContentImagesFragment_.class, args);
		// A transaction is made only for a fragment that is not yet added, so an attached instance
		// returned by the helper is not added a second time.
		if (!recipeContentImagesFragment.isAdded()) {
			getChildFragmentManager().beginTransaction()
					.add(R.id.recipeContentImagesFragmentContainer, recipeContentImagesFragment, RecipeContentImagesFragment_.class.getName()).commit();
		}

		// RecipeContentMetaFragment
		recipeContentMetaFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RecipeContentMetaFragment_.class, args, RecipeContentMetaFragment_.class.getName());
		if (!recipeContentMetaFragment.isAdded()) {
			getChildFragmentManager().beginTransaction().add(R.id.recipeContentMetaFragmentContainer, recipeContentMetaFragment, RecipeContentMetaFragment_.class.getName()).commit();
		}

		// RecipeContentIngredientsFragment
		recipeContentIngredientsFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RecipeContentIngredientsFragment_.class, args, RecipeContentIngredientsFragment_.class.getName());
		if (!recipeContentIngredientsFragment.isAdded()) {
			getChildFragmentManager().beginTransaction()
					.add(R.id.recipeContentIngredientsFragmentContainer, recipeContentIngredientsFragment, RecipeContentIngredientsFragment_.class.getName()).commit();
		}

		// RecipeContentInstructionsFragment
		recipeContentInstructionsFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RecipeContentInstructionsFragment_.class, args, RecipeContentInstructionsFragment_.class.getName());
		if (!recipeContentInstructionsFragment.isAdded()) {
			getChildFragmentManager().beginTransaction()
					.add(R.id.recipeContentInstructionsFragmentContainer, recipeContentInstructionsFragment, RecipeContentInstructionsFragment_.class.getName()).commit();
		}

		// RecipeContentAuthorFragment
		recipeContentAuthorFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), RecipeContentAuthorFragment_.class, args, RecipeContentAuthorFragment_.class.getName());
		if (!recipeContentAuthorFragment.isAdded()) {
			getChildFragmentManager().beginTransaction()
					.add(R.id.recipeContentAuthorFragmentContainer, recipeContentAuthorFragment, RecipeContentAuthorFragment_.class.getName()).commit();
		}

		// Runs the commits above synchronously, so the children are attached before the favorite
		// state is shown.
		getChildFragmentManager().executePendingTransactions();

		// While not added, the favorite icon is not updated here and keeps its layout state.
		if (isAdded()) {
			showFavorite(dao.isFavorite(recipe.getId()));
		}

		// Image alpha uses a 0-255 scale, so 220 leaves the icon about 86% opaque.
		favorite.setImageAlpha(220);
	}

	public Integer getServings() {
		// Valid only after init has assigned the ingredients child; before that the field is null.
		return recipeContentIngredientsFragment.getServings();
	}

	/**
	 * Toggle the current recipe as favorite
	 */
	@Click(R.id.favorite)
	void toggleFavorite() {
		// The stored state, not the icon, decides the branch. The icon is then set to the flipped
		// value without reading the dao again.
		boolean wasFavorite = dao.isFavorite(recipe.getId());

		if (wasFavorite) {
			dao.unfavoriteRecipe(recipe.getId());
		} else {
			dao.addFavoriteRecipeToDb(recipe);
		}

		showFavorite(!wasFavorite);
	}


	@Override
	public void recipeIngredientsServingsChanged(int servings) {
		// Relies on the host captured in onAttach, so it only reaches a host between onAttach and
		// onDetach.
		recipeIngredientsServingsListener.recipeIngredientsServingsChanged(servings);
	}


	/**
	 * Show favorite icon, tinted depending on the given status
	 *
	 * @param isFavorite
	 */
	private void showFavorite(boolean isFavorite) {
		// Does nothing before the icon is bound. Otherwise it makes the icon visible and tints it
		// with the primary color for a favorite, or clears the tint.
		if (favorite != null) {
			favorite.setVisibility(View.VISIBLE);
			if (isFavorite) {
				favorite.setColorFilter(getResources().getColor(R.color.colorPrimary));
			} else {
				favorite.setColorFilter(null);
			}
		}
	}

}
