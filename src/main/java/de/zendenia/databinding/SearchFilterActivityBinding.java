/*
 * Holds the views of a search filter screen layout and the SearchFilterViewModel it binds to; a
 * subclass fills them through the constructor.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.search.SearchFilterViewModel;

public abstract class SearchFilterActivityBinding extends ViewDataBinding {
    /**
     * Written by a subclass that binds this layout; nothing in this class reads it.
     */
    protected SearchFilterViewModel mViewModel;

    /**
     * Public final view references for callers, each set once in the constructor.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final androidx.appcompat.widget.AppCompatSpinner searchFilterCategorySp;
    public final android.widget.TextView searchFilterResultTv;
    public final android.widget.LinearLayout searchFilterToolbar;
    public final android.widget.CheckBox searchNormalCb;
    public final android.widget.CheckBox searchPfiffigCb;
    public final android.widget.CheckBox searchSimpleCb;
    /**
     * Takes twelve views but keeps seven as public fields: the three radio buttons, the app bar
     * and the scroll container are received without being stored.
     */
    protected SearchFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.RadioButton rbAlphabetically
        , android.widget.RadioButton rbNumDownloads
        , android.widget.RadioButton radioButton
        , android.widget.RelativeLayout searchFilterAppbar
        , androidx.appcompat.widget.AppCompatSpinner searchFilterCategorySp
        , android.widget.TextView searchFilterResultTv
        , android.widget.LinearLayout searchFilterScrollview
        , android.widget.LinearLayout searchFilterToolbar
        , android.widget.CheckBox searchNormalCb
        , android.widget.CheckBox searchPfiffigCb
        , android.widget.CheckBox searchSimpleCb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.searchFilterCategorySp = searchFilterCategorySp;
        this.searchFilterResultTv = searchFilterResultTv;
        this.searchFilterToolbar = searchFilterToolbar;
        this.searchNormalCb = searchNormalCb;
        this.searchPfiffigCb = searchPfiffigCb;
        this.searchSimpleCb = searchSimpleCb;
    }
}
