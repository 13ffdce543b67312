/*
 * Carries the logged-out view's single ScreenContext between a Bundle and the view model. The
 * Bundle constructor reads it once, the fluent setter can replace it, and inject copies it into
 * the view model's public field. toBundle writes it back under the same "screenContext" key that
 * the Bundle constructor reads, so the two keys must stay in step.
 */
package de.zendenia.tellero.app.views.loggedoutstate;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public final class LoggedOutStateParams extends NavParams implements NavParams.Injector<LoggedOutStateViewModel>
{
    private ScreenContext screenContext;

    public LoggedOutStateParams(Bundle bundle)
    {
        // A Bundle without this key leaves the field null. A value of another Serializable type
        // fails this cast with a ClassCastException.
        screenContext = (ScreenContext) bundle.getSerializable("screenContext");
    }

    public LoggedOutStateParams()
    {
    }

    public static LoggedOutStateParams from(Bundle bundle)
    {
        return new LoggedOutStateParams(bundle);
    }

    public static LoggedOutStateParams create()
    {
        return new LoggedOutStateParams();
    }

    @Override
    public void inject(LoggedOutStateViewModel viewModel)
    {
        // Assigns directly, so a null context here overwrites whatever the view model already
        // held.
        viewModel.screenContext = screenContext;
    }

    public LoggedOutStateParams screenContext(ScreenContext screenContext)
    {
        this.screenContext = screenContext;
        return this;
    }

    public ScreenContext screenContext()
    {
        return screenContext;
    }

    @Override
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("screenContext", screenContext);
        return bundle;
    }
}
