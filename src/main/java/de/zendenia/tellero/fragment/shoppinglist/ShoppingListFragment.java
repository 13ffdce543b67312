/*
 * Shows all shopping lists with a background loader, or a message when there are none, or only
 * deleted ones. A tap marks one row and hands that list to ShoppingListActivity. A long press
 * starts a contextual action mode with multiple choice, and the checked count decides the title
 * and whether edit is offered. Delete and edit open the dialogs in this package with the checked
 * lists. The options menu opens the create dialog and starts a sync once the user is
 * authenticated. While resumed, the fragment observes userSingleton so the menu group that needs a
 * login stays in step with the login state.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.ShoppingListActivity;
import de.zendenia.tellero.adapter.ShoppingListAdapter;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.greendao.GreendaoLoader;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.SyncDao;
import de.zendenia.tellero.util.SyncRunner;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.ShoppingListSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ItemLongClick;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list)
@OptionsMenu(R.menu.fragment_shopping_list)
public class ShoppingListFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<ShoppingList>>, Observer {

    @Bean
    public SyncDao telleroDao;

    @Bean
    public ShoppingListSingleton shoppingListSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public SyncRunner syncRunner;

    /**
     * Saved across recreation; set true when the action mode is created and false when it ends or
     * is exited.
     */
    @InstanceState
    public boolean inActionMode = false;

    /**
     * Non-null only while the contextual action mode is active; the click handlers use it to tell
     * selection taps from normal taps.
     */
    private ActionMode actionMode;

    @ViewById(R.id.shopping_lists)
    public ListView shoppingLists;

    @ViewById
    public TextView message;

    /**
     * Replaced on each load that has lists to show, and stays null until the first such load.
     */
    private ShoppingListAdapter adapter;

    /**
     * Kept from onCreateOptionsMenu so a later login change can update the menu outside menu
     * creation.
     */
    private Menu menu;

    /**
     * Set in init only when the host activity implements the controller interface.
     */
    private ShoppingListProductFragment.ShoppingListProductFragmentController listProductFragmentController;


    @Override
    public void onPause() {
        super.onPause();
        // Observer registration is paired with onResume, so login changes reach the menu only
        // while the fragment is resumed.
        userSingleton.deleteObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        userSingleton.addObserver(this);
    }

    @ItemClick(R.id.shopping_lists)
    public void itemClicked(int position) {
        // In multiple choice mode the ListView has already toggled the tapped row, so only the
        // count and action mode need updating.
        if (actionMode != null) {
            updateSelectionAndValidateActionMode();
        } else {
            // Single choice mode keeps exactly one row highlighted as the open list; the activity
            // cast requires the host to be ShoppingListActivity.
            shoppingLists.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            shoppingLists.setItemChecked(position, true);
            ((ShoppingListActivity)getActivity()).shoppingListSelected(adapter.getItem(position));
        }
    }

    @ItemLongClick(R.id.shopping_lists)
    public void itemLongClicked(int position) {

        // startActionMode clears earlier choices, so the toggle below starts from an empty
        // selection; a first long press on row 2 leaves only row 2 checked, the title becomes "1"
        // and the single-item group is shown.
        if (actionMode == null) {
            startActionMode();
        }

        // toggle
        shoppingLists.setItemChecked(position, !shoppingLists.isItemChecked(position));
        // update selection
        updateSelectionAndValidateActionMode();
    }


    private void deleteShoppingLists() {

        // show dialog
        ArrayList<ShoppingList> shoppingListsToDelete = new ArrayList<>();
        // The checked positions are sparse, so every adapter position is probed and unset ones
        // read as false.
        SparseBooleanArray selection = shoppingLists.getCheckedItemPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i)) {
                shoppingListsToDelete.add(adapter.getItem(i));
            }
        }

        // Only the dialog is opened here; the deletion runs later, if the user confirms it there.
        ShoppingListDeleteDialogFragment_.builder()
                .shoppingListsToDelete(shoppingListsToDelete)
                .build()
                .show(getChildFragmentManager(), ShoppingListDeleteDialogFragment_.class.getName());
        listProductFragmentController.resetShoppingListId();
        // Leaving action mode clears the checked rows, which is harmless because the selected
        // lists were already copied into the argument list.
        exitActionMode();
    }

    @OptionsItem(R.id.action_create_shopping_list)
    public void shoppingListCreateBegin() {
        ShoppingListCreateDialogFragment_.builder()
                .build()
                .show(getChildFragmentManager(), ShoppingListCreateDialogFragment_.class.getName());
    }

    private void editShoppingList() {

        // show dialog
        SparseBooleanArray selection = shoppingLists.getCheckedItemPositions();
        // Only the first checked row is edited; the edit action sits in the group shown only when
        // exactly one row is checked.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i)) {
                ShoppingList shoppingList = adapter.getItem(i);
                ShoppingListEditDialogFragment_.builder()
                        .shoppingListId(shoppingList.getId())
                        .oldName(shoppingList.getName())
                        .build()
                        .show(getChildFragmentManager(), ShoppingListEditDialogFragment_.class.getName());
                break;
            }
        }
        exitActionMode();
    }

    @OptionsItem(R.id.action_sync_shopping_list)
    public void shoppingListSync() {
        // forceSync runs only when userSingleton finds the user authenticated; the fragment
        // manager and string resource are passed along for that check.
        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
            @Override
            public void execute() {
                SyncRunner.forceSync();
            }
        }, getActivity().getSupportFragmentManager(), R.string.common_authentication_required);
    }

    @AfterViews
    public void init() {
        // initiate loader
        getLoaderManager().initLoader(0, null, this);

        if (getActivity() instanceof ShoppingListProductFragment.ShoppingListProductFragmentController) {
            listProductFragmentController = (ShoppingListProductFragment.ShoppingListProductFragmentController) getActivity();
        }
    }

    private void updateSelectionAndValidateActionMode() {
        SparseBooleanArray selection = shoppingLists.getCheckedItemPositions();
        // Counts the checked rows; for three checked rows the title becomes "3" and the
        // single-item group is hidden.
        Integer selected = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (selection.get(i, false)) {
                selected++;
            }
        }
        actionMode.setTitle(selected.toString());
        if (selected == 1) {
            actionMode.getMenu().setGroupVisible(R.id.single, true);
        } else {
            actionMode.getMenu().setGroupVisible(R.id.single, false);
        }
        // When the last checked row is unchecked, the count drops to 0 and the action mode closes
        // itself.
        if (selected == 0) {
            if (actionMode != null) {
                exitActionMode();
            }
        }
    }

    private void startActionMode() {
        // prevent checked states while in actionmode
        shoppingLists.clearChoices();

        // The cast requires an AppCompatActivity host, since the support action mode is started
        // through it.
        AppCompatActivity cookbookActivity = (AppCompatActivity) getActivity();
        actionMode = cookbookActivity.startSupportActionMode(new ModeCallback());
        shoppingLists.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    /**
     * Sets the flag and finishes the mode; finish triggers onDestroyActionMode, which resets the
     * selection and the same fields.
     */
    public void exitActionMode() {
        inActionMode = false;
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    public Boolean isInActionMode() {
        return inActionMode;
    }

    private final class ModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            // The flag is set here and not in startActionMode, so it tracks the mode's real
            // lifecycle.
            inActionMode = true;
            getActivity().getMenuInflater().inflate(R.menu.shopping_list_context, menu);
            shoppingLists.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Returning false tells the framework the menu was not changed; visibility is set
            // directly in updateSelectionAndValidateActionMode.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.shopping_list_context_delete:
                    deleteShoppingLists();
                    break;
                case R.id.shopping_list_context_edit:
                    editShoppingList();
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // clearChoices does not redraw rows already on screen, so each visible row that
            // implements Checkable is unchecked by hand.
            shoppingLists.clearChoices();
            for(int i = 0; i < shoppingLists.getChildCount(); i++){
                if(shoppingLists.getChildAt(i) instanceof Checkable){
                    ((Checkable) shoppingLists.getChildAt(i)).setChecked(false);
                }
            }

            // Also reached when the user closes the mode from the action bar, so the outer field
            // is reset here as well as in exitActionMode.
            ShoppingListFragment.this.actionMode = null;
            inActionMode = false;
        }
    }

    private void updateMenuVisibility() {
        // The menu may not exist yet when an update arrives; the auth group is visible only while
        // the user is logged in.
        if ((menu != null) && (userSingleton != null)) {
            menu.setGroupVisible(R.id.fragment_shopping_list_auth, userSingleton.isLoggedIn());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        updateMenuVisibility();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void update(Observable observable, Object o) {
        updateMenuVisibility();
    }

    @Override
    public Loader<List<ShoppingList>> onCreateLoader(int i, Bundle bundle) {
        return new ShoppingListsLoader(TelleroApplication.getAppCtx());
    }

    @Override
    public void onLoadFinished(Loader<List<ShoppingList>> listLoader, List<ShoppingList> shoppingLists) {
        // containsOnlyDeletedLists is also true for an empty list (0 == 0); with two lists both
        // marked deleted, the message shows instead of the list.
        if ((shoppingLists.isEmpty()) || (containsOnlyDeletedLists(shoppingLists))) {
            this.shoppingLists.setVisibility(View.GONE);
            message.setText(R.string.shopping_list_empty);
            message.setVisibility(View.VISIBLE);
            return;
        }

        // The adapter gets the full loaded list, including any deleted entries, and replaces the
        // previous adapter.
        adapter = new ShoppingListAdapter(getActivity(), shoppingLists);
        this.shoppingLists.setAdapter(adapter);
        this.shoppingLists.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
    }

    private boolean containsOnlyDeletedLists(List<ShoppingList> shoppingLists) {
        int amountOfDeletedLists = 0;
        for (ShoppingList shoppingList : shoppingLists) {
            // Counts entries flagged deleted; the list counts as all-deleted only if that number
            // equals its size.
            if (shoppingList.getDeleted()) {
                amountOfDeletedLists++;
            }
        }
        return amountOfDeletedLists == shoppingLists.size();
    }

    @Override
    public void onLoaderReset(Loader<List<ShoppingList>> listLoader) {
        // Hides both views and detaches the adapter, so no stale data stays on screen.
        shoppingLists.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        shoppingLists.setAdapter(null);
    }

    /**
     * Static so the loader holds no reference to the fragment; it reads through the application's
     * persistence service.
     */
    private static class ShoppingListsLoader extends GreendaoLoader<List<ShoppingList>> {

        public ShoppingListsLoader(TelleroApplication ctx) {
            super(ctx);
        }

        @Override
        public List<ShoppingList> loadInBackground(TelleroApplication telleroApplication) {
            return telleroApplication.getPersistenceService().getUiDao().selectAllShoppingLists();
        }
    }
}
