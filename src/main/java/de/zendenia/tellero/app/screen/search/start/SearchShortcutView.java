/*
 * A custom view whose @Bind annotation ties it to the comp_search_shortcut layout and
 * SearchShortcutViewModel, and whose base type lets it accept a SearchShortcutDisplayModel. The
 * three constructors only forward to the base class, matching Android's constructors for creating
 * a view in code or inflating it from XML.
 */
package de.zendenia.tellero.app.screen.search.start;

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

    public SearchShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
