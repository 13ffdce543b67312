/*
 * Custom view for a text-only button, bound through the Bind annotation to its layout and to
 * SimpleTextButtonViewModel. Its own logic only passes the screen context on as a string param.
 */
package de.zendenia.tellero.app.views.button.simpletext;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompSimpleTextButtonBinding;

@Bind(
        layoutResource = R.layout.comp_simple_text_button,
        viewModel = SimpleTextButtonViewModel.class
)
public class SimpleTextButtonView extends BaseUpdatableCustomView<SimpleTextDisplayModel, SimpleTextButtonViewModel, CompSimpleTextButtonBinding> {

    public SimpleTextButtonView(Context context) {
        super(context);
    }

    public SimpleTextButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleTextButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleTextButtonView setScreenContext(ScreenContext screenContext) {
        final Bundle params = new Bundle();
        // The key must equal the one SimpleTextButtonParams reads. The name() string becomes the
        // context in the fired More event. Each call replaces the params with a new Bundle.
        params.putString("screenContext", screenContext.name());
        this.setParams(params);

        return this;
    }
}
