/*
 * Lets the user choose an existing shopping list, or create a new one, to receive a recipe's
 * ingredients. On view setup, init loads every shopping list from the DAO and puts the ones not
 * flagged deleted into the adapter. It then shows either the list or the empty text. Picking a row
 * and creating a list both end in addRecipeIngretientsToShoppinglist and then dismiss. That method
 * reads "recipe", "servings" and "ingredients" from the fragment arguments, so the caller must
 * supply all three before showing the dialog.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.adapter.ShoppingListTargetAdapter;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.UiDao;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.HideKeyboardOnLostFocus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * A dialog box used to add recipe ingredients to a shopping list.
 */
@EFragment(R.layout.fragment_shopping_list_target_dialog)
public class ShoppingListTargetDialogFragment extends DialogFragment {

    /**
     * Bound by AndroidAnnotations after the layout is inflated, so these views are null until init
     * runs.
     */
    @ViewById
    public TextView dialogTitle, message, buttonNegative, shoppingListEmptyText;

    @ViewById
    public ProgressBar progress;

    @ViewById
    public View dialogContent;

    @ViewById
    public ListView shoppingLists;

    @ViewById
    public EditText shoppingListCreateName;

    @ViewById
    public ImageButton shoppingListCreateButton;

    @Bean
    public UiDao uiDao;

    /**
     * Holds only the non-deleted lists, so an adapter position matches a visible row.
     */
    private ShoppingListTargetAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing the style here applies it to the dialog, which is only created after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);

        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // hiding title
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // dialog box
        dialogTitle.setText(R.string.shopping_list_target_title);
        buttonNegative.setText(R.string.action_cancel);

        // adapter
        adapter = new ShoppingListTargetAdapter(getActivity(), R.layout.item_target_single);
        // Lists flagged as deleted stay in the database but are filtered out here and never
        // offered as targets.
        List<ShoppingList> items = uiDao.selectAllShoppingLists();
        for (ShoppingList item : items) {
            if (!item.getDeleted())
                adapter.add(item);
        }
        shoppingLists.setAdapter(adapter);

        // hide keyboard if edit text loose focus
        shoppingListCreateName.setOnFocusChangeListener(new HideKeyboardOnLostFocus());

        // show the lists, or the empty text if no list exists yet
        if (adapter.getCount() > 0) {
            // Both branches show the content area and hide the message and progress bar. Only the
            // list and the empty text swap visibility.
            dialogContent.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            shoppingLists.setVisibility(View.VISIBLE);
            shoppingListEmptyText.setVisibility(View.GONE);
        } else {
            dialogContent.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            shoppingListEmptyText.setVisibility(View.VISIBLE);
            shoppingLists.setVisibility(View.GONE);
        }
    }

    @ItemClick(R.id.shoppingLists)
    public void onItemClick(int position) {
        // The position indexes the filtered adapter, not the DAO result, because deleted lists
        // were skipped when filling it.
        addRecipeIngretientsToShoppinglist(adapter.getItem(position));
        dismiss();
    }

    private void addRecipeIngretientsToShoppinglist(ShoppingList shoppingList) {
        // If "servings" is absent from the arguments, Bundle.getInt yields 0.
        uiDao.addRecipeIngredientsToShoppinglist(
                shoppingList,
                (Recipe) getArguments().getSerializable("recipe"),
                getArguments().getInt("servings"),
                (ArrayList) getArguments().getSerializable("ingredients"));
        // Once the fragment is detached, getActivity can return null, so the toast is shown only
        // while the fragment is still added.
        if (isAdded()) {
            Toast.makeText(getActivity(), R.string.shopping_list_ingredients_added_message, Toast.LENGTH_LONG).show();
        }
    }

    @Click(R.id.shoppingListCreateButton)
    public void createShoppingList() {
        // A name made only of spaces counts as empty.
        if (shoppingListCreateName.getText().toString().trim().isEmpty()) {
            shoppingListCreateName.setError(getString(R.string.shopping_list_name_empty));
        } else if (uiDao.shoppingListExists(shoppingListCreateName.getText().toString())) {
            shoppingListCreateName.setError(getString(R.string.shopping_list_name_exists));
        } else {
            // create a shopping list
            ShoppingList shoppingList = new ShoppingList();
            shoppingList.setName(shoppingListCreateName.getText().toString());
            // The modification time is stored as a string built by the shared ISO formatter.
            shoppingList.setLastModified(Constants.isoDateFormatter.format(new Date()));
            shoppingList.setServerId(UUID.randomUUID().toString()); // random placeholder id
            // The local UUID is drawn separately from the server id, so the two random values
            // differ.
            shoppingList.setUuid(UUID.randomUUID().toString());

            // add shopping list to database
            uiDao.addShoppingList(shoppingList);

            // The list is persisted first, so the ingredients are attached to a list that already
            // exists in the database.
            addRecipeIngretientsToShoppinglist(shoppingList);
            dismiss();
        }
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        // Closes the dialog without touching any list.
        dismiss();
    }
}
