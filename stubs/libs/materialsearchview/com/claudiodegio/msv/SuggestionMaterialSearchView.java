// Stand-in for MaterialSearchView's suggestion variant (com.claudiodegio.msv, not served): below the
// search bar a list of suggestions (app id "rvSuggestion") over a dimming overlay (app id
// "vOverlay"); the list shows while the user types and reports taps on its items.
package com.claudiodegio.msv;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A single tap on a row calls onItemClick with that row's adapter position, and the touch still
 * reaches the list. A tap on the overlay closes the search. Any text change shows the list unless
 * mIgnoreNextTextChange is set.
 */
public class SuggestionMaterialSearchView extends MaterialSearchView implements Filter.FilterListener {
    protected boolean mIgnoreNextTextChange;
    private final RecyclerView list;

    public SuggestionMaterialSearchView(Context context) {
        this(context, null);
    }

    public SuggestionMaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestionMaterialSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FrameLayout area = new FrameLayout(context);
        View overlay = new View(context);
        overlay.setId(appId("vOverlay"));
        overlay.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        overlay.setOnClickListener(v -> closeSearch());
        area.addView(overlay, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        list = new RecyclerView(context);
        list.setId(appId("rvSuggestion"));
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setBackgroundColor(Color.WHITE);
        area.addView(list, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addBelowBar(area);
        GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null && taps.onTouchEvent(e) && e.getActionMasked() == MotionEvent.ACTION_UP) {
                    onItemClick(rv, child, rv.getChildAdapterPosition(child));
                }
                return false;
            }
        });
        mETSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mIgnoreNextTextChange) list.setVisibility(VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Shows the suggestion list when the filter found any. */
    @Override
    public void onFilterComplete(int count) {
        list.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void hideSuggestion() {
        list.setVisibility(GONE);
    }

    /** A tap on a suggestion puts its text into the search field. */
    public void onItemClick(RecyclerView parent, View view, int position) {
        if (view instanceof TextView) setQuery(((TextView) view).getText().toString(), true);
        hideSuggestion();
    }

    @Override
    public void closeSearch() {
        hideSuggestion();
        super.closeSearch();
    }
}
