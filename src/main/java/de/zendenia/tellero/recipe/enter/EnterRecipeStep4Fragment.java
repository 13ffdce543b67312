/*
 * Fourth step of recipe entry: loads the recipe categories from RecipeController, builds a
 * selectable tree of them inside coCategories and records the chosen categories on the host
 * EnterRecipeActivity_. The request starts once the views are bound. The response callback sorts
 * the categories, links each one to its parent node, preselects those already in the activity's
 * selectedCategories map, attaches the tree and restores any saved tree state. onPause writes the
 * selected ids and titles, plus the tree's serialized state, back to the activity, and does
 * nothing until the tree exists.
 */
package de.zendenia.tellero.recipe.enter;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity_;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.RecipeCategory;
import de.zendenia.tellero.util.TreeNode;
import de.zendenia.tellero.view.AndroidTreeView;
import de.zendenia.tellero.view.TreeViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

/**
 * Recipe Categories
 *
 * select categories
 */
@EFragment(R.layout.fragment_enter_recipe_step_4)
@OptionsMenu(R.menu.fragment_enter_recipe_step)
public class EnterRecipeStep4Fragment extends BaseFragment implements RecipeController.RecipeCategoryListener {

    @ViewById FrameLayout coCategories;

    @Bean RecipeController recipeController;
    @Bean EnterRecipeController enterRecipeController;

    private AndroidTreeView treeView;

    /**
     * Orders categories only by ascending getLevel. Because Collections.sort is stable, categories
     * on the same level keep their order from the response.
     */
    Comparator<RecipeCategory> COMPARE_BY_LEVEL_AND_ID = new Comparator<RecipeCategory>() {
        @Override
        public int compare(RecipeCategory r1, RecipeCategory r2) {
            return Integer.compare(r1.getLevel(), r2.getLevel());
        }
    };

    @AfterViews
    void init(){
        // The tree is built asynchronously in recipeCategoryResponse. Until then treeView stays
        // null, which saveState checks for.
        recipeController.getRecipeCategories(this);
    }

    @OptionsItem(R.id.enter_recipe_save)
    void save(){
        getActivity().onBackPressed();
    }

    @OptionsItem(android.R.id.home)
    void goBack(){
        getActivity().onBackPressed();
    }

    @Override
    public void recipeCategoryResponse(ArrayList<RecipeCategory> categories) {
        sortCategories(categories);
    }

    /**
     * On a failed request no tree is built, treeView stays null, and saveState leaves the
     * activity's selection unchanged.
     */
    @Override
    public void recipeCategoryError(VolleyError error) {
    }

    private void sortCategories(ArrayList<RecipeCategory> categories){

        Map<String, TreeNode> idsToTreeNodes = new HashMap<>();

        // sort by level so parents are added before their children
        Collections.sort(categories, COMPARE_BY_LEVEL_AND_ID);

        // make the tree
        idsToTreeNodes.put("root", TreeNode.root());
        for (RecipeCategory rc : categories) {
            // A category with no parent id hangs under the root. Any other category looks up its
            // parent among nodes already added, which relies on the level sort placing parents
            // first.
            TreeNode parent = idsToTreeNodes.get(rc.getParentId() == null ? "root" : rc.getParentId());
            TreeNode child = new TreeNode(rc);
            // Preselection is applied as each node is created, before the tree view exists.
            checkNode(child);
            parent.addChildren(child);
            // Registering the node under its id lets categories on deeper levels find it as their
            // parent.
            idsToTreeNodes.put(rc.getId(), child);
        }

        treeView = new AndroidTreeView(getActivity(), idsToTreeNodes.get("root"));
        treeView.setDefaultViewHolder(TreeViewHolder.class);
        // Selection mode lets the user tick categories, which saveState later reads back through
        // getSelected.
        treeView.setSelectionModeEnabled(true);

        coCategories.addView(treeView.getView());

        // Restoring happens here rather than in onResume because the tree only exists once the
        // response arrives.
        resumeState();
    }

    @Override
    public void onPause() {
        saveState();
        super.onPause();
    }

    private void checkNode(TreeNode node){
        HashMap<String,String> categories = ((EnterRecipeActivity_)getActivity()).selectedCategories;

        // With an empty map no node is touched and each keeps its default selection. Otherwise a
        // node is selected exactly when its category id is a key: the map {"5": Soups} selects
        // only the node whose id is "5".
        if (!categories.isEmpty()){
            node.setSelected(categories.containsKey(((RecipeCategory)node.getValue()).getId()));
        }
    }

    /**
     * Saves the selected categories and the tree state to the activity
     */
    private void saveState(){
        // categories not loaded yet, nothing to save
        if (treeView == null){
            return;
        }

        // The selection is copied into a new list before the activity's map is rewritten.
        ArrayList<TreeNode> selectedNodes = new ArrayList<>(treeView.getSelected());

        ((EnterRecipeActivity_)getActivity()).selectedCategories.clear();

        // The map was cleared just before, so deselected categories drop out and it now holds
        // exactly the current selection, keyed by id with the title as value.
        for (TreeNode node : selectedNodes){
            ((EnterRecipeActivity_)getActivity()).selectedCategories
                    .put(((RecipeCategory) node.getValue()).getId(), ((RecipeCategory) node.getValue()).getTitle());
        }

        ((EnterRecipeActivity_)getActivity()).saveState = treeView.getSaveState();
    }

    private void resumeState(){
        // TextUtils.isEmpty treats both null and empty as having no saved state, in which case the
        // tree keeps its freshly built state.
        if (!TextUtils.isEmpty(((EnterRecipeActivity_)getActivity()).saveState)){
            treeView.restoreState(((EnterRecipeActivity_)getActivity()).saveState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ((EnterRecipeActivity_)getActivity()).getSupportActionBar().setTitle(getString(R.string.enter_recipe_title_step_4));
    }
}
