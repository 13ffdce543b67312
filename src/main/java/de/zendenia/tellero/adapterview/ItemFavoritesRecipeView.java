/*
 * Row view for a favorite recipe that shows its title, a preview image and, for private recipes, a
 * label. The default image and the hidden description are set once after the views are bound, and
 * the description is never filled. The image URL is built from the recipe id and its preview image
 * id, with the user's token added for private recipes.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.CheckedLinearLayout;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_generic)
public class ItemFavoritesRecipeView extends CheckedLinearLayout {

   @Bean
   public VolleySingleton volleySingleton;
   @Bean
   public UserSingleton userSingleton;
   @ViewById
   public NetworkImageView itemImage;
   @ViewById
   public TextView itemLabel;
   @ViewById
   public TextView itemName;
   @ViewById
   public TextView itemDescription;

   /**
    * Constructor
    *
    * @param context Context
    */
   public ItemFavoritesRecipeView(Context context) {
      super(context);
   }

   /**
    * Both settings last for the life of the view, so populate does not repeat them when the row is
    * reused.
    */
   @AfterViews
   public void init() {
      itemImage.setDefaultImageResId(R.drawable.noimage480x240);
      itemDescription.setVisibility(GONE);
   }

   /**
    * getType must not return null here, because both type checks unbox it with intValue.
    */
   public void populate(final RecipeBase favoritesRecipe) {

      itemName.setText(favoritesRecipe.getTitle());
      if (favoritesRecipe.getHasImage()){
         // type 1 is a private recipe, its image needs the user token
         if(favoritesRecipe.getType().intValue() == 1) {
            itemImage.setImageUrl(
                  ApiHelper.getRecipeImageUrl(
                        favoritesRecipe.getId(),
                        favoritesRecipe.getPreviewImageId(),
                        "crop-115x82",
                        userSingleton.getToken()),
                  volleySingleton.getImageLoader());
         } else {
            itemImage.setImageUrl(
                  ApiHelper.getRecipeImageUrl(
                        favoritesRecipe.getId(),
                        favoritesRecipe.getPreviewImageId(),
                        "crop-224x148",
                        null),
                  volleySingleton.getImageLoader());
         }
      } else{
         // Setting a null URL on this path means each call sets the image URL, so a reused row
         // does not keep an earlier recipe's URL.
         itemImage.setImageUrl(null, null);
      }

      if(favoritesRecipe.getType().intValue() == 1) {
         itemLabel.setVisibility(VISIBLE);
         itemLabel.setText(getContext().getString(R.string.common_private));
      } else{
         itemLabel.setVisibility(GONE);
      }
   }
}
