/*
 * Shows a recipe's comments as a paged list with a footer for progress and messages, and lets the
 * user show only helpful comments, flip the date order and post a new comment. Pages are requested
 * with RECIPE_COMMENTS_LIMIT and the current offset; each response appends to comments, advances
 * offset and rebuilds the adapter, and an idle scroll near the end asks for the next page until
 * the list holds itemCount comments. A filter change or a successful post resets offset, itemCount
 * and comments and loads again from the first page. onStop cancels requests and remembers an
 * interrupted page so onResume sends it again, and writingComment reopens the compose panel after
 * recreation. Opening the compose panel and posting both go through
 * userSingleton.executeIfAuthenticated.
 */
package de.zendenia.tellero.fragment.recipe;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.melnykov.fab.FloatingActionButton;
import com.melnykov.fab.ScrollDirectionListener;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapter.RecipeCommentAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.api.model.recipe.RecipeCommentResponse;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_comments)
public class RecipeCommentsFragment extends BaseFragment implements AbsListView.OnScrollListener,
        RecipeController.RecipeCommentsListener {

    /**
     * The next page is requested once the last visible row is within this many rows of the list's
     * end.
     */
    private static final int LAZY_LOADING_THRESHOLD = 5;

    /**
     * Sent as the sort order to getRecipeComments; the fragment starts with COMMENT_ORDER_DESC.
     */
    private static final int COMMENT_ORDER_ASC = 1;

    private static final int COMMENT_ORDER_DESC = 0;

    @FragmentArg
    public String recipeId;

    @ViewById
    TextView btCommentsDateFilter;

    @ViewById
    TextView btCommentsUsefulFilter;

    @ViewById
    TextView postCommentTextview;

    @ViewById
    FloatingActionButton commentsFab;

    @ViewById(R.id.recipeComments)
    ListView recipeCommentsListView;

    @ViewById
    LinearLayout postCommentLinearLayout;

    @ViewById
    TextView commentTextView;

    @ViewById
    ViewGroup commentsFilterBar;

    @InstanceState
    public ArrayList<RecipeComment> comments = new ArrayList<>();

    /**
     * Offset of the next page to request; it grows by the page limit on each response, not by the
     * number of comments returned.
     */
    @InstanceState
    public int offset = 0;

    /**
     * Total comment count reported by the last response; paging stops once the list holds this
     * many.
     */
    @InstanceState
    public int itemCount = 0;

    @Bean
    public RecipeController recipeController;
    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

    /**
     * Scroll position captured before a lazy page load and reapplied after showResults installs a
     * new adapter, so the user stays where they were.
     */
    Parcelable listState;

    @Bean
    public UserSingleton userSingleton;

    private int orgListViewHeight;

    private ProgressBar footerProgress;

    private TextView footerText;

    @InstanceState
    public boolean writingComment = false;

    /**
     * True while a page request is in flight, so idle scrolls do not send overlapping requests.
     */
    private boolean newPageLoading = false;

    /**
     * Set in onStop when it cancelled a page request, so onResume sends it again.
     */
    private boolean pageRequestCancelled = false;

    /**
     * When true, filter type 1 is sent with each page request; otherwise no filter is sent.
     */
    private boolean helpful = false;

    private Integer commentSortOrder = COMMENT_ORDER_DESC;

    private ProgressDialog progressDialog;

    /**
     * Set on creation and before each lazy page load so the page-refresh tracking in showResults
     * fires only for reloads from filters or a new post; an empty first result leaves it set, so
     * the next non-empty result is skipped too.
     */
    private AtomicBoolean skipTrackingOnce = new AtomicBoolean(false);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipTrackingOnce.getAndSet(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        recipeController.cancelAllRequests();
        pageRequestCancelled = newPageLoading;
        if (postCommentLinearLayout.getVisibility() == View.VISIBLE) {
            hideSoftKeyboard();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the reference here makes a later post callback's dismissProgressDialog do
        // nothing, since it finds progressDialog null.
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void dismissProgressDialog() {
        // Unlike onPause it keeps the reference; the next postComment replaces it.
        if (isAdded() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pageRequestCancelled) {
            pageRequestCancelled = false;
            // Resends from the unchanged offset, since offset only advances when a response
            // arrives.
            loadNextComments(false);
        }

        if (writingComment) {
            // Goes through the authentication check again before reopening the compose panel.
            commentFloatingActionButtonClicked();
        }
    }

    @AfterViews
    public void init() {
        // footer showing the loading progress and status messages

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // inflate view
        final View footer = inflater.inflate(R.layout.recipe_comments_footer,
                recipeCommentsListView, false);

        footerProgress = (ProgressBar) footer.findViewById(R.id.footer_progress);

        footerText = (TextView) footer.findViewById(R.id.footer_text);

        // The footer is added before any adapter is set, which ListView on older platform versions
        // requires; every later adapter keeps it.
        recipeCommentsListView.addFooterView(footer);

        recipeCommentsListView.setOnScrollListener(this);

        // The fragment is handed to the button as its scroll listener as well, since lazy loading
        // depends on onScrollStateChanged.
        commentsFab.attachToListView(recipeCommentsListView, new ScrollDirectionListener() {
            @Override
            public void onScrollDown() {
                commentsFab.show();
            }

            @Override
            public void onScrollUp() {
                commentsFab.hide();
            }
        }, this);
        onFirstVisible();
    }

    protected void onFirstVisible() {
        // Comments restored from saved state are shown again without a request.
        if (comments.isEmpty()) {
            loadNextComments(false);
        } else {
            showResults();
        }
    }

    @Click
    public void btCommentsUsefulFilterClicked() {

        helpful = !helpful;

        // The label names the mode the next tap would switch to.
        if (helpful) {
            btCommentsUsefulFilter.setText(R.string.show_all_comments);
        } else {
            btCommentsUsefulFilter.setText(R.string.show_useful_comments_only);
        }

        reLoadComments(false);
    }

    @Click
    public void btCommentsDateFilterClicked() {
        // Each tap switches between the two orders, and the label offers the order not currently
        // in use.
        if (commentSortOrder == COMMENT_ORDER_ASC) {
            btCommentsDateFilter.setText(R.string.show_oldest_first);
            commentSortOrder = COMMENT_ORDER_DESC;
        } else if (commentSortOrder == COMMENT_ORDER_DESC) {
            btCommentsDateFilter.setText(R.string.show_newest_first);
            commentSortOrder = COMMENT_ORDER_ASC;
        }

        reLoadComments(false);
    }

    @Click(R.id.commentsFab)
    public void commentFloatingActionButtonClicked() {
        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
            @Override
            public void execute() {
                commentsFab.setVisibility(View.GONE);
                postCommentLinearLayout.setVisibility(View.VISIBLE);
                commentTextView.requestFocus();
                openSoftKeyboard();
                // Set only inside the authenticated callback, so it stays false if authentication
                // is not completed.
                writingComment = true;
            }
        }, getChildFragmentManager(), R.string.common_authentication_required);

    }

    @Click(R.id.postCommentTextview)
    public void postCommentClicked() {
        String text = commentTextView.getText().toString();
        // Blank or whitespace-only text is ignored before any authentication prompt.
        if (text.trim().isEmpty()) {
            return;
        }

        userSingleton.executeIfAuthenticated(new UserSingleton.ExecuteIfAuthenticatedListener() {
            @Override
            public void execute() {
                postComment();
            }
        }, getChildFragmentManager(), R.string.common_authentication_required);
    }

    private void postComment() {
        progressDialog = new ProgressDialog(getActivity());
        // A non-cancelable dialog blocks further input until the post succeeds or fails.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.recipe_comment_sending));
        progressDialog.show();

        String text = commentTextView.getText().toString();

        recipeController.postComment(new RecipeController.PostCommentListener() {
            @Override
            public void postCommentSuccess() {
                trackingSingleton.trackAction("de.app.rezept.show.comments", "comment.insert");
                // The callback can arrive after the fragment is detached; UI work is skipped then,
                // though the insert is still tracked.
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.comment_recipe_upload_success,
                            Toast.LENGTH_LONG).show();
                    hideSoftKeyboard();
                    commentsFab.setVisibility(View.VISIBLE);
                    postCommentLinearLayout.setVisibility(View.GONE);
                    commentTextView.setText("");
                    offset = 0;
                    // Bypasses the cache so the freshly posted comment appears in the reloaded
                    // first page.
                    reLoadComments(true);
                    dismissProgressDialog();
                    writingComment = false;
                }
            }

            @Override
            public void postCommentError(final VolleyError error) {
                Logging.e("RecipeComment", "Error while trying to " + "post an general " +
                        "comment to a recipe: " + error.getMessage());
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.comment_recipe_upload_error,
                            Toast.LENGTH_LONG).show();
                    // The compose panel and its text are left as they are so the user can retry.
                    dismissProgressDialog();
                }
            }
        }, recipeId, 0, text);
    }

    private void reLoadComments(boolean noCache) {
        offset = 0;
        itemCount = 0;
        // A new list instead of clearing the old one, which the current adapter still shows;
        // cancelling keeps a stale in-flight page from being appended to the fresh list.
        comments = new ArrayList<>();
        recipeController.cancelAllRequests();

        loadNextComments(noCache);
    }

    private void loadNextComments(boolean nocache) {
        newPageLoading = true;
        showProgress();
        Integer filterType = null;
        if (helpful) {
            filterType = 1;
        }

        // The request carries the page size, current offset, sort order and optional filter; a
        // null filterType means all comments.
        recipeController.getRecipeComments(this, recipeId, TelleroApplication.RECIPE_COMMENTS_LIMIT, offset, null, commentSortOrder,
                filterType, nocache);
    }

    @Override
    public void recipeCommentsResponse(final RecipeCommentResponse response) {
        if (response != null && comments != null) {
            itemCount = response.getCount();
            // With a limit of 20, two responses leave offset at 40 however many comments each page
            // held.
            offset += TelleroApplication.RECIPE_COMMENTS_LIMIT;
            for (RecipeComment c : response.getResults()) {
                comments.add(c);
            }

            showResults();

            newPageLoading = false;
        }
    }

    private void showResults() {
        if (orgListViewHeight == 0) {
            orgListViewHeight = recipeCommentsListView.getHeight();
        }

        // The adapter is rebuilt over the whole list on every page, which resets the scroll
        // position unless listState is reapplied right after.
        RecipeCommentAdapter adapter = new RecipeCommentAdapter(getActivity(),
                R.layout.item_recipe_comment, comments, recipeId);
        recipeCommentsListView.setAdapter(adapter);

        if (listState != null) {
            recipeCommentsListView.onRestoreInstanceState(listState);
            listState = null;
        }

        // An empty result shows the no-comments text in the footer; otherwise the footer is
        // hidden.
        if (adapter.getCount() == 0) {
            showMessage(getString(R.string.recipe_comments_empty));
        } else {
            hideFooter();

            if (!skipTrackingOnce.compareAndSet(true, false)) {
                trackingSingleton.trackIOLPageRefreshed("ckandroid_kommentare");
            }
        }
    }

    @Override
    public void recipeCommentsError(final VolleyError error) {
        footerText.setText(R.string.common_could_not_connect_to_server);
        footerProgress.setVisibility(View.GONE);
        footerText.setVisibility(View.VISIBLE);
        // Clearing the flag lets the next idle scroll near the end try the same page again.
        newPageLoading = false;
    }

    public void showProgress() {
        footerProgress.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the footer's height while the spinner shows.
        footerText.setVisibility(View.INVISIBLE);
    }

    public void showMessage(final String message) {
        footerText.setText(message);
        footerProgress.setVisibility(View.GONE);
        footerText.setVisibility(View.VISIBLE);
    }

    public void hideFooter() {
        footerText.setVisibility(View.INVISIBLE);
        footerProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem,
                         final int visibleItemCount, final int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            if (newPageLoading || totalCommentsCountReached(listView)) {
                // either there is a new page loading or
                // total number of comments reached
                return;
            }
            if (endOfTheListReached(listView)) {
                // end of the list reached, load next comments
                listState = listView.onSaveInstanceState();
                skipTrackingOnce.getAndSet(true);
                loadNextComments(false);
            }
        }
    }

    private boolean totalCommentsCountReached(AbsListView listView) {
        // listView.getCount() includes the footer.
        // that's why its 'getCount - 1'
        return (listView.getCount() - 1) >= itemCount;
    }

    private boolean endOfTheListReached(AbsListView listView) {
        // With 21 rows the trigger is 21 - 1 - 5 = 15, so scrolling until row 15 is visible loads
        // the next page.
        return listView.getLastVisiblePosition() >= (listView.getCount() - 1 - LAZY_LOADING_THRESHOLD);
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of whichever view currently has focus in the activity.
        inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    private void openSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(
                getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }
}
