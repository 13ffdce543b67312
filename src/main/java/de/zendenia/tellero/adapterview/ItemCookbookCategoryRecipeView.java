/*
 * Row view for a recipe stored in a cookbook category, showing a preview image, the recipe name, a
 * private label and an optional note. populate needs the child views to be bound first, which the
 * concrete subclass does when it is built. Images are loaded through the shared Volley image
 * loader, and private recipes also pass the user's token to the URL builder.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.CheckedLinearLayout;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * The item view for a recipe in a cookbook category
 */
@EViewGroup(R.layout.item_generic)
public class ItemCookbookCategoryRecipeView extends CheckedLinearLayout {

   /**
    * Caps the note shown in populate at four lines before it is cut off with an ellipsis.
    */
   public static final int MAX_LINES_IN_DESCRIPTION = 4;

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
   public ItemCookbookCategoryRecipeView(Context context) {
      super(context);
   }

   /**
    * Each call sets the name, the image URL, and the visibility of the label and note in every
    * branch, so a reused row keeps nothing from the recipe it showed before.
    */
   public void populate(final CbCategoryRecipe cookbookCategoryRecipe) {
      itemDescription.setMaxLines(MAX_LINES_IN_DESCRIPTION);
      itemDescription.setEllipsize(TextUtils.TruncateAt.END);

      itemImage.setDefaultImageResId(R.drawable.noimage480x240);

      if (cookbookCategoryRecipe.getHasImage()) {
         // type 1 is a private recipe, its image needs the user token
         if(cookbookCategoryRecipe.getType() == 1) {
            // Both branches build the URL from the server id and preview image id; only the format
            // string and the token argument differ.
            itemImage.setImageUrl(
                  ApiHelper.getRecipeImageUrl(
                        cookbookCategoryRecipe.getServerId(),
                        cookbookCategoryRecipe.getPreviewImageId(),
                        "crop-115x82",
                        userSingleton.getToken()
                  ),
                  volleySingleton.getImageLoader()
            );
         } else {
            itemImage.setImageUrl(
                  ApiHelper.getRecipeImageUrl(
                        cookbookCategoryRecipe.getServerId(),
                        cookbookCategoryRecipe.getPreviewImageId(),
                        "crop-224x148",
                        null
                  ),
                  volleySingleton.getImageLoader()
            );
         }
      } else {
         itemImage.setImageUrl(null, null);
      }

      itemName.setText(cookbookCategoryRecipe.getName());

      if(cookbookCategoryRecipe.getType() == 1) {
         itemLabel.setVisibility(VISIBLE);
         itemLabel.setText(getContext().getString(R.string.common_private));
      } else{
         itemLabel.setVisibility(GONE);
      }

      // check if there is a note
      if (cookbookCategoryRecipe.getNote() != null && cookbookCategoryRecipe.getNote().length() > 0) {
         itemDescription.setText(cookbookCategoryRecipe.getNote());
         itemDescription.setVisibility(VISIBLE);
      } else {
         itemDescription.setVisibility(GONE);
      }
   }

}
