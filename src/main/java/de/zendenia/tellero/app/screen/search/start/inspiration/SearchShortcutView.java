/*
 * Custom view for a single search-shortcut tile, bound through @Bind to the comp_search_shortcut
 * layout and SearchShortcutViewModel. It receives its SearchShortcutDisplayModel through the
 * inherited update method, which SearchShortcutsTeaserView calls for each slot. The three
 * constructors pass the standard Android view arguments straight to the base class.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompSearchShortcutBinding;

@Bind(layoutResource = R.layout.comp_search_shortcut, viewModel = SearchShortcutViewModel.class)
public class SearchShortcutView extends BaseUpdatableCustomView<SearchShortcutDisplayModel, SearchShortcutViewModel, CompSearchShortcutBinding> {

    public SearchShortcutView(Context context) {
        super(context);
    }

    public SearchShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
