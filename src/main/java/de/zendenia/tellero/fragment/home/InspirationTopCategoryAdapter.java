/*
 * Turns a list of RecipeCategory items into one Button per position, labelled with the category
 * title, and passes a button click on to an optional SelectionListener. The listener is read when
 * the click happens, so it can be set after the adapter is attached; with no listener set, clicks
 * do nothing.
 */
package de.zendenia.tellero.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import de.zendenia.R;
import de.tellero.api.model.recipe.RecipeCategory;

import java.util.List;

public class InspirationTopCategoryAdapter extends BaseAdapter
{
    /**
     * Callback that receives the category whose button was clicked.
     */
    public interface SelectionListener
    {
        void onSelect(RecipeCategory recipeCategory);
    }

    private SelectionListener selectionListener;
    /**
     * The list is stored as given, and getCount and getView read it directly each time they are
     * called.
     */
    private final List<RecipeCategory> list;

    public InspirationTopCategoryAdapter(final List<RecipeCategory> list)
    {
        this.list = list;
    }

    public void setSelectionListener(SelectionListener selectionListener)
    {
        this.selectionListener = selectionListener;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(final int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(final int position)
    {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        Button b;

        // A new Button is inflated on every call, and convertView is not reused.
        b = (Button) LayoutInflater.from(parent.getContext()).inflate(R.layout.button_category, null);
        // Held in a final local so that the click listener captures the category for this
        // position.
        final RecipeCategory cat = list.get(position);
        b.setText(cat.getTitle());
        b.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (selectionListener != null)
                {
                    selectionListener.onSelect(cat);
                }
            }
        });

        return b;
    }
}
