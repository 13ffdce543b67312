/*
 * Holds MagazineCategory items for the magazine spinner. In the dropdown, top-level categories are
 * drawn bold and the rest indented, and a category id can be mapped back to its adapter position.
 */
package de.zendenia.tellero.app.screen.magazine;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.tellero.api.model.magazine.MagazineCategory;
import de.zendenia.R;

class MagazineCategoryArrayAdapter extends ArrayAdapter<MagazineCategory> {

    public MagazineCategoryArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes the superclass inflate a new row each time, so
        // bold or indented styling from another row is never reused.
        TextView view = (TextView) super.getDropDownView(position, null, parent);
        view.setTextColor(view.getContext().getResources().getColor(R.color.text));
        MagazineCategory category = getItem(position);
        if (category.isToplevel()) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
            view.setText(category.getName());
        } else {
            view.setTypeface(view.getTypeface(), Typeface.NORMAL);
            // Non-top-level names get a 30-pixel indent on the first line and none on wrapped
            // lines.
            view.setText(createIndentedText(category.getName(), 30, 0));
        }
        return view;
    }

    /**
     * Linear scan that returns the first position whose id equals the argument. It returns -1 when
     * none match, including for a null id or an empty adapter.
     */
    public int getPositionById(String id) {
        for (int index = 0; index < getCount(); index++) {
            MagazineCategory category = getItem(index);
            if (category.getId().equals(id)) {
                return index;
            }
        }

        return -1;
    }

    /**
     * The span covers the whole text, from 0 to its length, with flags 0.
     */
    private SpannableString createIndentedText(String text, int marginFirstLine, int marginNextLines) {
        SpannableString result = new SpannableString(text);
        result.setSpan(new LeadingMarginSpan.Standard(marginFirstLine, marginNextLines), 0, text.length(), 0);
        return result;
    }
}
