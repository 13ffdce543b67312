/*
 * Shows a saved search in the shared generic item layout, using only the name line. After the
 * views are bound, init hides the description and the label. populate writes the saved search's
 * description text into the name view and leaves the image view untouched.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.zendenia.tellero.view.CheckedLinearLayout;
import de.zendenia.tellero.view.NetworkImageView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_generic)
public class ItemSavedSearchView extends CheckedLinearLayout {

    @ViewById
    public NetworkImageView itemImage;

    @ViewById
    public TextView itemName;

    @ViewById
    public TextView itemDescription;

    @ViewById
    public TextView itemLabel;

    public ItemSavedSearchView(Context context) {
        super(context);
    }

    /**
     * This runs once after binding. populate never changes the two hidden views, so they stay
     * hidden when the row is reused.
     */
    @AfterViews
    public void init() {
        itemDescription.setVisibility(View.GONE);
        itemLabel.setVisibility(View.GONE);
    }

    public void populate(SavedSearch savedSearch) {
        itemName.setText(savedSearch.getDescriptionText());
    }
}
