/*
 * Shows cookbook categories in a list by recycling ItemCookbookCategoryView rows. It also offers a
 * static sort that orders categories by name with the main category first.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.tellero.adapterview.ItemCookbookCategoryView;
import de.zendenia.tellero.adapterview.ItemCookbookCategoryView_;
import de.zendenia.tellero.greendao.CbCategory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CookbookCategoryAdapter extends ArrayAdapter<CbCategory>
{
    public static final String HAUPTKATEGORIE = "Hauptkategorie";

    public CookbookCategoryAdapter(Context context, int resource)
    {
        super(context, resource);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ItemCookbookCategoryView itemView;

        if (convertView == null)
        {
            itemView = ItemCookbookCategoryView_.build(getContext());
        }
        else
        {
            // A recycled row is cast without a check; this adapter only ever creates
            // ItemCookbookCategoryView rows.
            itemView = (ItemCookbookCategoryView) convertView;
        }

        CbCategory cookbookCategory = getItem(position);
        itemView.populate(cookbookCategory);

        return itemView;
    }

    /**
     * Sorts the given list in place and returns the same list. Names compare without regard to
     * case, so every name must be non-null. Then the category whose name equals HAUPTKATEGORIE
     * exactly, case included, moves to index 0; if several match, the last one after sorting
     * moves. Example: b, Hauptkategorie, A sorts to A, b, Hauptkategorie and ends as
     * Hauptkategorie, A, b.
     */
    public static List<CbCategory> sort(List<CbCategory> cbCategories)
    {
        // sort alphabetically
        CbCategory haupt = null;
        Collections.sort(cbCategories, new Comparator<CbCategory>()
        {
            @Override
            public int compare(CbCategory lhs, CbCategory rhs)
            {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });

        // move "Hauptkategorie" on first place
        for (CbCategory category : cbCategories)
        {
            if (HAUPTKATEGORIE.equals(category.getName()))
            {
                haupt = category;
            }
        }

        if (haupt != null)
        {
            cbCategories.remove(haupt);
            cbCategories.add(0, haupt);
        }

        return cbCategories;
    }
}
