/*
 * Lists cookbook categories for picking a target category and disables rows that cannot be chosen.
 * The constructor decides which checks apply. With a recipe server id, each row asks the
 * persistence service whether the recipe is already in that category. With a current category id,
 * that category is disabled. A recipe count at or above COOKBOOK_CATEGORY_RECIPE_LIMIT also
 * disables a row. getView sets each row's label and look, and isEnabled answers the list's
 * clickability query.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.greendao.PersistenceService;

public class CookbookCategorySelectionAdapter extends ArrayAdapter<CbCategory>
{
    private final int itemResourceId;
    final PersistenceService persistenceService;
    /**
     * Null unless the constructor taking a String was used; while null, getView skips the
     * already-in-category check.
     */
    private String recipeServerId;
    /**
     * Null unless the constructor taking a Long was used. Because isCurrentCategory treats two
     * nulls as equal, a category whose local id is null then counts as current.
     */
    private Long currentCategoryId;

    public CookbookCategorySelectionAdapter(Context context, int resource, PersistenceService persistenceService, String recipeServerId)
    {
        super(context, resource);
        itemResourceId = resource;
        this.persistenceService = persistenceService;
        this.recipeServerId = recipeServerId;
    }

    public CookbookCategorySelectionAdapter(Context context, int resource, PersistenceService persistenceService)
    {
        super(context, resource);
        itemResourceId = resource;
        this.persistenceService = persistenceService;
    }

    public CookbookCategorySelectionAdapter(Context context, int resource, PersistenceService persistenceService, Long currentCategoryId)
    {
        super(context, resource);
        itemResourceId = resource;
        this.persistenceService = persistenceService;
        this.currentCategoryId = currentCategoryId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        CookbookCategorySelectionTag tag;
        CbCategory item = getItem(position);

        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(itemResourceId, parent, false);

            tag = new CookbookCategorySelectionTag();
            // The row layout must contain a CheckedTextView with id text1.
            tag.name = (CheckedTextView) convertView.findViewById(R.id.text1);

            convertView.setTag(tag);
        }
        else
        {
            tag = (CookbookCategorySelectionTag) convertView.getTag();
        }

        // Rows are reused, so the tag's id and text are written again on every bind.
        tag.cookbookCategoryId = item.getServerId();
        tag.name.setText(item.getName());


        // The membership check uses the category's server id, while isEnabled and
        // isCurrentCategory use its local id.
        if (recipeServerId != null && persistenceService.cookbook().isRecipeInCategory(item.getServerId(), recipeServerId))
        {
            // For a category named Dinner, the label becomes Dinner, a line break, and then the
            // already-in-category note.
            tag.name.setText(item.getName() + '\n' + getContext().getString(R.string.cookbook_recipe_already_in_category));
            convertView.setEnabled(false);
        }
        else if (item.getRecipeCount() != null && item.getRecipeCount() >= TelleroApplication.COOKBOOK_CATEGORY_RECIPE_LIMIT)
        {
            tag.name.setText(item.getName() + " " + getContext().getString(R.string.cookbook_category_full));
            convertView.setEnabled(false);
        }
        else
        {
            // A recycled view may still be disabled from an earlier row, so it has to be enabled
            // explicitly.
            convertView.setEnabled(true);
        }

        // Runs after the checks above, so the current category stays disabled even where they
        // enabled the row.
        if (isCurrentCategory(item.getId()))
        {
            convertView.setEnabled(false);
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Uses the persisted recipe count, not item.getRecipeCount(). The current category always
        // reports disabled here, matching getView.
        return !isCurrentCategory(getItem(position).getId()) ? persistenceService.cookbook().getCategoryRecipeCount(getItem(position).getId()) < TelleroApplication.COOKBOOK_CATEGORY_RECIPE_LIMIT : false;
    }

    // compares the ids by value, not by reference
    private boolean isCurrentCategory(Long categoryId)
    {
        return categoryId == null ? currentCategoryId == null : categoryId.equals(currentCategoryId);
    }

    /**
     * Holder kept as the row view's tag, so a recycled row skips the view lookup.
     */
    public class CookbookCategorySelectionTag
    {
        public String cookbookCategoryId;
        public CheckedTextView name;
    }
}
