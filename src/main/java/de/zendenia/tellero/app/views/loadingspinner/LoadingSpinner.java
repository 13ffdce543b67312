/*
 * A list item that only shows the comp_loading_spinner layout. Its display model carries no data
 * and its view model ignores updates, so the view adds nothing beyond its base class except the
 * three usual view constructors, which pass their arguments straight on.
 */
package de.zendenia.tellero.app.views.loadingspinner;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompLoadingSpinnerBinding;

/**
 * A loading spinner shown as an item of a list.
 */
@Bind(layoutResource = R.layout.comp_loading_spinner, viewModel = LoadingSpinnerViewModel.class)
public class LoadingSpinner extends BaseUpdatableCustomView<LoadingSpinnerDisplayModel, LoadingSpinnerViewModel, CompLoadingSpinnerBinding> {

    public LoadingSpinner(Context context) {
        super(context);
    }

    public LoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
