/*
 * Shows a recipe owner's avatar and a caption built from the owner's username, and turns a tap on
 * the author area into navigation. The recipe arrives as a fragment argument or later through
 * setRecipe. The views are filled by populate, which runs from init once the views exist, or from
 * setRecipe while the fragment is visible. A tap opens a campaign screen for partner recipes while
 * the campaign flag is on, and otherwise opens a search for that owner's recipes.
 */
package de.zendenia.tellero.fragment.recipe;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.RecipeCampaignActivity_;
import de.zendenia.tellero.SearchActivity_;
import de.zendenia.tellero.campaign.CampaignController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.FeatureFlags;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.FadingNetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_content_author)
public class RecipeContentAuthorFragment extends BaseFragment {

	@FragmentArg @InstanceState
	public Recipe recipe;

	@ViewById
	public FadingNetworkImageView avatar;

	@ViewById
	public TextView usertext;

	@ViewById(R.id.author)
	public RelativeLayout layout;

	@Bean
	CampaignController campaignController;

	@Bean
	public VolleySingleton volleySingleton;


	@AfterViews
	public void init() {
		// Set before populate, so the placeholder stays shown whenever the owner has no avatar or
		// the recipe has no owner.
		avatar.setDefaultImageResId(R.drawable.avatar_empty);
		if(recipe != null) {
			populate();
		}
	}


	/**
	 * Set the recipe after fragment creation
	 * @param recipe
	 */
	public void setRecipe(Recipe recipe) {
		this.recipe = recipe;

		// When the fragment is not visible, the views are left alone; init fills them only if the
		// views are created after this call.
		if(isVisible()) {
			populate();
		}
	}


	/**
	 * Populate view with recipe information
	 */
	private void populate() {
		if(recipe.getOwner() != null) {
			if(recipe.getOwner().getHasAvatar()) {
				// Requests the avatar cropped to 120x120 through the shared image loader; without
				// an avatar the default image set in init stays.
				avatar.setImageUrl(ApiHelper.getUserAvatarUrl(recipe.getOwner().getId(), "crop-120x120"), volleySingleton.getImageLoader());
			}
			usertext.setText(getResources().getString(R.string.recipe_author_usertext, recipe.getOwner().getUsername()));
		} else {
			// With no owner, the same caption format receives a fixed placeholder name instead of
			// a username.
			usertext.setText(getResources().getString(R.string.recipe_author_usertext, "Unbekannt"));
		}
	}

	@Click(R.id.author)
	public void searchForUserRecipes() {
		if(recipe.getOwner() != null) {
			// Both conditions must hold; a partner recipe with the flag off falls through to the
			// user search like any other recipe.
			if (FeatureFlags.Campaigns && recipe.isPartnerRecipe()) {
				campaignController.findActiveCampaignIdForUser(recipe.getOwner().getId(), new Callback<Integer>() {
					@Override
					public void on(Integer campaignId) {
						// A null campaign id means nothing is opened, so the tap has no visible
						// effect.
						if(campaignId != null) {
							RecipeCampaignActivity_.intent(getContext()).campaignId(campaignId).start();
						}
					}
				});
			} else {
				// Builds a search filtered by the owner's id, with a caption naming the owner, and
				// passes it to the search screen under the extra key search.
				Search search = new Search();
				search.getParameters().setUserId(recipe.getOwner().getId());
				search.setDescriptionText(getString(R.string.search_description_user_recipes, recipe.getOwner().getUsername()));

				Intent i = new Intent(getActivity(), SearchActivity_.class);
				i.setAction(Intent.ACTION_SEARCH);
				i.putExtra("search", search);
				startActivity(i);
			}
		}
	}
}
