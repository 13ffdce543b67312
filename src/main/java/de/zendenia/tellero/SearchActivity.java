/*
 * Hosts the recipe search screen: it turns the launching intent into a Search, shows that search
 * in a SearchFragment inside searchFragmentContainer, and registers plain query searches with the
 * App Indexing API. The current Search lives in one field that the fragment reads and replaces
 * through getSearch and setSearch. Intents go through handleIntent, from init on first build and
 * from onNewIntent afterwards, and the fragment only sees the search after that.
 * SearchRecipeEvents received between onStart and onStop update indexTitle and indexUri, which
 * this class exposes through its getIndexTitle and getIndexUri overrides.
 */
package de.zendenia.tellero;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import de.zendenia.R;
import de.zendenia.tellero.ads.InterstitialSupport;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SearchRecipeEvent;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.fragment.search.SearchFragment;
import de.zendenia.tellero.fragment.search.SearchFragment_;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.util.FragmentHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Die Activity zur Suche nach einem Rezept.
 */
@EActivity(R.layout.activity_search)
public class SearchActivity extends BaseDrawerActivity implements SearchFragment.SearchFragmentListener, EventSubscriber {
    /**
     * Intent action handled next to ACTION_VIEW and ACTION_SEARCH; isExternalCall also counts it
     * as an outside launch, which suppresses the interstitial.
     */
    private static final String GMS_SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";

    /**
     * Boolean extra; when true, the home button acts like back instead of navigating up to the
     * parent activity.
     */
    public static final String PARAMETER_FROM_INSPIRATION = "fromInspiration";

    /**
     * Extra key for a serialized Search, read only from ACTION_SEARCH intents that carry no
     * SearchManager.QUERY extra.
     */
    public static final String PARAMETER_SEARCH = "search";

    /**
     * Shown with the unknown-error text in place of the fragment container when an ACTION_VIEW URL
     * is not a search URL.
     */
    @ViewById
    public TextView message;

    @ViewById
    public FrameLayout searchFragmentContainer;
    /**
     * Set in init; onNewIntent calls into it, so it relies on init having run first.
     */
    private SearchFragment searchFragment;

	/**
	 * Registered in onStart and unregistered in onStop, so onEvent is only called while the
	 * activity is started.
	 */
	@Bean
	Events events;

	@Bean
	InterstitialSupport interstitialSupport;

	/**
	 * Stays null until the first search that passes isStandardSearch is indexed.
	 */
	private Uri indexUri;
	private String indexTitle;

	/**
	 * Starts as an empty Search and is replaced or changed by handleIntent.
	 */
	private Search search = new Search();

	public SearchActivity() {
		super(null, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setApiClient(new GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build());
	}

	@Override
	protected void onStart() {
		super.onStart();
		events.register(this);
	}

	@Override
	protected void onStop() {
		events.unregister(this);
		super.onStop();
	}

	/**
	 * Events without a Search are ignored, so a malformed event leaves the current index entry
	 * alone.
	 */
	public void onEvent(SearchRecipeEvent event) {
		if (event != null && event.getSearch() != null) {
			indexCurrentSearch(event.getSearch());
		}
	}

	private void indexCurrentSearch(Search currentSearch) {
		// Only searches with a query and otherwise default parameters are indexed. The old entry
		// is stopped before indexTitle and indexUri change.
		if (currentSearch != null && currentSearch.getParameters() != null && isStandardSearch(currentSearch)) {
			stopIndex();
			String query = currentSearch.getParameters().getQuery();
			indexTitle = query;
			// Uri.Builder.appendPath encodes the segment, so a query "kalte suppe" becomes the
			// last path segment "kalte%20suppe" under search/0.
			indexUri = BASE_INDEX_SCHEME.buildUpon().appendPath("search").appendPath("0").appendPath(query).build();
			startIndex();
		}
	}

	@Override
	protected String getIndexTitle() {
		return "Suche: " + indexTitle;
	}

	@Override
	protected Uri getIndexUri() {
		return indexUri;
	}

	/**
	 * True only when the input has a query and its parameters equal those of a newly constructed
	 * Search with the same query.
	 */
	private boolean isStandardSearch(Search searchInput) {
		// The fresh Search differs from the defaults only in the copied query, so comparing the
		// two parameter maps checks that every other parameter is still at its default; for
		// example, query "kuchen" plus any extra filter gives unequal maps and false.
		Search search = new Search();
		search.getParameters().setQuery(searchInput.getParameters().getQuery());
		return searchInput.getParameters().hasQuery() && search.getParameters().asMap().equals(searchInput.getParameters().asMap());
	}

    @AfterViews
    public void init() {
		setApiClient(new GoogleApiClient.Builder(this).addApi(AppIndex.APP_INDEX_API).build());

		initActionBarAndBackStackListener();
		initDrawer();
		setBackAsUpIndicator();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.view_search_activity_title);
            getSupportActionBar().setTitle(null);
        }

		// Runs before the fragment is added, so the search field already holds the intent's search
		// when the fragment is attached.
		handleIntent(getIntent());
        // Looked up by its class-name tag, so after recreation the existing fragment is reused,
        // and the isAdded check keeps it from being added a second time.
        searchFragment = FragmentHelper.retrieveOrCreateFragment(getSupportFragmentManager(), SearchFragment_.class, null, SearchFragment_.class.getName());
		if (!searchFragment.isAdded()) {
			getSupportFragmentManager().beginTransaction().add(R.id.searchFragmentContainer, searchFragment, SearchFragment_.class.getName()).commit();
		}

		// The interstitial appears only on a fresh start that came from inside the app.
		if (!isRestart() && !isExternalCall()) {
			interstitialSupport.show(this, "suche");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the drawer selection each time the screen returns to the front.
		SelectNavItemEvent.fireDeselectAll(events);
	}

	@Override
	public void onBackStackChanged() {
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleIntent(intent);
		// Passes the search parsed from the new intent to the fragment that is already showing.
		searchFragment.setSearchForNewSearch(search);
	}

	private void handleIntent(Intent intent) {
		setIntent(intent);
		// A missing intent or action leaves the search unchanged.
		String action = (getIntent() != null) ? getIntent().getAction() : null;
		if (action != null) {
			switch (action) {
				case Intent.ACTION_VIEW:
					// 4 = search URL type
					switch (ExternalUrlParser.urlType(getIntent().getData().toString())) {
						case ExternalUrlParser.URL_SEARCH:
							search = ExternalUrlParser.parseSearch(getIntent().getData().toString());
							break;
						default:
							message.setText(R.string.common_unknown_error);
							searchFragmentContainer.setVisibility(View.GONE);
							message.setVisibility(View.VISIBLE);
							break;
					}
					break;
				case Intent.ACTION_SEARCH:
					// Records queries in the recent-suggestions provider under this authority; the
					// mode value has to match the mode that provider is configured with.
					SearchRecentSuggestions suggestions = new SearchRecentSuggestions(this, "de.zendenia.tellero.util.RecipeSearchSuggestionProvider", 1);
					if (getIntent().hasExtra(SearchManager.QUERY)) {
						suggestions.saveRecentQuery(getIntent().getStringExtra(SearchManager.QUERY), null);
						// Only the query is overwritten, so parameters of an earlier search are
						// kept, and isStandardSearch then blocks indexing if any of them differ
						// from the defaults.
						if (search == null) {
							search = new Search();
						}
						search.getParameters().setQuery(getIntent().getStringExtra(SearchManager.QUERY));
						indexCurrentSearch(search);
					} else if (getIntent().hasExtra(PARAMETER_SEARCH)) {
						// A serialized search replaces the field outright and is not indexed here.
						search = (Search) getIntent().getSerializableExtra(PARAMETER_SEARCH);
					}
					break;
				case GMS_SEARCH_ACTION:
					// Reads from the passed intent, which setIntent has just made the current
					// intent; the resulting search is not indexed here.
					String query = intent.getStringExtra("query");
					Search tempSearch = new Search();
					tempSearch.getParameters().setQuery(query);
					setSearch(tempSearch);
					break;
			}
		}
	}

	private boolean isExternalCall() {
		// True for search URLs opened with ACTION_VIEW and for the GMS action; ACTION_SEARCH
		// counts as an internal call.
		return (getIntent().getAction().equals(Intent.ACTION_VIEW) && 4 == ExternalUrlParser.urlType(getIntent().getData().toString()))
				|| getIntent().getAction().equals(GMS_SEARCH_ACTION);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			case android.R.id.home: {
				if (getIntent() != null && getIntent().getBooleanExtra(PARAMETER_FROM_INSPIRATION, false)) {
					onBackPressed();
				} else {
					Intent upIntent = NavUtils.getParentActivityIntent(this);
					String action = null;
					if (getIntent() != null) {
						action = getIntent().getAction();
					}
					// A launch through ACTION_VIEW always rebuilds the parent stack, so up leads
					// into the app even when the screen was opened from outside it.
					if (NavUtils.shouldUpRecreateTask(this, upIntent)
							|| (action != null && action.equals(Intent.ACTION_VIEW))) {
						TaskStackBuilder.create(this)
								.addNextIntentWithParentStack(upIntent).startActivities();
					} else {
						NavUtils.navigateUpTo(this, upIntent);
					}
				}
				result = true;
				break;
			}
			default:
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	/**
	 * Accessor pair for the SearchFragment listener; the fragment shares this single Search with
	 * the activity.
	 */
	@Override
	public Search getSearch() {
		return search;
	}

    @Override
    public void setSearch(Search search) {
		this.search = search;
    }
}
