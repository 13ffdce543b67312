/*
 * Shows each recipe category of the given list as one text row, using the platform's simple
 * single-line list item layout with the category title as its text.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.tellero.api.model.recipe.RecipeCategory;

import java.util.List;

/**
 * The adapter for the top recipe categories
 */
public class TopCategoriesAdapter extends ArrayAdapter<RecipeCategory> {

   private List<RecipeCategory> topList;

   public TopCategoriesAdapter(final Context context, final int layoutResourceId, final List<RecipeCategory> topList) {
      // The same list goes to the base class and into topList, so getView reads titles from the
      // list the base adapter counts; layoutResourceId is not used by getView.
      super(context, layoutResourceId, topList);
      this.topList = topList;
   }

   @Override
   public View getView(final int position, final View convertView, final ViewGroup parent) {
      TextView view = (TextView) convertView;

      if (view == null) {
         LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         view = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
      }

      // populate details
      view.setText(topList.get(position).getTitle());

      return view;
   }
}
