package de.zendenia.tellero.fragment.recipe;

import android.view.View;
import android.widget.ImageView;

import de.zendenia.R;
import de.zendenia.tellero.RecipeImagesGridActivity_;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeImage;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.video.VideoActivity_;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_image)
public class RecipeImageFragment extends BaseFragment {

  /**
   * the actual image on the backend.
   */
  @FragmentArg
  public RecipeImage recipeImage;

  /**
   * the recipe the image belongs to.
   */
  @FragmentArg
  public Recipe recipe;

  @FragmentArg
  public int imagePosition;

  @FragmentArg
  public int imageCount;

  @ViewById
  public NetworkImageView recipeImageView;

  @ViewById
  ImageView playBtn;

  @Bean
  public UserSingleton userSingleton;

  @Bean
  public VolleySingleton volleySingleton;

  /**
   * Has the image been already loaded?
   */
  boolean imageLoaded;

  @AfterViews
  public void init() {
    recipeImageView.setDefaultImageResId(R.drawable.noimage480x240);
    showImageIfNotVisible();
  }

  /**
   * Loads the image once, if the view exists.
   */
  private void showImageIfNotVisible() {
    // imageLoaded is never reset, so the URL and play button are set at most once per fragment
    // instance.
    if (recipeImageView != null && imageLoaded == false) {
      // Default for phones and landscape tablets. Example: type 1 on a 7 inch portrait tablet gets
      // "500", type 0 there gets "fit-960x720-lq", and type 1 on a phone keeps "crop-420x280".
      String size = "crop-420x280";

      // recipes of any type other than 1 use the low quality image
      if (recipe.getType() != RecipeBase.TYPE_PRIVATE) {
        size = "crop-420x280-lq";
      }

      // The tablet size is queried on every load, but only the portrait sizes change the size
      // string.
      DeviceTypeHelper.TabletSize tabletSize = DeviceTypeHelper.getTabletSize(getActivity());

      // not on a phone
      if (!DeviceTypeHelper.isPhone()
          // and on a tablet in portrait
          && (tabletSize == DeviceTypeHelper.TabletSize.tablet10InchPortrait || tabletSize == DeviceTypeHelper.TabletSize.tablet7InchPortrait)) {

        // recipes of type 1 use 500 on a portrait tablet
        if (recipe.getType() == RecipeBase.TYPE_PRIVATE) {
          size = "500";
        }
        else {
          size = "fit-960x720-lq";
        }
      }

      recipeImageView.setImageUrl(ApiHelper.getRecipeImageUrl(recipeImage.getRecipeId(), recipeImage.getId(), size, userSingleton.getToken()), volleySingleton.getImageLoader());

      // first image and only first image can have a play button!
      if (imagePosition == 0 && recipe.getHasVideo()) {
        playBtn.setVisibility(View.VISIBLE);
      }
      else {
        playBtn.setVisibility(View.GONE);
      }

      imageLoaded = true;
    }
  }

  /**
   * Opens the image grid, except for recipes of type 1.
   */
  @Click(R.id.recipe_image)
  public void openRecipeImageFullscreen() {
    if (recipe.getType() != RecipeBase.TYPE_PRIVATE) {
      RecipeImagesGridActivity_.intent(getActivity()).recipe(recipe).start();
    }
  }

  @Click(R.id.playBtn)
  public void playBtn() {
    // The button is only shown for position 0 with getHasVideo true, so this expects a video id in
    // that case.
    VideoActivity_.intent(getActivity()).videoId(recipe.getRecipeVideoId()).videoTitle(recipe.getTitle()).start();
  }
}
