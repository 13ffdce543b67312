/*
 * Supplies the search filter dialog's base class with its Search argument, its controller and
 * singletons, the restored order index, its widget fields and its click, selection and seek-bar
 * callbacks. onCreate runs init_ while this fragment's own notifier is installed, so the listener
 * registration inside init_ lands on that notifier. onCreateView keeps the content view that
 * findViewById searches. onViewCreated then fires the notifier, which calls onViewChanged to bind
 * the widgets, attach the listeners and finally call init(). The nested builder stores a Search
 * under SEARCH_ARG, and injectFragmentArguments_ reads it back under the same key.
 */
package de.zendenia.tellero.fragment.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController_;
import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchFilterDialogFragment_
    extends SearchFilterDialogFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Both the builder's search() and injectFragmentArguments_ use this key, so the argument only
     * arrives if both keep using this constant.
     */
    public final static String SEARCH_ARG = "search";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier means the registration in init_ attaches to it; the
        // previous notifier is put back afterwards, so the swap only lasts for this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so search, the singletons and orderIndex are already
        // set when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView and after onDestroyView there is no view, so this returns null; that
        // is why every binding in onViewChanged is null-checked.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated here only when the base class returned no view; passing false
        // leaves attaching it to container to the fragment machinery.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_search_filter_dialog, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Dropping the reference stops findViewById from searching a view hierarchy that has
        // already been torn down.
        contentView_ = null;
        super.onDestroyView();
    }

    /**
     * Steps run in this order: register the listener, read the arguments, fetch the singletons
     * from the activity, then apply saved state.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        recipeController = RecipeController_.getInstance_(getActivity());
        datastoreSingleton = DatastoreSingleton_.getInstance_(getActivity());
        trackingSingleton = TrackingSingleton_.getInstance_(getActivity());
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notifier calls onViewChanged on this fragment because init_ registered it; the base
        // onViewCreated runs first.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An ID missing from the layout leaves its field null, and the matching listener below is
        // then skipped.
        orderSpinner = ((Spinner) hasViews.findViewById(R.id.orderSpinner));
        dialogTitle = ((TextView) hasViews.findViewById(R.id.dialogTitle));
        maximumTimeBar = ((SeekBar) hasViews.findViewById(R.id.maximumTimeBar));
        message = ((TextView) hasViews.findViewById(R.id.message));
        searchFilterContent = ((LinearLayout) hasViews.findViewById(R.id.searchFilterContent));
        buttonNegative = ((TextView) hasViews.findViewById(R.id.buttonNegative));
        hasImageCheckbox = ((CheckBox) hasViews.findViewById(R.id.hasImageCheckbox));
        buttonPositive = ((TextView) hasViews.findViewById(R.id.buttonPositive));
        progress = ((ProgressBar) hasViews.findViewById(R.id.progress));
        minimumRatingSpinner = ((Spinner) hasViews.findViewById(R.id.minimumRatingSpinner));
        buttonNeutral = ((TextView) hasViews.findViewById(R.id.buttonNeutral));
        categorySpinner = ((Spinner) hasViews.findViewById(R.id.categorySpinner));
        maximumTimeInfo = ((TextView) hasViews.findViewById(R.id.maximumTimeInfo));
        if (buttonNeutral!= null) {
            buttonNeutral.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchFilterDialogFragment_.this.onNeutral();
                }

            }
            );
        }
        if (buttonNegative!= null) {
            buttonNegative.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchFilterDialogFragment_.this.onNegative();
                }

            }
            );
        }
        if (hasImageCheckbox!= null) {
            hasImageCheckbox.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchFilterDialogFragment_.this.hasImageChange();
                }

            }
            );
        }
        if (buttonPositive!= null) {
            buttonPositive.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchFilterDialogFragment_.this.onPositive();
                }

            }
            );
        }
        if (minimumRatingSpinner!= null) {
            minimumRatingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Each spinner handler passes a flag: true with the chosen position, or false
                    // with -1 when the selection is cleared.
                    SearchFilterDialogFragment_.this.minimumRatingChange(false, -1);
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SearchFilterDialogFragment_.this.minimumRatingChange(true, position);
                }

            }
            );
        }
        if (categorySpinner!= null) {
            categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    SearchFilterDialogFragment_.this.categoryChange(false, null);
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The category handler passes the adapter item instead of the position, so the
                    // category spinner's adapter must hold RecipeCategory objects or the cast
                    // fails.
                    SearchFilterDialogFragment_.this.categoryChange(true, ((RecipeCategory) parent .getAdapter().getItem(position)));
                }

            }
            );
        }
        if (orderSpinner!= null) {
            orderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    SearchFilterDialogFragment_.this.orderChange(false, -1);
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    SearchFilterDialogFragment_.this.orderChange(true, position);
                }

            }
            );
        }
        {
            // Every progress change calls maximumTimeChange, whether the user or code changed it;
            // touch start and stop do nothing.
            View view = hasViews.findViewById(R.id.maximumTimeBar);
            if (view!= null) {
                ((SeekBar) view).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        SearchFilterDialogFragment_.this.maximumTimeChange();
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        // do nothing
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // do nothing
                    }

                }
                );
            }
        }
        // init() is called last, after every widget field and listener above is in place.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // With no arguments or no such key, search keeps whatever value the base class gave
            // it.
            if (args_.containsKey(SEARCH_ARG)) {
                search = ((Search) args_.getSerializable(SEARCH_ARG));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        // orderIndex is the only field this class saves; restoreSavedInstanceState_ reads it back
        // under the same key.
        bundle_.putInt("orderIndex", orderIndex);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            // A bundle without this key gives 0.
            orderIndex = ((int) savedInstanceState.getInt("orderIndex"));
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SearchFilterDialogFragment>
    {


        @Override
        public SearchFilterDialogFragment build() {
            // build creates this subclass, not the base class, so the wiring above runs even
            // though callers see the base type.
            SearchFilterDialogFragment_ fragment_ = new SearchFilterDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ search(Search search) {
            // Returns the builder, so calls can be chained before build().
            args.putSerializable(SEARCH_ARG, search);
            return this;
        }

    }

}
