/*
 * Lists the user's cookbook categories, loaded on a background loader, and turns taps into a
 * selection event or action-mode edits. init wires the adapter and starts the loader.
 * onLoadFinished refills the adapter and shows either the list or an empty message. A long tap
 * starts action mode with multiple choice. While actionMode is set, taps only change checks, and
 * updateActionMode recomputes the title and menu. The mode ends when nothing is checked, after any
 * action item, or on destroy, which also clears the checks. Creating, editing and deleting are
 * handed to dialog fragments.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapter.CookbookCategoryAdapter;
import de.zendenia.tellero.event.CookbookCategorySelectedEvent;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.greendao.GreendaoLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ItemLongClick;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of the user's cookbook. A tap selects a category (CookbookCategorySelectedEvent);
 * a long tap starts the action mode to edit or delete categories.
 */
@EFragment(R.layout.fragment_cookbook_category)
@OptionsMenu(R.menu.fragment_cookbook_category)
public class CookbookCategoryFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<CbCategory>> {

    @Bean
    public Events events;

    @ViewById(R.id.cookbook_categories)
    public ListView cookbookCategories;

    @ViewById
    public TextView message;

    /**
     * Created in init, so it is null until the views are bound.
     */
    private CookbookCategoryAdapter adapter;

    /**
     * Set while the action mode is open. Both exitActionMode and onDestroyActionMode reset it to
     * null.
     */
    private ActionMode actionMode;

    @AfterViews
    public void init() {
        adapter = new CookbookCategoryAdapter(getActivity(), R.layout.item_generic);
        cookbookCategories.setAdapter(adapter);
        // Loader id 0 with no arguments. initLoader reuses an existing loader with that id instead
        // of starting a new load.
        getLoaderManager().initLoader(0, null, this);
    }

    @ItemClick(R.id.cookbook_categories)
    public void itemClicked(int position) {
        // In multiple choice the ListView toggles the tapped row's check by itself, so only the
        // title and menu need updating.
        if (actionMode != null) {
            updateActionMode();
        } else {
            CbCategory category = adapter.getItem(position);
            // The event carries both the local id and the server id of the category.
            events.fire(new CookbookCategorySelectedEvent(category.getId(), category.getServerId()));
        }
    }

    @ItemLongClick(R.id.cookbook_categories)
    public void itemLongClicked(int position) {
        // On the first long tap, old checks are cleared and multiple choice is turned on before
        // the mode starts, so the checked positions begin empty.
        if (actionMode == null) {
            cookbookCategories.clearChoices();
            cookbookCategories.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new ModeCallback());
        }
        // Toggles the row by hand. A long tap on a row that is already checked unchecks it.
        cookbookCategories.setItemChecked(position, !cookbookCategories.isItemChecked(position));
        // Can end the mode right away if this toggle left nothing checked.
        updateActionMode();
    }

    @OptionsItem(R.id.action_create_cookbook_category)
    public void createCategory() {
        CookbookCategoryCreateDialogFragment_.builder().build()
                .show(getChildFragmentManager(), CookbookCategoryCreateDialogFragment_.class.getName());
    }

    public void exitActionMode() {
        // onDestroyActionMode also resets the field. Clearing it here as well keeps it null once
        // this method returns.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    private List<CbCategory> checkedCategories() {
        List<CbCategory> checked = new ArrayList<>();
        // Positions are walked only up to the adapter's count, so checks beyond the current list
        // are ignored.
        SparseBooleanArray selection = cookbookCategories.getCheckedItemPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i)) {
                checked.add(adapter.getItem(i));
            }
        }
        return checked;
    }

    /** Shows the count of checked editable categories; editing needs exactly one of them. */
    private void updateActionMode() {
        // Called only while actionMode is set. An empty selection ends the mode instead of showing
        // a count of zero.
        List<CbCategory> checked = checkedCategories();
        if (checked.isEmpty()) {
            exitActionMode();
            return;
        }
        boolean allEditable = true;
        for (CbCategory category : checked) {
            // &= keeps the value false once any checked category is not editable.
            allEditable &= category.isEditable();
        }
        // Example: three editable categories checked give the title "3", with delete shown and
        // edit hidden. One non-editable category checked hides both.
        actionMode.setTitle(String.valueOf(checked.size()));
        actionMode.getMenu().findItem(R.id.cookbook_category_context_edit).setVisible(allEditable && checked.size() == 1);
        actionMode.getMenu().findItem(R.id.cookbook_category_context_delete).setVisible(allEditable);
    }

    private final class ModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            getActivity().getMenuInflater().inflate(R.menu.cookbook_category_context, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returns false because nothing is changed here. updateActionMode sets item visibility
            // directly on the menu.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Edit acts only when exactly one row is checked. Delete sends the server ids of all
            // checked rows. Any action item ends the mode, even one that does nothing.
            List<CbCategory> checked = checkedCategories();
            if (item.getItemId() == R.id.cookbook_category_context_edit && checked.size() == 1) {
                CookbookCategoryEditDialogFragment_.builder().cookbookCategory(checked.get(0)).build()
                        .show(getChildFragmentManager(), CookbookCategoryEditDialogFragment_.class.getName());
            } else if (item.getItemId() == R.id.cookbook_category_context_delete) {
                ArrayList<String> ids = new ArrayList<>();
                for (CbCategory category : checked) {
                    ids.add(category.getServerId());
                }
                CookbookCategoryDeleteDialogFragment_.builder().cookbookCategoryIds(ids).build()
                        .show(getChildFragmentManager(), CookbookCategoryDeleteDialogFragment_.class.getName());
            }
            exitActionMode();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Leaving the mode turns off multiple choice and clears every check.
            // notifyDataSetChanged redraws the rows so no check stays visible.
            cookbookCategories.clearChoices();
            cookbookCategories.setChoiceMode(ListView.CHOICE_MODE_NONE);
            adapter.notifyDataSetChanged();
            // Also covers a mode closed by the system rather than through exitActionMode.
            actionMode = null;
        }
    }

    @Override
    public Loader<List<CbCategory>> onCreateLoader(int id, Bundle args) {
        // Built with the application context, so the loader holds no activity.
        return new CategoriesLoader(TelleroApplication.getAppCtx());
    }

    @Override
    public void onLoadFinished(Loader<List<CbCategory>> loader, List<CbCategory> categories) {
        // Each load replaces the whole list.
        adapter.clear();
        adapter.addAll(categories);
        // The message text is always the empty notice. Visibility decides whether the message or
        // the list is shown, never both.
        message.setText(R.string.cookbook_category_empty);
        message.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
        cookbookCategories.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoaderReset(Loader<List<CbCategory>> loader) {
        // Drops the rows when the loader's data is reset.
        adapter.clear();
    }

    /** Static, so the loader keeps no reference to the fragment. */
    private static class CategoriesLoader extends GreendaoLoader<List<CbCategory>> {

        CategoriesLoader(TelleroApplication ctx) {
            super(ctx);
        }

        @Override
        public List<CbCategory> loadInBackground(TelleroApplication context) {
            // Reads all categories from persistence and sorts them in the adapter's order, off the
            // main thread.
            return CookbookCategoryAdapter.sort(context.getPersistenceService().cookbook().findAllCookbookCategories());
        }
    }
}
