/*
 * Row view for a cookbook category that shows the category name and, when present, its description
 * text; populate leaves the bound image and label views untouched.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.view.CheckedLinearLayout;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * The item view for a cookbook category
 */
@EViewGroup(R.layout.item_generic)
public class ItemCookbookCategoryView extends CheckedLinearLayout {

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
   public ItemCookbookCategoryView(Context context) {
      super(context);
   }

   /**
    * Both branches set the description's visibility, so a reused row never keeps an earlier
    * category's description; null and empty text both hide it.
    */
   public void populate(final CbCategory cookbookCategory) {
      itemName.setText(cookbookCategory.getName());

      // check if there is a description
      if (cookbookCategory.getDescriptionText() != null && cookbookCategory.getDescriptionText().length() > 0) {
         itemDescription.setText(cookbookCategory.getDescriptionText());
         itemDescription.setVisibility(VISIBLE);
      } else {
         itemDescription.setVisibility(GONE);
      }
   }
}
