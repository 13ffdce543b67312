/*
 * Declares the view references and bindable view-model slot for the search start fragment layout.
 * The generated implementation locates the views and passes them into the protected constructor in
 * a fixed order. Only the chips views, the three shortcut views and the floating search view are
 * kept as public fields.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel;

public abstract class SearchStartFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.arlib.floatingsearchview.FloatingSearchView floatingSearchView;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsView popularSearchesChips;
    @NonNull
    public final de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsView recentSearchesChips;
    @NonNull
    public final android.widget.RelativeLayout shortcutTopCategories;
    @NonNull
    public final android.widget.LinearLayout shortcutWBih;
    @NonNull
    public final android.widget.LinearLayout shortcutWkih;
    @Bindable
    protected SearchStartFragmentViewModel mViewModel;

    /**
     * The argument order must match the casts in the implementation's constructor, because each
     * argument is taken by position from the mapped bindings array.
     */
    protected SearchStartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.arlib.floatingsearchview.FloatingSearchView floatingSearchView
        , androidx.constraintlayout.widget.ConstraintLayout fragmentContainer
        , de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsView popularSearchesChips
        , de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserView recentRecipesTeaserView
        , de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsView recentSearchesChips
        , android.widget.LinearLayout llayoutTeaser
        , android.widget.RelativeLayout shortcutTopCategories
        , android.widget.LinearLayout shortcutWBih
        , android.widget.LinearLayout shortcutWkih
        , de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserView searchShortcutsTeaserView
        , android.widget.TextView title
        , android.widget.LinearLayout toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingSearchView = floatingSearchView;
        this.popularSearchesChips = popularSearchesChips;
        this.recentSearchesChips = recentSearchesChips;
        this.shortcutTopCategories = shortcutTopCategories;
        this.shortcutWBih = shortcutWBih;
        this.shortcutWkih = shortcutWkih;
    }
}
