/*
 * Shows the ingredients of a recipe being entered, one row each with amount, unit, name and a
 * delete button. The rows come from ingredientsList, which the constructor takes from the
 * EnterRecipeActivity_ serving as the adapter's context, so the activity and the adapter work on
 * the same list object. getCount and getItem read that list instead of ArrayAdapter's own storage.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.tellero.api.model.Ingredient;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class EnterRecipeIngredientAdapter extends ArrayAdapter<Ingredient>
{
    @Bean
    EnterRecipeController enterRecipeController;

    public EnterRecipeIngredientAdapter(Context context)
    {
        super(context, R.layout.item_enter_recipe_ingredient);
        // The context must be an EnterRecipeActivity_, or the cast throws. This assignment
        // replaces the empty list from the field initializer, which ran before this constructor
        // body.
        ingredientsList = ((EnterRecipeActivity_) getContext()).ingredientsList;
        // Uses the default-locale pattern without a forced decimal separator: 2.0 shows as 2, and
        // a fractional amount shows its digits with the locale's separator.
        format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);
    }

    private final DecimalFormat format;

    public ArrayList<Ingredient> ingredientsList = new ArrayList<>();

    @Override
    public int getCount()
    {
        return ingredientsList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_enter_recipe_ingredient, null);
            holder = new ViewHolder();
            holder.btDelete = (ImageView) convertView.findViewById(R.id.btDeleteIngredient);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            holder.tvUnit = (TextView) convertView.findViewById(R.id.tvUnit);
            holder.tvIngredient = (TextView) convertView.findViewById(R.id.tvIngredient);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The listener is set again on every bind so that it captures this row's current position;
        // otherwise a recycled row would delete the item it showed before.
        holder.btDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Removes the ingredient from the shared list, then passes it to
                // ArrayAdapter.remove, which notifies observers so the list redraws.
                remove(ingredientsList.remove(position));
            }
        });
        holder.tvAmount.setText(format.format(ingredientsList.get(position).getAmount()));
        holder.tvUnit.setText(ingredientsList.get(position).getUnit());
        holder.tvIngredient.setText(ingredientsList.get(position).getName());
        return convertView;
    }

    static class ViewHolder
    {
        ImageView btDelete;
        TextView tvAmount;
        TextView tvUnit;
        TextView tvIngredient;
    }

    @Override
    public Ingredient getItem(int position)
    {
        return ingredientsList.get(position);
    }
}
