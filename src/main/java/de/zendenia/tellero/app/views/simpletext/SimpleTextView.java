/*
 * Custom view that shows a SimpleTextDisplayModel through SimpleTextViewModel. The @Bind
 * annotation pairs the class with its layout and its view model type, and the base class handles
 * binding and updates. The three constructors only forward to the base for code, XML and styled
 * inflation.
 */
package de.zendenia.tellero.app.views.simpletext;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.LargeCheckableRecipeTileViewBinding;

@Bind(layoutResource = R.layout.comp_simple_text_view, viewModel = SimpleTextViewModel.class)
public class SimpleTextView extends BaseUpdatableCustomView<SimpleTextDisplayModel, SimpleTextViewModel, LargeCheckableRecipeTileViewBinding> {
    public SimpleTextView(Context context) {
        super(context);
    }

    public SimpleTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public SimpleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
