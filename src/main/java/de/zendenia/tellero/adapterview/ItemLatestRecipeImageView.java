/*
 * Card view for one recent recipe image that shows the image, the owner's username and the recipe
 * title, and opens a fullscreen activity when its overlay is tapped. populate stores the given
 * LatestRecipeImage, and the click handler later passes that same object to the activity as an
 * intent extra. If the overlay is tapped before populate has run, that extra is null.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.RecipeImageFullscreenActivity_;
import de.tellero.api.model.recipe.LatestRecipeImage;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.FadingNetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * The item view for a recipe image
 */
@EViewGroup(R.layout.item_latest_recipe_image)
public class ItemLatestRecipeImageView extends RelativeLayout {

   @Bean
   public VolleySingleton volleySingleton;
   @ViewById
   public FadingNetworkImageView latestRecipeImageView;
   @ViewById
   public TextView latestRecipeImageAuthor;
   @ViewById
   public TextView latestRecipeImageTitle;
   @ViewById
   public TextView latestRecipeImageOverlay;
   /**
    * Set by populate and read by showDetail; it is the only state kept between the two calls.
    */
   private LatestRecipeImage latestRecipeImage;

   /**
    * Constructor
    *
    * @param context Context
    */
   public ItemLatestRecipeImageView(Context context) {
      super(context);
   }

   @AfterViews
   public void init() {
      latestRecipeImageView.setDefaultImageResId(R.drawable.noimage480x240);
      setBackgroundDrawable(getResources().getDrawable(R.drawable.newcard));
   }

   public void populate(final LatestRecipeImage latestRecipeImage) {
      this.latestRecipeImage = latestRecipeImage;

      // Both the recipe and the image are needed to build the URL from their ids; if either is
      // missing, the image, author and title all fall back to defaults.
      if (latestRecipeImage.getRecipe() != null &&
            latestRecipeImage.getImage() != null) {
         latestRecipeImageView.setImageUrl(ApiHelper.getRecipeImageUrl(
               latestRecipeImage.getRecipe().getId(),
               latestRecipeImage.getImage().getId(),
               "crop-420x280-lq",
               null), volleySingleton.getImageLoader()
         );

         // set the author name
         if (latestRecipeImage.getImage().getOwner() != null) {
            // The owner's username is formatted into the latest_recipe_image_author string
            // resource; without an owner a fixed placeholder text is shown.
            latestRecipeImageAuthor.setText(getContext().getString(R.string.latest_recipe_image_author, latestRecipeImage.getImage().getOwner().getUsername()));
         } else {
            latestRecipeImageAuthor.setText("unknown");
         }

         // set the title
         if (this.latestRecipeImage.getRecipe() != null) {
            latestRecipeImageTitle.setText(this.latestRecipeImage.getRecipe().getTitle());
         } else {
            latestRecipeImageTitle.setText("unknown");
         }
      } else {
         // clear the image loader
         latestRecipeImageView.setImageUrl(null, volleySingleton.getImageLoader());

         // set the default values
         latestRecipeImageAuthor.setText("unknown");
         latestRecipeImageTitle.setText("unknown");
      }
   }

   @Click(R.id.latestRecipeImageOverlay)
   public void showDetail() {
      // open the fullscreen
      final Intent intent = new Intent(getContext(), RecipeImageFullscreenActivity_.class);
      // The LatestRecipeImage object itself is put into the intent, so its class has to be
      // Serializable or Parcelable for putExtra to accept it.
      intent.putExtra("latestRecipeImage", latestRecipeImage);
      getContext().startActivity(intent);
   }
}
