/*
 * Extends a suggestion search view in three ways: typed text is exposed as a stream, suggestion
 * lists arrive through a subscriber, and a submitted query leaves as a SearchQuerySubmitData on
 * searchQueryFired. A submit comes either from the keyboard search key, carrying the raw text and
 * no suggestion, or from tapping a suggestion, carrying both the typed text and the chosen item.
 * Each submit emits the data first and then closes the view, which in turn emits searchClosed. The
 * overlay is visible only while there are suggestions to list.
 */
package de.zendenia.tellero.app.views.searchview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.claudiodegio.msv.SuggestionMaterialSearchView;
import com.jakewharton.rxbinding.widget.RxTextView;

import de.tellero.raclette.android.support.BindingAdapter;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.screen.search.SearchQuerySubmitData;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RxSuggestionMaterialSearchView extends SuggestionMaterialSearchView {

    private BindingAdapter<CharSequence> suggestionBindingAdapter;
    private RecyclerView mRvSuggestion;
    private View mVOverlay;

    private Observable<CharSequence> searchQuery;

    public Command<Void> searchClosed = Command.create();

    public Command<SearchQuerySubmitData> searchQueryFired = Command.create();

    public RxSuggestionMaterialSearchView(Context context) {
        super(context);
        initView();
        bindViews();
    }

    public RxSuggestionMaterialSearchView(Context context, AttributeSet attr) {
        super(context, attr);
        initView();
        bindViews();
    }

    public RxSuggestionMaterialSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        bindViews();
    }

    private void initView() {
        // Runs after the superclass constructor has inflated the layout, which these lookups
        // depend on.
        mRvSuggestion = (RecyclerView) findViewById(de.zendenia.R.id.rvSuggestion);
        mVOverlay = findViewById(de.zendenia.R.id.vOverlay);

        BindingAdapter.Builder builder = BindingAdapter.builder(de.zendenia.R.layout.search_suggestion_listitem);
        // data binding variable id of the item model
        builder.withItemModelBindingAs(12);
        suggestionBindingAdapter = builder.build();

        mRvSuggestion.setAdapter(suggestionBindingAdapter);
    }

    private void bindViews() {
        // Unlike the plain search view, this stream emits the raw CharSequence, starting with the
        // current text on subscribe.
        searchQuery = RxTextView.textChanges(mETSearchText);
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public void closeSearch() {
        super.closeSearch();
        searchClosed.call();
    }

    /**
     * Callers subscribe this to a stream of suggestion lists. A null list is ignored, and errors
     * and completion do nothing.
     */
    public Subscriber<List<CharSequence>> setSuggestionSubscriber() {
        return new Subscriber<List<CharSequence>>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final List<CharSequence> suggestions) {
                if(suggestions != null) {
                    suggestionBindingAdapter.setAll(suggestions);

                    onFilterComplete(suggestions.size());

                    // An empty list, for a query that matches nothing, hides the overlay, and any
                    // non-empty list shows it.
                    mVOverlay.setVisibility(suggestions.size() == 0 ? GONE : VISIBLE);
                }
            }
        };
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(null);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = v.getText().toString();
            handleSubmitQueryData(new SearchQuerySubmitData(query, null, false));
            return true;
        }
        // Other actions are not passed to the superclass and are reported as unhandled.
        return false;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, final int position) {
        // The cast assumes each suggestion item view is an AppCompatTextView.
        CharSequence item = ((AppCompatTextView) view).getText();
        String itemString = item.toString();

        // The superclass flag stays raised while the text is changed in code below, and it is
        // cleared once those changes are done.
        mIgnoreNextTextChange = true;
        // The data is built before the field shows the item, so it still holds what the user
        // typed. Typing "pas" and tapping "pasta" therefore carries both strings. This call also
        // submits and closes the view.
        setQueryData(new SearchQuerySubmitData(mETSearchText.getText().toString(), itemString, true), true);
        setQuery(itemString, true);
        if(mETSearchText.getText().length() > 0) {
            // Puts the cursor after the inserted suggestion. The guard leaves an empty field
            // alone.
            mETSearchText.setSelection(mETSearchText.getText().toString().length());
        }
        mIgnoreNextTextChange = false;

        hideSuggestion();
        mVOverlay.setVisibility(GONE);
    }

    public void setQueryData(SearchQuerySubmitData data, boolean fireTrigger) {
        // The field takes the suggestion part, not the typed query, so a null suggestion empties
        // it.
        mETSearchText.setText(data.getSearchQuerySuggestion());
        if(fireTrigger) {
            handleSubmitQueryData(data);
        }
    }

    private void handleSubmitQueryData(SearchQuerySubmitData data) {
        // Subscribers get the query before closeSearch fires searchClosed.
        searchQueryFired.call(data);
        closeSearch();
    }

    public Observable<CharSequence> searchQueryAsStream() {
        return searchQuery;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus && v instanceof EditText) {
            EditText et = (EditText) v;
            // On focus the cursor moves to the end of the existing text, wherever the tap landed.
            et.setSelection(et.length());
        }
        super.onFocusChange(v, hasFocus);
    }
}
