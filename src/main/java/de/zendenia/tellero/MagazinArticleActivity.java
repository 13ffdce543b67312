/*
 * Shows one magazine article as HTML in a WebView, along with a horizontal list of the recipes it
 * links to; the article is chosen by magazineId or parsed from a VIEW intent's URL. The article
 * comes from the shared datastore. init and onResume populate the page at once if the datastore is
 * idle; otherwise the activity observes the datastore between onResume and onPause and populates
 * from update once loading ends. populate either loads the HTML and the recipe fragment or shows
 * an error, and the web client reveals the content when the page finishes loading. The found
 * article also supplies the title and URI used for indexing.
 */
package de.zendenia.tellero;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.fragment.magazine.MagazineArticleRecipeHorizontalFragment;
import de.zendenia.tellero.fragment.magazine.MagazineArticleRecipeHorizontalFragment_;
import de.tellero.api.model.datastore.MagazineArticle;
import de.tellero.api.model.datastore.MagazineArticleData;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.util.FragmentHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_magazine_article)
public class MagazinArticleActivity extends BaseDrawerActivity {

	@ViewById
	public WebView articleView;

	@ViewById
	public TextView message;

	@Extra
	public String magazineId;

	@ViewById
	public ScrollView scrollView;

	@ViewById
	public View magazineArticleRecipesContainer;

	/**
	 * Holds the result of findArticle; it stays null until the datastore holds a matching article.
	 */
	MagazineArticle article;

	/**
	 * Set by the first populate, so onResume does not rebuild the page on every later resume.
	 */
	private boolean populated;

	public MagazinArticleActivity() {
		super(null, null);
	}

	/**
	 * Builds a full HTML page with the title, main image, teaser and body text, plus an author
	 * line only when the author is non-empty. Phones get the phone image URL and other devices the
	 * tablet one. The stylesheet link is relative and resolves against the base URL that populate
	 * passes in.
	 */
	private static String htmlFromArticle(MagazineArticleData article) {
		String author = "";
		if (!TextUtils.isEmpty(article.getAuthor())) {
			author = String.format("<p class=\"author\">von %s</p>", article.getAuthor());
		}

		@SuppressLint("DefaultLocale")
		String articleText;
		if (DeviceTypeHelper.isPhone()) {
			articleText = String.format(
					"<h1>%s</h1>"
							+ "<img class=\"main\" src=\"%s\" />" + "<p class=\"teaser\">%s</p>"
							+ "<div class=\"text\">%s</div>" + "%s",
					article.getTitle(), article.getImages().getPhone(), article.getTeaser(),
					article.getText(), author);
		} else {
			articleText = String.format(
					"<h1>%s</h1>"
							+ "<img class=\"main\" src=\"%s\" />" + "<p class=\"teaser\">%s</p>"
							+ "<div class=\"text\">%s</div>" + "%s",
					article.getTitle(), article.getImages().getTablet(), article.getTeaser(),
					article.getText(), author);
		}
		@SuppressLint("DefaultLocale")
		String text = String.format(
				"<html><head><meta charset=\"utf-8\" />"
						+ "<meta name=\"viewport\" content=\"user-scalable=no, initial-scale=1, maximum-scale=1\" />"
						+ "<link rel=\"stylesheet\" type=\"text/css\" href=\"screen.css\" />"
						+ "</head><body id=\"article\">%s</body></html>", articleText);

		return text;
	}

	@SuppressLint("DefaultLocale")
	@Override
	protected boolean indexMe() {
		return true;
	}

	@SuppressLint("DefaultLocale")
	@Override
	protected String getIndexTitle() {
		return article == null ? null : article.getData().getTitle();
	}

	@SuppressLint("DefaultLocale")
	@Override
	protected Uri getIndexUri() {
		// Appends the path segments "article" and the article id to the base index URI, or returns
		// null until an article is found.
		return article == null ? null : BASE_INDEX_SCHEME.buildUpon()
				.appendPath("article")
				.appendPath(article.getId())
				.build();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The article is looked up on every resume, and the page view is tracked only if a match
		// exists.
		article = findArticle();
		if (article != null) {
			Map<String, String> parameters = new HashMap<>();
			parameters.put("1", article.getData().getTrackIdentifier());
			parameters.put("7", article.getData().getPartner());
			trackingSingleton.trackPage("de.app.magazin.artikel.show", "ckandroid_magazin", parameters);
		}

		// The observer is registered only while the activity is resumed; onPause removes it.
		datastoreSingleton.addObserver(this);
		if (!populated && datastoreSingleton.getState() == DatastoreSingleton.DATASTORE_IDLE) {
			populate();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		datastoreSingleton.deleteObserver(this);
	}

	@AfterViews
	public void init() {
		initActionBarAndBackStackListener();
		initDrawer();
		setBackAsUpIndicator();

		scrollView.setVisibility(View.GONE);
		message.setVisibility(View.GONE);
		progress.setVisibility(View.VISIBLE);

		Intent intent = getIntent();
		// For VIEW intents, the link's URL replaces magazineId when it is recognised as a
		// magazine-article link; other URL types leave magazineId unchanged.
		if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_VIEW)) {
			switch (ExternalUrlParser.urlType(getIntent().getData().toString())) {
				case ExternalUrlParser.URL_MAGAZINE_ARTICLE:
					magazineId = ExternalUrlParser.parseMagazineArticleUrl(getIntent().getData().toString());
					break;
			}
		}

		// state 2: datastore has finished loading
		if (datastoreSingleton.getState() == DatastoreSingleton.DATASTORE_IDLE) {
			populate();
		}
	}

	/**
	 * Linear search that returns the first article whose id or tracking identifier equals
	 * magazineId, so either kind of identifier works. It returns null if nothing matches or the
	 * list is empty.
	 */
	private MagazineArticle findArticle() {
		if (!datastoreSingleton.getArticles().isEmpty()) {
			for (MagazineArticle article : datastoreSingleton.getArticles()) {
				if (article.getId().equals(magazineId) || article.getData().getTrackIdentifier().equals(magazineId)) {
					return article;
				}
			}
		}
		return null;
	}

	private void populate() {
		// The flag is set before the lookup, so even a failed lookup counts as populated for
		// onResume.
		populated = true;
		if (article == null) {
			article = findArticle();
		}

		if (article != null) {
			startIndex();

			articleView.setWebViewClient(new CkWebViewClient(article));
			// The asset base URL lets the relative screen.css link load from the app's assets.
			articleView.loadDataWithBaseURL("file:///android_asset/", htmlFromArticle(article.getData()),
					"text/html", "UTF-8", "");

			if (!article.getData().getRecipeIds().isEmpty()) {
				Bundle args = new Bundle();
				args.putStringArrayList("recipeIds", article.getData().getRecipeIds());

				MagazineArticleRecipeHorizontalFragment recipeFragment = (MagazineArticleRecipeHorizontalFragment) FragmentHelper
						.retrieveOrCreateFragment(getSupportFragmentManager(),
								MagazineArticleRecipeHorizontalFragment_.class, args,
								MagazineArticleRecipeHorizontalFragment_.class.getName());
				// The fragment is added only when it is not already attached, so repeated populate
				// calls, for example from update, do not add a second copy.
				if (!recipeFragment.isAdded()) {
					getSupportFragmentManager().beginTransaction()
							.add(R.id.magazineArticleRecipesHorizontal, recipeFragment,
									MagazineArticleRecipeHorizontalFragment_.class.getName()).commit();
				}

				magazineArticleRecipesContainer.setVisibility(View.VISIBLE);
				trackingSingleton.trackAction("de.app.magazin.artikel.show", "feature.article.read");
			} else {
				magazineArticleRecipesContainer.setVisibility(View.GONE);
			}
		} else {
			// No matching article: the content and progress are hidden and a generic error is
			// shown instead.
			message.setText(R.string.common_unknown_error);
			scrollView.setVisibility(View.GONE);
			message.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
		}
	}

	@Override
	public void update(Observable observable, Object data) {
		// Runs on each datastore change and repopulates whenever the datastore is idle, whether or
		// not populated is already set.
		if (datastoreSingleton.getState() == DatastoreSingleton.DATASTORE_IDLE) {
			populate();
		}
	}

	/**
	 * Holds one article so that link-tap tracking can report its title.
	 */
	private class CkWebViewClient extends WebViewClient {
		private final MagazineArticle article;

		public CkWebViewClient(MagazineArticle article) {
			this.article = article;
		}

		/**
		 * Each link tap inside the article is tracked with the article title and the target URL,
		 * then opened through an ACTION_VIEW intent. Returning true keeps the WebView on the
		 * article.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			Map<String, String> parameters = new HashMap<>();
			parameters.put("1", article.getData().getTitle());
			parameters.put("3", url);
			trackingSingleton.trackAction("de.app.magazin.artikel.show", "url.read", parameters);

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The content stays hidden behind the progress view until the HTML has finished
			// loading.
			scrollView.setVisibility(View.VISIBLE);
			message.setVisibility(View.GONE);
			progress.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// This ID represents the Home or Up button. In the case of this
				// activity, the Up button is shown. Use NavUtils to allow users
				// to navigate up one level in the application structure.
				Intent upIntent = NavUtils.getParentActivityIntent(this);
				String action = null;
				if (getIntent() != null) {
					action = getIntent().getAction();
				}
				// An article opened from an external link gets a freshly built back stack even
				// when NavUtils would not recreate the task, so Up leads to the app's parent
				// screens instead of back to the calling app.
				if (NavUtils.shouldUpRecreateTask(this, upIntent) || (action != null && action.equals(Intent.ACTION_VIEW))) {
					// This activity is NOT part of this app's task, so create a
					// new task
					// when navigating up, with a synthesized back stack.
					TaskStackBuilder.create(this)
							// Add all of this activity's parents to the back
							// stack
							.addNextIntentWithParentStack(upIntent)
							// Navigate up to the closest parent
							.startActivities();
				} else {
					// This activity is part of this app's task, so simply
					// navigate up to the logical parent activity.
					NavUtils.navigateUpTo(this, upIntent);
				}
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
