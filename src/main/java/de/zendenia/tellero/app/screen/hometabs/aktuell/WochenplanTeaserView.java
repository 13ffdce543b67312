/*
 * Custom view whose layout and view model are declared through the Bind annotation. The three
 * constructors only forward to the base class, so the view can be created in code or inflated from
 * XML, with or without a default style attribute.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompWochenplanTeaserBinding;

@Bind(layoutResource = R.layout.comp_wochenplan_teaser, viewModel = WochenplanTeaserViewModel.class)
public class WochenplanTeaserView extends BaseCustomView<WochenplanTeaserViewModel, CompWochenplanTeaserBinding> {
    public WochenplanTeaserView(final Context context) {
        super(context);
    }

    public WochenplanTeaserView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public WochenplanTeaserView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
