/*
 * Shows one ItemSavedSearchView per SavedSearch. A missing convertView gets a new row from
 * ItemSavedSearchView_.build, a present one is reused, and either way populate fills it from the
 * item at that position.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.tellero.api.model.savedsearch.SavedSearch;
import de.zendenia.tellero.adapterview.ItemSavedSearchView;
import de.zendenia.tellero.adapterview.ItemSavedSearchView_;

/**
 * The user's saved searches, one ItemSavedSearchView each.
 */
public class SavedSearchAdapter extends ArrayAdapter<SavedSearch> {

    public SavedSearchAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSavedSearchView itemView;
        if (convertView == null) {
            itemView = ItemSavedSearchView_.build(getContext());
        } else {
            // Safe only while every recycled row handed in was built by this adapter.
            itemView = (ItemSavedSearchView) convertView;
        }
        itemView.populate(getItem(position));
        return itemView;
    }
}
