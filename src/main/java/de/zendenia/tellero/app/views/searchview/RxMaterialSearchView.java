/*
 * Turns a material search view's events into RxJava streams. Typed text comes out as strings, a
 * filter command fires from the search key or the create button, and a close command fires
 * whenever the search closes. Each constructor builds the superclass first, so its edit text
 * exists before bindView hooks into it. Every close goes through the closeSearch override, so
 * subscribers of getCloseSearchClick see each one.
 */
package de.zendenia.tellero.app.views.searchview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.claudiodegio.msv.MaterialSearchView;
import com.jakewharton.rxbinding.widget.RxTextView;

import de.tellero.raclette.rx.Command;
import de.zendenia.R;

import rx.Observable;

public class RxMaterialSearchView extends MaterialSearchView {

    private boolean mIsOpen;
    private Observable<String> searchQuery;

    public Command<Void> closeSearchCommand = Command.create();
    public Command<Void> filterClick = Command.create();

    public RxMaterialSearchView(Context context) {
        super(context);
        bindView();
    }

    public RxMaterialSearchView(Context context, AttributeSet attr) {
        super(context, attr);
        bindView();
    }

    public RxMaterialSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's search key only triggers filtering. The query stays as typed and the view
        // stays open. Any other action falls back to the superclass.
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            filterClick.call();
            return true;
        }
        return super.onEditorAction(v, actionId, event);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.close_button) {
            closeSearch();
        } else if (v.getId() == R.id.search_create_button) {
            // The create button empties the field, emits a filter click and then closes. Listeners
            // therefore get the filter event before the close event.
            setQuery("", false);
            filterClick.call();
            closeSearch();
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(null);
    }

    @Override
    public void showSearch() {
        // Always delegates to the one-argument form with false, whatever the caller expected from
        // the plain call.
        super.showSearch(false);
    }

    @Override
    public void closeSearch() {
        super.closeSearch();
        closeSearchCommand.call();
    }

    private void bindView() {
        // RxBinding emits the current text on subscribe and then each later change. mETSearchText
        // is set by the superclass constructor, so this has to run after super().
        searchQuery = RxTextView.textChanges(mETSearchText)
                .map(charSequence -> charSequence.toString());
    }

    public Observable<String> searchQueryAsAStream() {
        return searchQuery;
    }

    public Observable<Void> getFilterClick() {
        return filterClick.asObservable();
    }

    public Observable<Void> getCloseSearchClick() {
        return closeSearchCommand.asObservable();
    }
}
