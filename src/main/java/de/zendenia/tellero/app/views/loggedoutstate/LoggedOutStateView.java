/*
 * Custom view that shows an image, a headline, an info text and a call-to-action label taken from
 * XML attributes, backed by LoggedOutStateViewModel through the @Bind layout and view-model
 * pairing. The two- and three-argument constructors call the base constructor first and then fill
 * the bound widgets, so the binding must exist once super returns. The one-argument constructor
 * skips attributes entirely. A screen context goes straight to the view model when one exists;
 * otherwise it is stored as params.
 */
package de.zendenia.tellero.app.views.loggedoutstate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompLoggedOutStateBinding;

@Bind(layoutResource = R.layout.comp_logged_out_state, viewModel = LoggedOutStateViewModel.class)
public class LoggedOutStateView extends BaseCustomView<LoggedOutStateViewModel, CompLoggedOutStateBinding>
{

    public LoggedOutStateView(Context context)
    {
        super(context);
    }

    public LoggedOutStateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setCustomAttributes(context, attrs);
    }

    public LoggedOutStateView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setCustomAttributes(context, attrs);
    }

    private void setCustomAttributes(Context context, AttributeSet attrs)
    {
        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LoggedOutStateView, 0, 0);

        try
        {
            final Drawable image = a.getDrawable(R.styleable.LoggedOutStateView_image);
            final String headLine = a.getString(R.styleable.LoggedOutStateView_headlineText);
            final String text = a.getString(R.styleable.LoggedOutStateView_infoText);
            final String cta = a.getString(R.styleable.LoggedOutStateView_ctaText);

            // Attributes missing from the XML come back as null, which clears the image and leaves
            // the texts empty.
            binding().image.setImageDrawable(image);
            binding().headline.setText(headLine);
            binding().text.setText(text);
            binding().logoutCta.setText(cta);
        }
        finally
        {
            // Recycling in finally releases the TypedArray even if a binding lookup throws, and it
            // must not be read after this.
            a.recycle();
        }
    }

    private void setScreenContext(final String screenContext)
    {
        // Only a string that ScreenContext.from resolves to a non-null value is applied, so
        // unknown strings leave the current context untouched rather than clearing it.
        if (ScreenContext.from(screenContext) != null)
        {
            setScreenContext(ScreenContext.from(screenContext));
        }
    }

    public LoggedOutStateView setScreenContext(final ScreenContext screenContext)
    {
        // Without a view model, the context goes into a Bundle under "screenContext", the same key
        // and Serializable form that LoggedOutStateParams reads back.
        if (viewModel() != null)
        {
            viewModel().setScreenContext(screenContext);
        }
        else
        {
            final Bundle bundle = new Bundle();
            bundle.putSerializable("screenContext", screenContext);
            setParams(bundle);
        }
        return this;
    }
}
