// Generated-code counterpart of the app: the app-level data binding mapper that the data binding
// runtime stand-in (stubs/libs/databinding-runtime) loads by this name; it starts at the app's mapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new de.zendenia.DataBinderMapperImpl());
    }
}
