/*
 * Custom view for a button with an icon and text, bound through the Bind annotation to its layout
 * and to IconTextButtonViewModel. Its own logic only turns a ScreenContext into a string param
 * that the view model later receives.
 */
package de.zendenia.tellero.app.views.button.icontext;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompIconTextButtonBinding;

@Bind(
        layoutResource = R.layout.comp_icon_text_button,
        viewModel = IconTextButtonViewModel.class
)
public class IconTextButtonView extends BaseUpdatableCustomView<IconTextButtonDisplayModel, IconTextButtonViewModel, CompIconTextButtonBinding> {

    public IconTextButtonView(Context context) {
        super(context);
    }

    public IconTextButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconTextButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IconTextButtonView setScreenContext(ScreenContext screenContext) {
        final Bundle params = new Bundle();
        // The key must match the one IconTextButtonParams reads. The result of name() becomes the
        // exact string later carried by ButtonClickedEvent.IconText. Each call builds a new
        // Bundle, so earlier params are not merged.
        params.putString("screenContext", screenContext.name());
        this.setParams(params);

        return this;
    }
}
