/*
 * Custom view for one InfoTextDisplayModel. Its view model holds the text and an italics flag.
 * Once the view model exists, the view follows the kursiv value and switches the text between an
 * italic and a normal typeface.
 */
package de.zendenia.tellero.app.views.infotext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompInfoTextBinding;

@Bind(layoutResource = R.layout.comp_info_text, viewModel = InfoTextViewModel.class)
public class InfoTextView extends BaseUpdatableCustomView<InfoTextDisplayModel, InfoTextViewModel, CompInfoTextBinding> {

    public InfoTextView(Context context) {
        super(context);
    }

    public InfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onViewModelCreated() {
        // Boolean.TRUE.equals treats a null value as not italic. Passing a null typeface makes
        // Android use its default typeface in the requested style.
        viewModel().kursiv.asObservable().compose(bindToLifecycle()).subscribe(kursiv ->
                binding().textText.setTypeface(null, Boolean.TRUE.equals(kursiv) ? Typeface.ITALIC : Typeface.NORMAL));
    }
}
