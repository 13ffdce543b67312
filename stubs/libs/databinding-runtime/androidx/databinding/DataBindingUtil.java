// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime,
// not served): inflates a layout and binds it through the app's generated mapper, which the app
// provides as androidx.databinding.DataBinderMapperImpl (a DataBinderMapper naming its own mappers).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";
    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /** The app sets no default component. */
    public static DataBindingComponent getDefaultComponent() {
        // Always null here, because this stub has no setDefaultComponent; the data binding runtime
        // returns whatever component that setter stored.
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int before = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) return bind(component, view, layoutId);
        return bindAdded(component, parent, before, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding known = ViewDataBinding.getBinding(root);
        if (known != null) return cast(known);
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) return cast(binding);
        }
        return null;
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) return cast(binding);
        }
        return null;
    }

    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent component, ViewGroup parent,
            int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) return bind(component, parent.getChildAt(start), layoutId);
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) roots[i] = parent.getChildAt(start + i);
        return bind(component, roots, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T cast(ViewDataBinding binding) {
        return (T) binding;
    }

    /** The app's mapper and, transitively, every mapper it depends on; each once. */
    private static synchronized List<DataBinderMapper> mappers() {
        // The data binding runtime builds DataBinderMapperImpl directly, but this stub loads it by
        // reflection on first use and throws IllegalStateException when the app has no such class.
        // The collected list is then kept for the life of the process.
        if (mappers == null) {
            List<DataBinderMapper> all = new ArrayList<>();
            try {
                add(all, (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("the app provides no " + APP_MAPPER, e);
            }
            mappers = all;
        }
        return mappers;
    }

    private static void add(List<DataBinderMapper> all, DataBinderMapper mapper) {
        for (DataBinderMapper known : all) if (known.getClass() == mapper.getClass()) return;
        all.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) add(all, dependency);
    }
}
