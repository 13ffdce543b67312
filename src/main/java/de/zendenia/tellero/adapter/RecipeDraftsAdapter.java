/*
 * Lists recipe drafts, dims submitted ones with an overlay and groups them under a submitted
 * heading. isEnabled is false for submitted recipes. It decides both which rows the list lets the
 * user select and how getView styles them. Each row keeps its views in a tagged ViewHolder, and
 * getView shows or hides the heading label built into every row depending on its position.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.recipe.Recipe;

import org.androidannotations.annotations.EBean;

@EBean
public class RecipeDraftsAdapter extends ArrayAdapter<Recipe> {


    public RecipeDraftsAdapter(Context context) {
        super(context, R.layout.item_recipe_draft);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.item_recipe_draft, null);

            holder = new ViewHolder();
            holder.coLabel = (RelativeLayout)v.findViewById(R.id.coLabel);
            holder.text1 = (TextView)v.findViewById(android.R.id.text1);
            holder.text2 = (TextView)v.findViewById(android.R.id.text2);
            holder.overlay = v.findViewById(R.id.overlay);
            // The label's text from the layout is saved once per inflated row, so row 0 can
            // restore it after a recycled row has shown the submitted heading.
            holder.labelText = ((TextView)holder.coLabel.findViewById(R.id.tvLabel)).getText();
            v.setTag(holder);
        } else {
            holder = (ViewHolder)v.getTag();
        }

        holder.text1.setText(getItem(position).getTitle());
        holder.text2.setText(getItem(position).getSubtitle());

        if (isEnabled(position)) {
            // Both branches set the visibility explicitly because a recycled row may carry the
            // other state.
            holder.overlay.setVisibility(View.GONE);
        } else {
            holder.overlay.setVisibility(View.VISIBLE);
        }

        // The first row always shows the label; its text is the submitted heading when that row is
        // already submitted, and the layout's original text otherwise.
        if (position == 0) {
            holder.coLabel.setVisibility(View.VISIBLE);

            TextView tv = (TextView)holder.coLabel.findViewById(R.id.tvLabel);
            if (!isEnabled(position)) {
                tv.setText(R.string.submitted_recipes);
            } else {
                tv.setText(holder.labelText);
            }
        } else {
            // The heading marks the first submitted row after an unsubmitted one. For draft,
            // draft, submitted, submitted it appears at row 0 and position 2. For submitted,
            // submitted it appears at row 0 only, and row 1 stays without it.
            if (position > 0
                    && !isEnabled(position)
                    && isEnabled(position - 1)) {
                holder.coLabel.setVisibility(View.VISIBLE);
                TextView tv = (TextView)holder.coLabel.findViewById(R.id.tvLabel);
                tv.setText(R.string.submitted_recipes);

            } else {
                holder.coLabel.setVisibility(View.GONE);
            }
        }
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        return !getItem(position).getIsSubmitted();
    }

    static class ViewHolder {

        RelativeLayout coLabel;
        TextView text1;
        TextView text2;
        View overlay;
        CharSequence labelText;
    }
}
