/*
 * Shows the recipes of the day as a horizontal row of tiles and opens the tapped recipe in
 * RecipeActivity_. The last response is kept as instance state, so a resume can redraw the list at
 * once. onResume registers with the connection and datastore observables and always asks
 * recipeController for a fresh list. The answer arrives in recipeOfTheDayResponse or
 * recipeOfTheDayError. update re-requests the list when the connection reports connected, and
 * loads the ad when the datastore reports idle. onPause unregisters the observers and onStop
 * cancels open requests.
 */
package de.zendenia.tellero.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.adapter.RecipeOfTheDayTileAdapter;
import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * This fragment shows the recipes of the day in a horizontal list, opens a recipe on click
 * and reloads the list when the connection comes back.
 *
 */
@EFragment(R.layout.fragment_recipe_of_the_day)
public class RecipeOfTheDayFragment extends BaseFragment implements Observer,
		RecipeController.RecipeOfTheDayListener, AdapterView.OnItemClickListener {

	@ViewById
	public TextView message;
	@ViewById
	public HListView recipeOfTheDayList;
	@ViewById
	public RelativeLayout recipeOfTheDayContainer;
	@ViewById
	public ProgressBar progress;
	@ViewById
	AdHolder homeViewAd;

	@Bean
	public RecipeController recipeController;
	@Bean
	public DatastoreSingleton datastoreSingleton;
	@Bean
	public ConnectionSingleton connectionSingleton;
    @Bean
    public TrackingSingleton trackingSingleton;
	private RecipeOfTheDayTileAdapter adapter;
	@InstanceState
	public RecipeOfTheDayResponse response;

	@Override
	public void onResume () {
		super.onResume();

		// Observers are added here and removed in onPause, so update only runs while the fragment
		// is resumed.
		connectionSingleton.addObserver(this);
		datastoreSingleton.addObserver(this);
		// A stored response is drawn immediately, and the request below still runs, so the list is
		// refreshed on every resume.
		if (response != null) {
			recipeOfTheDayResponse(response);
		} else {
			// With nothing stored yet, the message and the list are hidden and only the spinner
			// shows until a callback arrives.
			message.setVisibility(View.INVISIBLE);
			recipeOfTheDayContainer.setVisibility(View.INVISIBLE);
			progress.setVisibility(View.VISIBLE);
		}

		recipeController.getRecipeOfTheDay(this, 30, 0);
	}

	@Override
	public void onPause () {
		super.onPause();

		connectionSingleton.deleteObserver(this);
		datastoreSingleton.deleteObserver(this);
	}

	@Override
	public void onStop () {
		super.onStop();

		// Cancels the controller's pending requests so that no response or error callback arrives
		// after the fragment has stopped.
		recipeController.cancelAllRequests();
	}

	@AfterViews
	public void init () {
		// The adapter is created once the views are injected; recipeOfTheDayResponse relies on it
		// being present.
		adapter = new RecipeOfTheDayTileAdapter(getActivity(), R.layout.recipe_tile, true);
		recipeOfTheDayList.setAdapter(adapter);
		recipeOfTheDayList.setOnItemClickListener(this);

		// The ad loads here only if the datastore is already loaded; otherwise update loads it
		// once the datastore reports idle.
		if (datastoreSingleton.isLoaded()) {
			loadAd();
		}
	}

    private void loadAd() {
	    // The ad holder is checked for null before use, so a missing ad view is skipped instead of
	    // throwing.
	    if (homeViewAd != null) {
	        homeViewAd.loadAd();
	    }
    }

    @Override
	public void recipeOfTheDayResponse (RecipeOfTheDayResponse response) {
		// Storing the response lets it survive state saving and tells recipeOfTheDayError whether
		// a list is already on screen.
		this.response = response;

		// Clearing first keeps repeated responses, such as a resume refresh after a cached draw,
		// from duplicating tiles.
		adapter.clear();
		for (RecipeOfTheDay recipe : this.response.getResults()) {
			adapter.add(recipe);
		}
		adapter.notifyDataSetChanged();

		message.setVisibility(View.GONE);
		recipeOfTheDayContainer.setVisibility(View.VISIBLE);
		progress.setVisibility(View.GONE);
	}

	@Override
	public void recipeOfTheDayError (VolleyError error) {
		Logging.e(getClass().getSimpleName(), "Error in recipe of the day response.", error.getCause());

		// The error view appears only when nothing has loaded yet; if a refresh fails after an
		// earlier success, the old list stays visible.
		if (response == null) {
			message.setText(R.string.common_could_not_connect_to_server);
			message.setVisibility(View.VISIBLE);
			recipeOfTheDayContainer.setVisibility(View.INVISIBLE);
			progress.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		trackingSingleton.trackAction("de.app.home", "rdt.recipe.read");

		// The adapter holds RecipeOfTheDay entries, so the tapped entry is unwrapped to its recipe
		// and only the recipe id is passed on.
		RecipeBase recipe = adapter.getItem(position).getRecipe();

		Intent i = new Intent(getActivity(), RecipeActivity_.class);
		i.setAction("actionShowRecipe");
		i.putExtra("recipeId", recipe.getId());
		startActivity(i);
	}

	@Override
	public void update(Observable o, Object data) {
		// connection state 0: connected; datastore state 2: loaded
		if (o instanceof ConnectionSingleton && connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED) {
            // The spinner is shown only when no list is on screen; an existing list stays visible
            // while the refresh runs.
            if (response == null) {
                message.setVisibility(View.INVISIBLE);
                recipeOfTheDayContainer.setVisibility(View.INVISIBLE);
                progress.setVisibility(View.VISIBLE);
            }
			recipeController.getRecipeOfTheDay(RecipeOfTheDayFragment.this, 30, 0);
		} else if (o instanceof DatastoreSingleton && datastoreSingleton.getState() == DatastoreSingleton.DATASTORE_IDLE) {
			// Datastore idle is the counterpart of the isLoaded check in init, so the ad loads
			// even if the datastore finishes after the views are built.
			loadAd();
		}
	}
}
