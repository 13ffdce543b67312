/*
 * Wraps a SearchParameters object for Android data binding. The minimum-rating choice is exposed
 * as a radio-button id, and the three difficulty levels as separate booleans. Setters write
 * through to the wrapped parameters (rating, categories) or to local flags (difficulties), then
 * call the change listener and notify bound views. The difficulty flags are parsed from the
 * parameters' comma string in the constructor and are written back only when getParameters runs,
 * so readers must go through getParameters to see current difficulties.
 */
package de.zendenia.tellero.app.screen.search;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.common.base.Joiner;

import de.tellero.api.model.search.SearchParameters;
import de.zendenia.BR;
import de.zendenia.R;

import java.util.ArrayList;
import java.util.List;

public class SearchParametersObservableAdapter extends BaseObservable {

    public interface SearchParameterChangeListener {
        void onChange();
    }

    private SearchParameters parameters;
    /**
     * Starts as a no-op so setters can call onChange without a null check before a real listener
     * is attached.
     */
    public SearchParameterChangeListener searchParameterChangeListener = new SearchParameterChangeListener() {
        @Override
        public void onChange() {
        }
    };
    /**
     * Difficulty flags live here, separate from the wrapped parameters, until getParameters joins
     * them into a string.
     */
    private Boolean isSimpel = false;
    private Boolean isNormal = false;
    private Boolean isPfiffig = false;
    /**
     * Holds a layout view id, not a rating number; setSelectedMinimumRating derives the rating
     * from it. It starts at the all-ratings option, but the constructor leaves the wrapped
     * parameters' rating untouched.
     */
    private Integer selectedMinimumRating = R.id.search_filter_is_all_ratings;

    public SearchParametersObservableAdapter(SearchParameters parameters) {
        this.parameters = parameters;
        // re-applies the current maximum time through the setter
        this.parameters.setMaximumTime(this.parameters.getMaximumTime());
        // Only flags for digits present are set to true, and all start false. For example, "1,3"
        // makes isSimpel and isPfiffig true and leaves isNormal false.
        setDifficulties(parameters.getDifficulties());
    }

    public String getCategories() {
        return parameters.getCategories();
    }

    public void setCategories(String categories) {
        // Categories go straight into the wrapped parameters, so unlike the difficulties they need
        // no later sync step.
        this.parameters.setCategories(categories);
        searchParameterChangeListener.onChange();
        notifyPropertyChanged(BR.categories);
    }

    @Bindable
    public Integer getSelectedMinimumRating() {
        return selectedMinimumRating;
    }

    public void setSelectedMinimumRating(Integer selectedMinimumRating) {

        this.selectedMinimumRating = selectedMinimumRating;

        notifyPropertyChanged(BR.selectedMinimumRating);

        // Maps the chosen option id to a rating: four-rating gives 4, three-rating gives 3,
        // all-ratings gives 0. Any other id updates the stored selection but leaves the
        // parameters' rating and the listener untouched. The switch unboxes the Integer, so a null
        // argument throws NullPointerException.
        switch (selectedMinimumRating) {
            case R.id.search_filter_is_four_rating:
                setMinimumRating(4);
                break;
            case R.id.search_filter_is_all_ratings:
                setMinimumRating(0);
                break;
            case R.id.search_filter_is_three_rating:
                setMinimumRating(3);
                break;
        }

    }

    private void setMinimumRating(int minimumRating) {
        parameters.setMinimumRating(minimumRating);
        searchParameterChangeListener.onChange();
    }

    @Bindable
    public boolean getIsSimpel() {
        return isSimpel;
    }

    @Bindable
    public boolean getIsNormal() {
        return isNormal;
    }

    @Bindable
    public boolean getIsPfiffig() {
        return isPfiffig;
    }

    public void setIsSimpel(boolean isSimpel) {
        // Only the local flag changes; the parameters' difficulties string is rebuilt later in
        // getParameters.
        this.isSimpel = isSimpel;
        searchParameterChangeListener.onChange();
        notifyPropertyChanged(BR.isSimpel);
    }

    public void setIsNormal(boolean isNormal) {
        this.isNormal = isNormal;
        searchParameterChangeListener.onChange();
        notifyPropertyChanged(BR.isNormal);
    }

    public void setIsPfiffig(boolean isPfiffig) {
        this.isPfiffig = isPfiffig;
        searchParameterChangeListener.onChange();
        notifyPropertyChanged(BR.isPfiffig);
    }

    /**
     * Rebuilds the difficulties string from the three flags on every call, so the returned object
     * reflects the current selection. When no flag is set, difficulties become null rather than an
     * empty string.
     */
    public SearchParameters getParameters() {

        parameters.setDifficulties(getDifficultiesString());

        return parameters;
    }

    /**
     * Replaces the wrapped object without re-reading its difficulties. The flags keep their old
     * values and overwrite the new object's difficulties on the next getParameters.
     */
    public void setParameters(SearchParameters parameters) {
        this.parameters = parameters;
    }

    public SearchParameterChangeListener getSearchParameterChangeListener() {
        return searchParameterChangeListener;
    }

    public void setSearchParameterChangeListener(
            SearchParameterChangeListener searchParameterChangeListener) {
        this.searchParameterChangeListener = searchParameterChangeListener;
    }

    private void setDifficulties(String difficulties) {
        if (difficulties != null) {

            // Substring checks, so any string containing the digit counts, whatever the
            // separators.
            if (difficulties.contains("1"))
                this.isSimpel = true;
            if (difficulties.contains("2"))
                this.isNormal = true;
            if (difficulties.contains("3"))
                this.isPfiffig = true;

        }
    }

    private String getDifficultiesString() {
        // The order is fixed as 1, 2, 3; for example, isSimpel and isPfiffig true give "1,3".
        if (isSimpel || isNormal || isPfiffig) {
            List<String> difficulties = new ArrayList<>();

            if (isSimpel)
                difficulties.add("1");
            if (isNormal)
                difficulties.add("2");
            if (isPfiffig)
                difficulties.add("3");

            return Joiner.on(",").join(difficulties);
        } else
            return null;
    }

    /**
     * Reset all parameters to their default value
     *
     */
    public void reset() {

        // Each setter fires the listener and a binding notification on its own, so a reset calls
        // onChange five times in a row. Afterwards the minimum rating is 0, and all three
        // difficulties are on, so the next getParameters yields "1,2,3".
        setSelectedMinimumRating(R.id.search_filter_is_all_ratings);

        setIsNormal(true);
        setIsSimpel(true);
        setIsPfiffig(true);

        // Clears categories by passing null into the wrapped parameters.
        setCategories(null);
    }


}
