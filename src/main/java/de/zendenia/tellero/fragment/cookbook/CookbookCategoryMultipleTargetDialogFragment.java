/*
 * A dialog for picking target cookbook categories for recipes. Mode, recipes and source category
 * arrive as fragment arguments and are kept as instance state across recreation. init sets the
 * title by mode and fills a multiple-choice list with all categories, sorted. The selection
 * adapter gets the single recipe's server id in save mode, otherwise the source category's local
 * id. save collects the server ids of the checked rows and fires one request event that matches
 * the mode. The dialog closes in every case.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapter.CookbookCategoryAdapter;
import de.zendenia.tellero.adapter.CookbookCategorySelectionAdapter;
import de.zendenia.tellero.event.CopyCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.CreateCookbookCategoryRecipesRequest;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.MoveCookbookCategoryRecipesRequest;
import de.zendenia.tellero.greendao.CbCategory;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.greendao.PersistenceService;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick cookbook categories for recipes. MODE_SAVE saves recipesJson into them,
 * MODE_COPY and MODE_MOVE copy or move cbRecipes from the category sourceCategoryId.
 */
@EFragment(R.layout.fragment_cookbook_category_multiple_target_dialog)
public class CookbookCategoryMultipleTargetDialogFragment extends DialogFragment {

    /**
     * Any mode other than MODE_MOVE or MODE_COPY is handled as save: it gets the save title and
     * fires a create request.
     */
    public static final int MODE_SAVE = 1;
    public static final int MODE_COPY = 2;
    public static final int MODE_MOVE = 3;

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public ListView cookbookCategories;

    @FragmentArg
    @InstanceState
    public int mode = MODE_SAVE;

    @FragmentArg
    @InstanceState
    public ArrayList<Recipe> recipesJson;

    @FragmentArg
    @InstanceState
    public ArrayList<CbCategoryRecipe> cbRecipes;

    @FragmentArg
    @InstanceState
    public String sourceCategoryId;

    @Bean
    public Events events;

    private CookbookCategorySelectionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate, so it is in place when the dialog is built.
        setStyle(0, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Removes the window's own title bar. dialogTitle serves as the title instead.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(mode == MODE_MOVE ? R.string.cookbook_category_recipe_move_title
                : mode == MODE_COPY ? R.string.cookbook_category_recipe_copy_title : R.string.cookbook_category_recipe_save_title);
        buttonPositive.setText(R.string.action_save);
        buttonNegative.setText(R.string.action_cancel);

        PersistenceService persistenceService = TelleroApplication.getAppCtx().getPersistenceService();
        // Stays null when no source id is given or no local category has that id.
        Long currentCategoryId = null;
        if (sourceCategoryId != null) {
            CbCategory source = persistenceService.cookbook().findCategory(sourceCategoryId);
            currentCategoryId = source != null ? source.getId() : null;
        }
        // Set only in save mode with exactly one recipe. For example, two recipes or copy mode
        // give null, and the adapter is then built with the source category id.
        String recipeServerId = mode == MODE_SAVE && recipesJson != null && recipesJson.size() == 1 ? recipesJson.get(0).getId() : null;
        adapter = recipeServerId != null
                ? new CookbookCategorySelectionAdapter(getActivity(), R.layout.item_target_multiple, persistenceService, recipeServerId)
                : new CookbookCategorySelectionAdapter(getActivity(), R.layout.item_target_multiple, persistenceService, currentCategoryId);
        // Every category is listed, including the source one.
        adapter.addAll(CookbookCategoryAdapter.sort(persistenceService.cookbook().findAllCookbookCategories()));
        cookbookCategories.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        cookbookCategories.setAdapter(adapter);
        cookbookCategories.setVisibility(View.VISIBLE);
    }

    @Click(R.id.buttonPositive)
    public void save() {
        List<String> categoryIds = new ArrayList<>();
        SparseBooleanArray checked = cookbookCategories.getCheckedItemPositions();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checked.get(i)) {
                categoryIds.add(adapter.getItem(i).getServerId());
            }
        }
        // If no category is checked, no event fires, but the dialog still closes below.
        if (!categoryIds.isEmpty()) {
            if (mode == MODE_MOVE) {
                // Only the move request carries the source id, so the recipes can be taken out of
                // that category.
                events.fire(new MoveCookbookCategoryRecipesRequest(sourceCategoryId, categoryIds, cbRecipes));
            } else if (mode == MODE_COPY) {
                events.fire(new CopyCookbookCategoryRecipesRequest(categoryIds, cbRecipes));
            } else {
                // Save mode sends the recipe objects from recipesJson, not cbRecipes.
                events.fire(new CreateCookbookCategoryRecipesRequest(categoryIds, recipesJson));
            }
        }
        this.dismiss();
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        this.dismiss();
    }
}
