/*
 * Screen that edits recipe search filters. Most fields come from data binding to
 * SearchFilterViewModel. The category spinner is wired here in both directions: a user selection
 * writes the category id into the view model's observable parameters, and any change to the
 * categories property moves the spinner selection to match. The property callback is added in
 * onCreate and removed in onDestroy, because the view model holds it.
 */
package de.zendenia.tellero.app.screen.search;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.Observable;

import de.tellero.raclette.Bind;
import de.zendenia.BR;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.screen.categories.RecipeCategoryDisplayModel;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.bindings.DatabindingOnItemSelectedListener;
import de.zendenia.databinding.SearchFilterActivityBinding;

import java.util.List;

@Bind(layoutResource = R.layout.search_filter_activity, viewModel = SearchFilterViewModel.class)
public class SearchFilterActivity extends BaseActivity<SearchFilterViewModel, SearchFilterActivityBinding> {

    private RecipeCategoryAdapter categorySpinnerAdapter;

    /**
     * Fires for every property change on the parameters adapter but acts only on the categories
     * binding id.
     */
    private final Observable.OnPropertyChangedCallback categoryChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            // binding id of the categories property
            if (propertyId == BR.categories) {
                String category = ((SearchParametersObservableAdapter) observable).getCategories();
                setSelectedRecipeCategoryInSpinner(category);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter must exist before bindCategorySpinner, because both the callback and the
        // listener look up positions and items in it.
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
        setupCategorieSpinner();
        bindCategorySpinner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the callback from the view model's adapter so the view model keeps no reference
        // to this destroyed activity.
        unbindCategorySpinner();
    }

    private void setupCategorieSpinner() {
        categorySpinnerAdapter = new RecipeCategoryAdapter(this, android.R.layout.simple_list_item_single_choice);
        rxViewBinder().bind(viewModel().getRecipeCategoriesAsStream())
                .to(new SubscriberAdapter<List<RecipeCategoryDisplayModel>>() {
                    @Override
                    public void onNext(List<RecipeCategoryDisplayModel> recipeCategories) {
                        // Items are added first and the saved category is selected after, since a
                        // position can only be found once the list is filled.
                        categorySpinnerAdapter.addAll(recipeCategories);
                        setSelectedRecipeCategoryInSpinner(viewModel().observableSearchParameters.getCategories());
                    }
                });
        binding().searchFilterCategorySp.setAdapter(categorySpinnerAdapter);
    }

    private void bindCategorySpinner() {
        viewModel().observableSearchParameters.addOnPropertyChangedCallback(categoryChangedCallback);
        binding().searchFilterCategorySp.setOnItemSelectedListener(new DatabindingOnItemSelectedListener() {
            @Override
            public void onItemSelectedByUser(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's id goes into the parameters, which in turn fires
                // categoryChangedCallback and selects that same position again.
                RecipeCategoryDisplayModel categorySelected = categorySpinnerAdapter.getItem(position);
                viewModel().observableSearchParameters.setCategories(categorySelected.getId());
            }
        });
    }

    private void unbindCategorySpinner() {
        viewModel().observableSearchParameters.removeOnPropertyChangedCallback(categoryChangedCallback);
    }

    private void setSelectedRecipeCategoryInSpinner(String category) {
        int index = categorySpinnerAdapter.getPositionForCategoryId(category);
        binding().searchFilterCategorySp.setSelection(index);
    }
}
