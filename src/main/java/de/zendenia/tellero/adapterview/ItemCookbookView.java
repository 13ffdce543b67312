/*
 * Row view for a cookbook that shows only its name: the description is hidden once when the views
 * are bound, and populate changes nothing but the name.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.model.cookbook.Cookbook;
import de.zendenia.tellero.view.CheckedLinearLayout;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * The item view for a cookbook
 */
@EViewGroup(R.layout.item_generic)
public class ItemCookbookView extends CheckedLinearLayout {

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
   public ItemCookbookView(Context context) {
      super(context);
   }

   /**
    * Runs once the child views are bound; since populate never shows the description again, hiding
    * it here once is enough.
    */
   @AfterViews
   public void init() {
      // disable the description for a cookbook
      itemDescription.setVisibility(GONE);
   }

   public void populate(final Cookbook cookbook) {
      itemName.setText(cookbook.getName());
   }
}
