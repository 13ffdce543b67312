/*
 * Supplies the search fragment's base class with its event bus, controllers and singletons from
 * the activity, an options menu, widget fields with click listeners, and saved search state.
 * onCreate runs init_ while this fragment's own notifier is installed, so the registration inside
 * init_ targets that notifier. onViewCreated fires the notifier, and onViewChanged binds the views
 * and then calls init(). onSaveInstanceState writes seven fields under fixed keys, and
 * restoreSavedInstanceState_ reads them back with the same keys at the end of init_, so they are
 * restored before the base onCreate runs.
 */
package de.zendenia.tellero.fragment.search;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.controller.RecipeController_;
import de.zendenia.tellero.controller.SavedSearchController_;
import de.zendenia.tellero.event.Events_;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.singleton.ConnectionSingleton_;
import de.zendenia.tellero.util.singleton.DatastoreSingleton_;
import de.zendenia.tellero.util.singleton.TrackingSingleton_;
import de.zendenia.tellero.util.singleton.UserSingleton_;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchFragment_
    extends SearchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap works as in the filter dialog: registration goes to this fragment's
        // notifier, and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // There is no view outside the span from onCreateView to onDestroyView, so lookups then
        // return null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // fragment_search is inflated only when the base class returned no view.
            contentView_ = inflater.inflate(R.layout.fragment_search, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        events = Events_.getInstance_(getActivity());
        savedSearchController = SavedSearchController_.getInstance_(getActivity());
        datastoreSingleton = DatastoreSingleton_.getInstance_(getActivity());
        recipeController = RecipeController_.getInstance_(getActivity());
        trackingSingleton = TrackingSingleton_.getInstance_(getActivity());
        connectionSingleton = ConnectionSingleton_.getInstance_(getActivity());
        userSingleton = UserSingleton_.getInstance_(getActivity());
        // Without this call the fragment is never asked to build a menu, and the two menu methods
        // below would never run.
        setHasOptionsMenu(true);
        restoreSavedInstanceState_(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        searchFilterDescriptionContainer = ((LinearLayout) hasViews.findViewById(R.id.searchFilterDescriptionContainer));
        filterDescription = ((TextView) hasViews.findViewById(R.id.filterDescription));
        filterReset = hasViews.findViewById(R.id.filterReset);
        progress = ((ProgressBar) hasViews.findViewById(R.id.progress));
        message = ((TextView) hasViews.findViewById(R.id.message));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.seachResultsRecyclerView));
        // Each listener is attached only if its view was found in the layout.
        if (filterReset!= null) {
            filterReset.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchFragment_.this.resetFilter();
                }

            }
            );
        }
        if (filterDescription!= null) {
            filterDescription.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SearchFragment_.this.actionFilterDescription();
                }

            }
            );
        }
        // init() runs only after all view fields and listeners are set.
        init();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_search, menu);
        // super is called after the menu is inflated, so the base implementation sees these items.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save and filter items are handled here and return true; any other ID goes to super,
        // and its result is returned. For example, action_filter calls actionFilter and returns
        // true.
        boolean handled = true;
        int itemId_ = item.getItemId();
        if (itemId_ == R.id.action_save) {
            actionSave();
        } else {
            if (itemId_ == R.id.action_filter) {
                actionFilter();
            } else {
                handled = super.onOptionsItemSelected(item);
            }
        }
        return handled;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle_) {
        super.onSaveInstanceState(bundle_);
        bundle_.putSerializable("search", search);
        bundle_.putString("categoryName", categoryName);
        bundle_.putInt("lastPosition", lastPosition);
        // results is written with putSerializable, so the list and its elements must be
        // serializable for the bundle to be saved.
        bundle_.putSerializable("results", results);
        bundle_.putBoolean("firstStart", firstStart);
        bundle_.putInt("itemCount", itemCount);
        bundle_.putInt("offset", offset);
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            // When state exists, every field is overwritten, firstStart included; a missing key
            // gives null, 0 or false.
            search = ((Search) savedInstanceState.getSerializable("search"));
            categoryName = ((String) savedInstanceState.getString("categoryName"));
            lastPosition = ((int) savedInstanceState.getInt("lastPosition"));
            results = ((ArrayList) savedInstanceState.getSerializable("results"));
            firstStart = ((boolean) savedInstanceState.getBoolean("firstStart"));
            itemCount = ((int) savedInstanceState.getInt("itemCount"));
            offset = ((int) savedInstanceState.getInt("offset"));
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SearchFragment>
    {


        @Override
        public SearchFragment build() {
            // This builder adds no argument setters of its own, unlike the filter dialog's
            // builder.
            SearchFragment_ fragment_ = new SearchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
