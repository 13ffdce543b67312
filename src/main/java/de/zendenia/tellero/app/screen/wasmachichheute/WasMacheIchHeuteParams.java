/*
 * Carries the three navigation arguments of the WasMacheIchHeute screen (origin, content type and
 * screen context) between a Bundle and the view model. A caller builds the parameters with create
 * and the chained setters, and toBundle writes them under fixed keys. from reads them back under
 * the same keys, and inject copies them onto the view model's fields.
 */
package de.zendenia.tellero.app.screen.wasmachichheute;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState;

public final class WasMacheIchHeuteParams extends NavParams implements NavParams.Injector<WasMacheIchHeuteViewModel> {

    private Origin origin;
    private WasMacheIchHeuteState.ContentTypes contentType;
    private ScreenContext screenContext;

    public WasMacheIchHeuteParams() {
    }

    /**
     * The keys must match those used in toBundle, and a missing key leaves its field null. Origin
     * and content type are read as Parcelables and the screen context as a Serializable, mirroring
     * how they are written.
     */
    public WasMacheIchHeuteParams(Bundle bundle) {
        this.origin = bundle.getParcelable("origin");
        this.contentType = bundle.getParcelable("contentType");
        this.screenContext = (ScreenContext) bundle.getSerializable("screenContext");
    }

    public static WasMacheIchHeuteParams from(Bundle bundle) {
        return new WasMacheIchHeuteParams(bundle);
    }

    public static WasMacheIchHeuteParams create() {
        return new WasMacheIchHeuteParams();
    }

    /**
     * Overwrites all three view-model fields, with null for any value that was never set or was
     * absent from the bundle.
     */
    @Override
    public void inject(WasMacheIchHeuteViewModel viewModel) {
        viewModel.origin = this.origin;
        viewModel.contentType = this.contentType;
        viewModel.screenContext = this.screenContext;
    }


    /**
     * Returns this, so the setters can be chained after create, for example
     * create().origin(o).contentType(t).
     */
    public WasMacheIchHeuteParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }


    public WasMacheIchHeuteParams contentType(WasMacheIchHeuteState.ContentTypes contentType) {
        this.contentType = contentType;
        return this;
    }


    public WasMacheIchHeuteParams screenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public Origin origin() {
        return this.origin;
    }

    public WasMacheIchHeuteState.ContentTypes contentType() {
        return this.contentType;
    }

    public ScreenContext screenContext() {
        return this.screenContext;
    }

    /**
     * Null values are written too, so passing this bundle to from yields the same three values.
     */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", this.origin);
        bundle.putParcelable("contentType", this.contentType);
        bundle.putSerializable("screenContext", this.screenContext);
        return bundle;
    }
}
