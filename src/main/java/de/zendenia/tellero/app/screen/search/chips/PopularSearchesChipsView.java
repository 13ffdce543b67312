/*
 * Binds the shared chips layout to PopularSearchesChipsViewModel through @Bind and adds no
 * behaviour of its own. Unlike the recent-searches view, it does not hide itself when the view
 * model's show value is false.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;

@Bind(layoutResource = R.layout.comp_base_searches_chips, viewModel = PopularSearchesChipsViewModel.class)
public class PopularSearchesChipsView extends BaseSearchesChipsView {

    public PopularSearchesChipsView(Context context) {
        super(context);
    }

    public PopularSearchesChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopularSearchesChipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
