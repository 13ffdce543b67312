/*
 * Lists a recipe's ingredients for selection into a shopping list, showing each as one line of
 * text built from its amount and unit, cleaned name and usage info. Both serving counts given at
 * construction are passed to the ingredient's formatting methods on every bind.
 */
package de.zendenia.tellero.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.Ingredient;

public class ShoppingListIngredientSelectionAdapter extends ArrayAdapter<Ingredient> {

    private int actualServings;
    private int recipeServings;

    public ShoppingListIngredientSelectionAdapter(Context context, int resource, int recipeServings, int actualServings) {
        super(context, resource);
        this.recipeServings = recipeServings;
        this.actualServings = actualServings;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        final Ingredient ingredient = getItem(position);

        IngredientTag tag;
        if (convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.item_target_multiple, null);

            tag = new IngredientTag();
            // The TextView is looked up once and kept in the view's tag, so recycled rows skip
            // findViewById.
            tag.name = (TextView) convertView.findViewById(R.id.text1);

            convertView.setTag(tag);
        } else {
            tag = (IngredientTag) convertView.getTag();
        }

        String amountAndUnit = ingredient.getAmountAndUnit(recipeServings, actualServings);
        String cleanedName = ingredient.getCleanedName(recipeServings, actualServings);
        String usageInfo = ingredient.getUsageInfo();
        // The parts are joined with single spaces and then trimmed. Amount "200 g", name "flour"
        // and an empty usage give "200 g flour", while an empty middle part still leaves a double
        // space inside.
        tag.name.setText((amountAndUnit + " " + cleanedName + " " + usageInfo).trim());

        return convertView;
    }

    public class IngredientTag {
        public TextView name;
    }

}
