/*
 * Lists the current user's recipe drafts and opens the recipe overview screen to add a new draft
 * or edit one. Each time the fragment resumes, it asks EnterRecipeController for the drafts and
 * passes itself as the listener. The controller later calls back onDraftsResponse or
 * onErrorResponse. A non-empty response builds a fresh sorted adapter and shows the list. An empty
 * response or an error hides the spinner and shows a no-drafts message. Editing stores the tapped
 * recipe on the hosting EnterRecipeActivity before the overview opens, so the fragment must be
 * hosted by that activity.
 */
package de.zendenia.tellero.recipe.enter;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.EnterRecipeActivity;
import de.zendenia.tellero.adapter.RecipeDraftsAdapter;
import de.zendenia.tellero.controller.EnterRecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.model.recipe.RecipeDraftsResponse;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_drafts)
@OptionsMenu(R.menu.fragment_recipe_drafts)
public class RecipeDraftsFragment extends BaseFragment implements Serializable, EnterRecipeActivity.LoadRecipeDraftsListener {

    /**
     * Stays null until the first non-empty response, and a new adapter replaces it on each later
     * one. editDraft reads items from it by position.
     */
    private RecipeDraftsAdapter adapter;

    @ViewById
    ListView recipeDraftsList;

    @ViewById
    TextView tvMessage;

    @ViewById
    ProgressBar progress;
    
    @Bean
    VolleySingleton volleySingleton;

    @Bean
    UserSingleton userSingleton;

    @Bean
    EnterRecipeController enterRecipeController;

    @OptionsItem(R.id.action_add_recipe_draft)
    public void addDraft(){
        // Unlike editDraft, this path leaves the activity's recipe field untouched.
        FragmentHelper.showFragment(
                EnterRecipeOverviewFragment_.builder().build(),
                getActivity().getSupportFragmentManager(),
                true);
    }

    @OptionsItem(android.R.id.home)
    void goBack() {
        getActivity().onBackPressed();
    }

    @ItemClick(R.id.recipeDraftsList)
    void editDraft(int position){
        ((EnterRecipeActivity) getActivity()).recipe = adapter.getItem(position);
        FragmentHelper.showFragment(
                EnterRecipeOverviewFragment_.builder().build(),
                getActivity().getSupportFragmentManager(),
                true);
    }

    @AfterViews
    void init() {
        // The spinner shows from view binding until a callback arrives, and every callback path
        // hides it again.
        progress.setVisibility(ProgressBar.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the overview screen, so the list is
        // reloaded after a draft has been edited or added.
        enterRecipeController.getRecipeDrafts(this);
    }

    @Override
    public void onDraftsResponse(RecipeDraftsResponse response) {
        // The branch depends on the count reported by the response, not on the size of its result
        // list.
        if (response.getCount() > 0) {
            adapter = new RecipeDraftsAdapter(getActivity());
            adapter.addAll(response.getResults());
            // Sorts unsubmitted drafts before submitted ones, because Boolean false orders before
            // true, and sorts newest first within each group. For example, A (unsubmitted, day 1),
            // B (submitted, day 5) and C (unsubmitted, day 3) become C, A, B.
            adapter.sort(new Comparator<Recipe>() {
                @Override
                public int compare(Recipe e1, Recipe e2) {
                    Boolean b1 = e1.getIsSubmitted();
                    Boolean b2 = e2.getIsSubmitted();
                    int result = b1.compareTo(b2);
                    if (result == 0) {
                        Date d1 = e1.getCreatedAt();
                        Date d2 = e2.getCreatedAt();
                        return d2.compareTo(d1);
                    }

                    return result;
                }
            });
            // This sort compares only the submitted flag. ArrayAdapter.sort goes through
            // Collections.sort, which is stable, so the newest-first order from the previous sort
            // holds within each group.
            adapter.sort(new Comparator<Recipe>() {
                @Override
                public int compare(Recipe e1, Recipe e2) {
                    Boolean b1 = e1.getIsSubmitted();
                    Boolean b2 = e2.getIsSubmitted();
                    return b1.compareTo(b2);
                }
            });
            recipeDraftsList.setAdapter(adapter);
            tvMessage.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            // Showing the list and hiding tvMessage undoes a message left by an earlier empty or
            // failed load.
            recipeDraftsList.setVisibility(View.VISIBLE);
        }
        else {
            // An empty result swaps the spinner for a message. A list shown by an earlier
            // response is hidden.
            progress.setVisibility(View.GONE);
            recipeDraftsList.setVisibility(View.GONE);
            tvMessage.setText(getString(R.string.enter_recipe_no_drafts));
            tvMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error path shows the same no-drafts text as an empty result and adds a long toast.
        progress.setVisibility(View.GONE);
        tvMessage.setText(getString(R.string.enter_recipe_no_drafts));
        tvMessage.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), R.string.error_loading_drafts, Toast.LENGTH_LONG).show();
    }
}
