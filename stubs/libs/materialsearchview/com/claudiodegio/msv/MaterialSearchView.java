// Stand-in for MaterialSearchView (com.claudiodegio.msv, not served): a search bar with a text field
// and a close button, opened and closed by its callers. Its views are built in code; the close
// button carries the app's id "close_button" where the app declares one.
package com.claudiodegio.msv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialSearchView extends FrameLayout
        implements View.OnClickListener, TextView.OnEditorActionListener, View.OnFocusChangeListener {
    protected EditText mETSearchText;
    private final LinearLayout column;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        mETSearchText = new EditText(context);
        mETSearchText.setSingleLine(true);
        mETSearchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mETSearchText.setOnEditorActionListener(this);
        mETSearchText.setOnFocusChangeListener(this);
        bar.addView(mETSearchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageButton close = new ImageButton(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setId(appId("close_button"));
        close.setOnClickListener(this);
        bar.addView(close, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        column.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(GONE);
    }

    /** This stand-in inflates no layout (0): it builds its views in code. */
    protected int getLayoutId() {
        return 0;
    }

    /** The app's id resource of that name, or NO_ID. */
    int appId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? NO_ID : id;
    }

    void addBelowBar(View view) {
        column.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void showSearch() {
        showSearch(true);
    }

    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        mETSearchText.requestFocus();
    }

    public void closeSearch() {
        mETSearchText.clearFocus();
        keyboard(false);
        setVisibility(GONE);
    }

    /** Puts query into the field; this stand-in has no query listener to submit it to. */
    public void setQuery(String query, boolean submit) {
        mETSearchText.setText(query);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == appId("close_button")) closeSearch();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        keyboard(false);
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        keyboard(hasFocus);
    }

    private void keyboard(boolean show) {
        InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) input.showSoftInput(mETSearchText, 0);
        else input.hideSoftInputFromWindow(mETSearchText.getWindowToken(), 0);
    }
}
