// Stand-in for the data binding runtime (com.android.databinding:library): inflates a layout and
// builds its generated binding through the mappers. The app's mapper is
// "android.databinding.DataBinderMapperImpl" when that class exists, else
// "<context package>.DataBinderMapperImpl" loaded by name.
package android.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public class DataBindingUtil {
    private static final MergedDataBinderMapper sMapper = new MergedDataBinderMapper();
    private static final Set<String> sQueuedPackages = new HashSet<>();
    // The app never sets a default component, so the bindings get none.
    private static DataBindingComponent sDefaultComponent = null;

    static {
        try {
            Class<?> appMapper = Class.forName("android.databinding.DataBinderMapperImpl");
            sMapper.addMapper((DataBinderMapper) appMapper.newInstance());
        } catch (ClassNotFoundException ignored) {
            // found through the context's package instead
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("Can't create android.databinding.DataBinderMapperImpl", e);
        }
    }

    private DataBindingUtil() {
    }

    /**
     * Always null in this stub, which has no setDefaultComponent; the library's DataBindingUtil
     * lets an app set a default component through that method.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapperFor(root.getContext()).getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return (T) mapperFor(roots[0].getContext()).getDataBinder(bindingComponent, roots, layoutId);
    }

    private static DataBinderMapper mapperFor(Context context) {
        String packageName = context.getPackageName();
        synchronized (sQueuedPackages) {
            if (packageName != null && sQueuedPackages.add(packageName)) {
                sMapper.addMapper(packageName);
            }
        }
        return sMapper;
    }
}
