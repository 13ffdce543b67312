/*
 * Lists the recipes of one cookbook category, loaded from the local database by a RecipesLoader
 * keyed on cbCategoryId and put into a RecipeAdapter. A plain tap passes the recipe's server id to
 * the hosting activity, if that activity implements the listener. A long tap switches the list to
 * multiple choice and starts an action mode whose title counts the checked rows. Its menu fires a
 * delete request, opens the copy/move target dialog or opens the note edit dialog, and any menu
 * action ends the mode. Both category ids are fragment arguments that survive recreation;
 * setCbCategoryId swaps them and reloads.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapterview.ItemCookbookCategoryRecipeView;
import de.zendenia.tellero.adapterview.ItemCookbookCategoryRecipeView_;
import de.zendenia.tellero.event.DeleteCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.greendao.GreendaoLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ItemLongClick;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipes of one cookbook category. A tap opens the recipe through the activity's listener; a
 * long tap starts the action mode to copy, move, delete or annotate recipes.
 */
@EFragment(R.layout.fragment_cookbook_category_recipe)
public class CookbookCategoryRecipeFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<CbCategoryRecipe>> {

    /**
     * Implemented by the hosting activity; onAttach picks it up only when the activity implements
     * it, and otherwise plain taps open nothing.
     */
    public interface CookbookCategoryRecipeFragmentListener {
        void cookbookCategoryRecipeSelected(String recipeId);
    }

    /**
     * Local database id used by the loader query; the server id below is what the delete request
     * and the copy/move dialog receive.
     */
    @FragmentArg
    @InstanceState
    public Long cbCategoryId;

    @FragmentArg
    @InstanceState
    public String cbCategoryServerId;

    @Bean
    public Events events;

    @ViewById
    public ListView cookbookCategoryRecipes;

    @ViewById
    public TextView message;

    /**
     * Created in init; its positions are the same as the ListView's checked positions, which
     * checkedRecipes relies on.
     */
    private RecipeAdapter adapter;

    /**
     * Set while the multi-select action mode runs and cleared when it ends; itemClicked uses it to
     * choose between selecting a row and opening a recipe.
     */
    private ActionMode actionMode;

    private CookbookCategoryRecipeFragmentListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof CookbookCategoryRecipeFragmentListener) {
            listener = (CookbookCategoryRecipeFragmentListener) activity;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that no tap is passed to an activity the fragment has left.
        listener = null;
        super.onDetach();
    }

    @AfterViews
    public void init() {
        adapter = new RecipeAdapter(getActivity());
        cookbookCategoryRecipes.setAdapter(adapter);
        // Loader id 0 is the only loader here; initLoader reuses an existing loader after a
        // configuration change instead of starting a new query.
        getLoaderManager().initLoader(0, null, this);
    }

    /** Shows the recipes of another category. */
    public void setCbCategoryId(Long cbCategoryId, String cbCategoryServerId) {
        this.cbCategoryId = cbCategoryId;
        this.cbCategoryServerId = cbCategoryServerId;
        // Ends the selection first, because the checked positions refer to rows of the previous
        // category.
        exitActionMode();
        // Before the fragment is added, no loader is restarted; init then starts the loader with
        // the new id once the views exist.
        if (isAdded()) {
            // restartLoader drops the old loader, so onCreateLoader runs again and reads the new
            // cbCategoryId.
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    @ItemClick(R.id.cookbook_category_recipes)
    public void itemClicked(int position) {
        // In multiple choice mode the ListView has already toggled the tapped row, so only the
        // title and menu are refreshed; unchecking the last row ends the mode.
        if (actionMode != null) {
            updateActionMode();
        } else if (listener != null) {
            listener.cookbookCategoryRecipeSelected(adapter.getItem(position).getServerId());
        }
    }

    @ItemLongClick(R.id.cookbook_category_recipes)
    public void itemLongClicked(int position) {
        if (actionMode == null) {
            // On entering selection, old checks are dropped and the list switches to multiple
            // choice before the mode starts.
            cookbookCategoryRecipes.clearChoices();
            cookbookCategoryRecipes.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new ModeCallback());
        }
        // A long click does not toggle the row by itself, so it is done here. Example: a long
        // press on row 2 with no mode running checks row 2, and the title reads 1.
        cookbookCategoryRecipes.setItemChecked(position, !cookbookCategoryRecipes.isItemChecked(position));
        updateActionMode();
    }

    /**
     * finish ends the mode through onDestroyActionMode, which also clears the choices; the field
     * is nulled here as well, so repeated calls do nothing.
     */
    public void exitActionMode() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    /**
     * Walks adapter positions 0 to count-1 and keeps each one the ListView reports as checked; a
     * position missing from the array reads as false. Example: checks at 0 and 3 of 5 rows give
     * the recipes of rows 0 and 3.
     */
    private ArrayList<CbCategoryRecipe> checkedRecipes() {
        ArrayList<CbCategoryRecipe> checked = new ArrayList<>();
        SparseBooleanArray selection = cookbookCategoryRecipes.getCheckedItemPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i)) {
                checked.add(adapter.getItem(i));
            }
        }
        return checked;
    }

    /**
     * Example: 3 checked rows set the title to "3" and hide the edit entry. With exactly 1 checked
     * row the edit entry is shown, because the edit dialog takes a single recipe.
     */
    private void updateActionMode() {
        List<CbCategoryRecipe> checked = checkedRecipes();
        if (checked.isEmpty()) {
            exitActionMode();
            return;
        }
        actionMode.setTitle(String.valueOf(checked.size()));
        actionMode.getMenu().findItem(R.id.cookbook_category_recipe_context_edit).setVisible(checked.size() == 1);
    }

    private final class ModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            getActivity().getMenuInflater().inflate(R.menu.cookbook_category_recipe_context, menu);
            return true;
        }

        /**
         * Returns false because the menu is not changed here; updateActionMode changes it
         * directly.
         */
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Read before exitActionMode, because ending the mode clears the list's choices.
            ArrayList<CbCategoryRecipe> checked = checkedRecipes();
            int id = item.getItemId();
            if (id == R.id.cookbook_category_recipe_context_delete) {
                List<String> recipeIds = new ArrayList<>();
                for (CbCategoryRecipe recipe : checked) {
                    recipeIds.add(recipe.getServerId());
                }
                // Sends only the recipes' server ids and the category's server id; this fragment
                // removes no row itself.
                events.fire(new DeleteCookbookCategoryRecipesRequest(recipeIds, cbCategoryServerId));
            } else if (id == R.id.cookbook_category_recipe_context_copy || id == R.id.cookbook_category_recipe_context_move) {
                // One dialog serves both copy and move; the mode constant chooses which, and the
                // dialog gets the checked recipe objects and the source category's server id.
                CookbookCategoryMultipleTargetDialogFragment_.builder()
                        .mode(id == R.id.cookbook_category_recipe_context_move
                                ? CookbookCategoryMultipleTargetDialogFragment.MODE_MOVE : CookbookCategoryMultipleTargetDialogFragment.MODE_COPY)
                        .cbRecipes(checked)
                        .sourceCategoryId(cbCategoryServerId)
                        .build()
                        .show(getChildFragmentManager(), CookbookCategoryMultipleTargetDialogFragment_.class.getName());
            } else if (id == R.id.cookbook_category_recipe_context_edit && checked.size() == 1) {
                // The size check repeats the menu's visibility rule, so only a single recipe is
                // ever passed to the edit dialog.
                CookbookCategoryRecipeEditDialogFragment_.builder().cookbookCategoryRecipe(checked.get(0)).build()
                        .show(getChildFragmentManager(), CookbookCategoryRecipeEditDialogFragment_.class.getName());
            }
            // Every menu item, including an id not handled above, ends the selection.
            exitActionMode();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing the choices, turning the choice mode off and refreshing the adapter redraw
            // the rows without their checked state.
            cookbookCategoryRecipes.clearChoices();
            cookbookCategoryRecipes.setChoiceMode(ListView.CHOICE_MODE_NONE);
            adapter.notifyDataSetChanged();
            actionMode = null;
        }
    }

    @Override
    public Loader<List<CbCategoryRecipe>> onCreateLoader(int id, Bundle args) {
        // Uses the application context, and the category id is captured at this moment, so a later
        // change takes effect only through restartLoader.
        return new RecipesLoader(TelleroApplication.getAppCtx(), cbCategoryId);
    }

    @Override
    public void onLoadFinished(Loader<List<CbCategoryRecipe>> loader, List<CbCategoryRecipe> recipes) {
        // The adapter is refilled in full on each load; the list is hidden and the empty message
        // shown when no recipe came back, and the other way round otherwise.
        adapter.clear();
        adapter.addAll(recipes);
        message.setText(R.string.cookbook_category_recipe_empty);
        message.setVisibility(recipes.isEmpty() ? View.VISIBLE : View.GONE);
        cookbookCategoryRecipes.setVisibility(recipes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<List<CbCategoryRecipe>> loader) {
        // Drops the rows so the adapter keeps no data from a loader that has been reset.
        adapter.clear();
    }

    private static class RecipeAdapter extends ArrayAdapter<CbCategoryRecipe> {

        RecipeAdapter(Context context) {
            super(context, R.layout.item_generic);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The cast of convertView holds because every row this adapter creates is an
            // ItemCookbookCategoryRecipeView.
            ItemCookbookCategoryRecipeView itemView = convertView != null
                    ? (ItemCookbookCategoryRecipeView) convertView : ItemCookbookCategoryRecipeView_.build(getContext());
            itemView.populate(getItem(position));
            return itemView;
        }
    }

    /** Static, so the loader keeps no reference to the fragment. */
    private static class RecipesLoader extends GreendaoLoader<List<CbCategoryRecipe>> {

        private final Long cbCategoryId;

        RecipesLoader(TelleroApplication ctx, Long cbCategoryId) {
            super(ctx);
            this.cbCategoryId = cbCategoryId;
        }

        @Override
        public List<CbCategoryRecipe> loadInBackground(TelleroApplication context) {
            // Asks the cookbook part of the persistence service for the recipes of the category;
            // their order is whatever that query returns.
            return context.getPersistenceService().cookbook().findCookbookCategoryRecipies(cbCategoryId);
        }
    }
}
