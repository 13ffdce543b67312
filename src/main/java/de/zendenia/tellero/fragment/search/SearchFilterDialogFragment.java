/*
 * Edits the filter parameters of the Search passed in as argument: every widget handler writes its
 * value straight into search.getParameters(). The category spinner holds only an "all" entry until
 * RecipeController delivers the categories. The response then rebuilds the list as a tree walk
 * from the level-1 categories and applies the form again. Apply hands the edited search and the
 * chosen category title to the parent fragment or activity. Reset swaps in a fresh Search that
 * keeps only the query. A category load that onStop interrupts is requested again in onStart.
 */
package de.zendenia.tellero.fragment.search;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.adapter.RecipeCategoryAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.SeekBarProgressChange;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_search_filter_dialog)
public class SearchFilterDialogFragment extends DialogFragment implements RecipeController.RecipeCategoryListener {
    /**
     * Maximum time snaps down to multiples of this step in maximumTimeChange.
     */
    private static final int MAXIMUM_TIME_STEP_SIZE = 5;
    @Bean
    public RecipeController recipeController;
    @Bean
    public TrackingSingleton trackingSingleton;
    @ViewById
    public Spinner orderSpinner;
    @ViewById
    public SeekBar maximumTimeBar;
    @ViewById
    public TextView maximumTimeInfo;
    @ViewById
    public Spinner categorySpinner;
    @ViewById
    public CheckBox hasImageCheckbox;
    @ViewById
    public Spinner minimumRatingSpinner;
    @ViewById
    public LinearLayout searchFilterContent;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView message;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public TextView buttonNeutral;
    /**
     * Edited in place by every change handler; onNeutral replaces it with a new Search, and
     * onPositive passes on whichever object it holds then.
     */
    @FragmentArg
    public Search search;
    @InstanceState
    public int orderIndex;
    @Bean
    public DatastoreSingleton datastoreSingleton;
    private SearchFilterListener searchFilterListener;
    // order spinner position -> order-by value
    private final int[] orderByMapping = {
            2, 4, 5, 6, 3, 8
    };
    // order-by value -> order spinner position
    private final int[] orderByReverseMapping = {
            0, 0, 0, 4, 1, 2, 3, 0, 5
    };
    /**
     * Index 0 is always allCategories, which is why populateForm starts scanning at 1.
     */
    private RecipeCategoryAdapter categoryAdapter;
    private ArrayAdapter<CharSequence> orderAdapter;
    private ArrayAdapter<CharSequence> minimumRatingAdapter;
    /**
     * Has no id, which is how categoryChange recognises the "all" entry.
     */
    private RecipeCategory allCategories;
    private String categoryName;
    private boolean categoriesCancelled;

    /**
     * The listener is the parent fragment when the dialog is nested, otherwise the activity;
     * either must implement SearchFilterListener or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() != null) {
            searchFilterListener = (SearchFilterListener) getParentFragment();
        } else {
            searchFilterListener = (SearchFilterListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        searchFilterListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);

        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {

        //hide the title bar for this dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.search_filter_dialog_title);
        buttonPositive.setText(R.string.action_apply);
        buttonNegative.setText(R.string.action_cancel);
        buttonNeutral.setText("Zurücksetzen");

        recipeController.getRecipeCategories(this);

        //init UI
        searchFilterContent.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);

        //TODO use a layout for this one?
        allCategories = new RecipeCategory();
        allCategories.setTitle(getString(R.string.search_filter_description_categories_all));

        categoryAdapter = new RecipeCategoryAdapter(getActivity(), android.R.layout.simple_list_item_single_choice);
        // Until the categories load, this is the only item, so populateForm skips category
        // selection and categoryChange leaves the search's category alone.
        categoryAdapter.add(allCategories);
        categorySpinner.setAdapter(categoryAdapter);

        //simple_list_item_single_choice as drop down
        orderAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.recipe_order_by_filtered, android.R.layout.simple_spinner_item);
        orderAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        orderSpinner.setAdapter(orderAdapter);
        orderSpinner.setSelection(2);

        minimumRatingAdapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.minimum_rating, android.R.layout.simple_spinner_item);
        minimumRatingAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        minimumRatingSpinner.setAdapter(minimumRatingAdapter);

        // populateForm replaces the default order selection above with the values of the search.
        populateForm();
        // Called directly so the label is set and the value snapped even when setProgress left the
        // bar unchanged and so fired no callback.
        maximumTimeChange();

    }

    @Override
    public void onStart() {
        super.onStart();
        // A category load cancelled in onStop is requested again.
        if (categoriesCancelled) {
            categoriesCancelled = false;
            recipeController.getRecipeCategories(this);
        }
    }

    //interrupt volley requests if you move back
    @Override
    public void onStop() {
        super.onStop();
        // Only a load still showing its progress bar counts as cancelled, so a load that had
        // finished is not repeated in onStart.
        categoriesCancelled = progress.getVisibility() == View.VISIBLE;
        recipeController.cancelAllRequests();
    }

    /**
     * Order example: orderBy 3 gives orderByReverseMapping[3] = 4, and orderChange maps position 4
     * back to orderByMapping[4] = 3; values 0, 1 and 7 land on position 0, which maps to 2. The
     * order value must lie in 0..8 or the lookup throws ArrayIndexOutOfBoundsException. Rating
     * uses position = |rating - 4|, so rating 4 is position 0 and rating 1 is position 3.
     */
    private void populateForm() {
        // populate order by selector
        orderSpinner.setSelection(orderByReverseMapping[search.getParameters().getOrderBy()]);

        //maximum time
        maximumTimeBar.setProgress(search.getParameters().getMaximumTime());

        //hasImage
        hasImageCheckbox.setChecked(search.getParameters().getHasImage());

        //min rating
        minimumRatingSpinner.setSelection((int) Math.abs(search.getParameters().getMinimumRating() - 4));

        //categories
        if (categoryAdapter.getCount() > 1) {
            // The scan selects the entry whose id equals the search's category and records its
            // title; with no match, the selection and categoryName stay as they were.
            if (search.getParameters().getCategories() != null) {
                for (int i = 1; i < categoryAdapter.getCount(); i++) {
                    if (categoryAdapter.getItem(i).getId().equals(search.getParameters().getCategories())) {
                        categorySpinner.setSelection((i));
                        this.categoryName = categoryAdapter.getItem(i).getTitle();
                    }
                }
            } else {
                // A search without a category selects the "all" entry.
                categorySpinner.setSelection(0);
            }
        }
    }

    @Override
    public void recipeCategoryResponse(ArrayList<RecipeCategory> categories) {
        // Clearing first and re-adding allCategories keeps it at index 0 when categories are
        // delivered again, as after a reload in onStart.
        categoryAdapter.clear();
        categoryAdapter.add(allCategories);
        //start from level 1, sub categories are added recursively
        for (RecipeCategory category : categories) {
            if (category.getLevel() == 1) {
                // Example: A (level 1), B (parent A) and C (level 1) give all, A, B, C, with each
                // level-1 category followed depth-first by its descendants in list order. A
                // category whose parents never lead to level 1 is not listed.
                addCategoryToAdapter(category, categories);
            }
        }
        categoryAdapter.notifyDataSetChanged();

        // The form is applied again now that the search's category can be matched to an adapter
        // entry.
        populateForm();

        progress.setVisibility(View.GONE);
        searchFilterContent.setVisibility(View.VISIBLE);

    }

    /**
     * Adds the category, then recurses into every category whose parentId equals its id; each call
     * scans the whole list.
     */
    private void addCategoryToAdapter(RecipeCategory insertCategory, ArrayList<RecipeCategory> categories) {
        categoryAdapter.add(insertCategory);
        for (RecipeCategory category : categories) {
            if (insertCategory.getId().equals(category.getParentId())) {
                addCategoryToAdapter(category, categories);
            }
        }
    }

    @Override
    public void recipeCategoryError(VolleyError error) {
        //Toast that it was not loaded. Access to menu not possible - close dialog and open again to reload
        Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Example: progress 17 gives 17 / 5 = 3 steps, so 15 is shown and stored; 0 to 4 snap to 0,
     * shown as "egal". setProgress fires this handler again only when the snapped value differs,
     * and that second pass changes nothing.
     */
    @SeekBarProgressChange(R.id.maximum_time)
    public void maximumTimeChange() {
        int newTime = maximumTimeBar.getProgress();
        int stepsTime = (newTime / MAXIMUM_TIME_STEP_SIZE);
        newTime = stepsTime * MAXIMUM_TIME_STEP_SIZE;
        maximumTimeBar.setProgress(newTime);
        if (newTime == 0) {
            maximumTimeInfo.setText("egal");
        } else {
            maximumTimeInfo.setText(getActivity().getResources().getQuantityString(R.plurals.time_minutes, newTime, newTime));
        }
        search.getParameters().setMaximumTime(newTime);
    }

    /**
     * Spinner selections also fire on the first layout and on programmatic changes, so opening the
     * dialog writes the mapped order back and records a tracking action.
     */
    @ItemSelect(R.id.order)
    public void orderChange(boolean fromUser, int newOrder) {
        trackingSingleton.trackAction("de.app.search.order", "search.filter.order.update");
        search.getParameters().setOrderBy(orderByMapping[newOrder]);
    }


    @ItemSelect(R.id.category)
    public void categoryChange(boolean selected, RecipeCategory category) {
        // empty category in list when selected position is "all"
        if (category.getId() != null) {
            trackingSingleton.trackAction("de.app.search.filter", "search.filter.category.update");
            search.getParameters().setCategories(category.getId());
            categoryName = category.getTitle();
        } else {
            // The "all" entry is also reported at the first layout, while only it is in the
            // adapter; the search's category is cleared only once the categories are loaded.
            if (categoryAdapter.getCount() > 1) {
                search.getParameters().setCategories(null);
            }
            categoryName = null;
        }
    }

    @ItemSelect(R.id.minimum_rating)
    public void minimumRatingChange(boolean fromUser, int position) {
        trackingSingleton.trackAction("de.app.search.filter", "search.filter.rating.update");
        // Reverses the populateForm formula: position 0 stores rating 4 and position 4 stores 0.
        search.getParameters().setMinimumRating(Math.abs(position - 4));
    }

    @Click(R.id.hasImage)
    public void hasImageChange() {
        search.getParameters().setHasImage(hasImageCheckbox.isChecked());
    }


    @Click(R.id.button_negative)
    public void onNegative() {
        dismiss();
    }

    @Click(R.id.button_positive)
    public void onPositive() {
        // categoryName is the chosen category's title, or null for "all".
        searchFilterListener.searchFilterModified(search, categoryName);
        dismiss();
    }


    /**
     * A new Search resets every parameter at once. populateForm then moves the widgets to its
     * defaults, and any selection that changes writes its value back through the handlers.
     */
    @Click(R.id.button_neutral)
    public void onNeutral() {
        // reset all filters but keep the query
        String query = search.getParameters().getQuery();
        search = new Search();
        search.getParameters().setQuery(query);
        populateForm();
    }

    /**
     * Implemented by the host chosen in onAttach; it receives the edited search and the category
     * title or null.
     */
    public interface SearchFilterListener {
        void searchFilterModified(Search search, String categoryName);
    }

}
