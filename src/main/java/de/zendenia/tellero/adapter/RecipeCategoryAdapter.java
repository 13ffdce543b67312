package de.zendenia.tellero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.tellero.api.model.recipe.RecipeCategory;

/**
 * Adapter for a recipe category spinner
 */
public class RecipeCategoryAdapter extends ArrayAdapter<RecipeCategory> {

    /**
     * This layout is used for the drop-down rows and also decides how getView draws the closed
     * spinner.
     */
    private final int resource;


    /**
     * {@inheritDoc}
     * Only to set a member "resource" to define the look of the spinner text line and the spinner drop down list
     */
    public RecipeCategoryAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    /**
     * {@inheritDoc}
     * This method is called to display the elements in the list, when spinner dropdown list is closed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;


        // With this plain list layout the closed row is drawn like a drop-down row, indentation
        // and bold style included.
        if (resource == android.R.layout.simple_list_item_1) {
            // plain list layout: show the same indented entry as in the drop down list
            v = getDropDownView(position, convertView, parent);
        } else {
            // spinner layout: show only the category title
            RecipeCategory category = getItem(position);
            RecipeCategoryTag holder;

            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater)getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // The closed spinner always uses simple_spinner_item, whatever resource was passed
                // in.
                v = vi.inflate(android.R.layout.simple_spinner_item, parent, false);

                holder = new RecipeCategoryTag();
                holder.label = (TextView)v.findViewById(android.R.id.text1);

                v.setTag(holder);
            } else {
                v = convertView;
                // Recycled views come from this same branch, because resource does not change
                // after construction, so the tag is always a RecipeCategoryTag.
                holder = (RecipeCategoryTag)v.getTag();
            }

            holder.label.setText(category.getTitle());
        }

        return v;
    }

    /**
     * {@inheritDoc}
     * This method is called to display the elements in the list, when spinner dropdown list is open.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v;

        RecipeCategory category = getItem(position);
        RecipeCategoryDropDownTag holder;

        if (convertView == null) {
            LayoutInflater vi;
            vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The resource layout must contain a TextView with id android.R.id.text1, or text
            // stays null.
            v = vi.inflate(resource, parent, false);

            holder = new RecipeCategoryDropDownTag();
            holder.text = (TextView)v.findViewById(android.R.id.text1);

            v.setTag(holder);
        } else {
            v = convertView;
            holder = (RecipeCategoryDropDownTag)v.getTag();
        }

        // Level 1 gets no indent, level 3 gets eight spaces, and a level of 0 or less also gets
        // none.
        StringBuffer prefix = new StringBuffer();

        // indent sub categories by their level
        for (int i = 1; i < category.getLevel(); i++) {
            prefix.append("    ");
        }
        prefix.append(category.getTitle());

        holder.text.setText(prefix.toString());

        // The typeface is set in both branches because a recycled row keeps the style of the
        // category it showed before.
        if (category.getLevel() == 1) {
            holder.text.setTypeface(null, Typeface.BOLD);
        } else {
            holder.text.setTypeface(null, Typeface.NORMAL);
        }


        return v;
    }

    /**
     * Helper class for the spinner drop down list
     */
    public class RecipeCategoryDropDownTag {
        public TextView text;
    }

    /**
     * Helper class for the spinner
     */
    public class RecipeCategoryTag {
        public TextView label;
    }

}
