/*
 * Spinner adapter for recipe categories. The closed spinner shows each category's text, and the
 * open list shows categories indented by level, with top-level entries in bold. Both view methods
 * reuse rows by storing a small holder with the TextView as the view's tag.
 * getPositionForCategoryId maps a category id back to a list position and falls back to the first
 * entry.
 */
package de.zendenia.tellero.app.screen.search;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.zendenia.tellero.app.screen.categories.RecipeCategoryDisplayModel;

public class RecipeCategoryAdapter extends ArrayAdapter<RecipeCategoryDisplayModel> {

    private final int resource;
    private static final int ALL_CATEGORY_POSITION = 0;

    public RecipeCategoryAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With the simple_list_item_1 layout, the closed view is drawn exactly like a drop-down
        // row, so the holder in its tag is a RecipeCategoryDropDownTag.
        if (resource == android.R.layout.simple_list_item_1) {
            return getDropDownView(position, convertView, parent);
        }

        final RecipeCategoryDisplayModel item = getItem(position);

        RecipeCategoryTag tag;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);

            tag = new RecipeCategoryTag();
            tag.label = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(tag);

        } else {
            tag = (RecipeCategoryTag) convertView.getTag();
        }

        tag.label.setText(item.getText());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final RecipeCategoryDisplayModel item = getItem(position);

        RecipeCategoryDropDownTag tag;
        if (convertView == null) {

            final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(resource, parent, false);

            tag = new RecipeCategoryDropDownTag();

            tag.text = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(tag);

        } else {
            tag = (RecipeCategoryDropDownTag) convertView.getTag();
        }


        StringBuilder sb = new StringBuilder();

        // Indents four spaces per level above 1: level 1 gets none and level 3 gets eight spaces,
        // while a level of 0 or less also gets none.
        for (int i = 1; i < item.getLevel(); i++) {
            sb.append("    ");
        }

        sb.append(item.getText());

        tag.text.setText(sb.toString());

        // The typeface is set in both branches because a reused row may still carry the bold style
        // from its previous item.
        if (item.getLevel() == 1) {
            tag.text.setTypeface(null, Typeface.BOLD);
        } else {
            tag.text.setTypeface(null, Typeface.NORMAL);
        }

        return convertView;
    }

    /**
     * A null id and an id that matches no item both return position 0; the scan also starts at 0,
     * so the first item can be matched by its id too.
     */
    public int getPositionForCategoryId(String categoryId) {

        if (categoryId == null) {
            return ALL_CATEGORY_POSITION;
        }
        for (int i = ALL_CATEGORY_POSITION; i < getCount(); i++) {
            if (categoryId.equals(getItem(i).getId())) {
                return i;
            }
        }

        return ALL_CATEGORY_POSITION;
    }


    public class RecipeCategoryTag {
        public TextView label;
    }

    public class RecipeCategoryDropDownTag {
        public TextView text;
    }
}
