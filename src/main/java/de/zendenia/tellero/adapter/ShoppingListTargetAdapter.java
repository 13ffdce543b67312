/*
 * Shows each ShoppingList's name in a row inflated from the layout resource given to the
 * constructor, reusing a recycled row when one is offered.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.ShoppingList;

/**
 * The shopping lists a recipe's ingredients can be added to, shown by name.
 */
public class ShoppingListTargetAdapter extends ArrayAdapter<ShoppingList> {

    /**
     * Kept because getView inflates this resource itself; the layout must contain a TextView with
     * the id text1, or setText fails on the missing view.
     */
    private final int resource;

    public ShoppingListTargetAdapter(Context context, int resource) {
        super(context, resource);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ((TextView) view.findViewById(R.id.text1)).setText(getItem(position).getName());
        return view;
    }
}
