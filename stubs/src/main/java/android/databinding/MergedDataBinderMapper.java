// Stand-in for the data binding runtime (com.android.databinding:library): asks each registered
// mapper in turn. Mappers named by module package ("<package>.DataBinderMapperImpl") are loaded
// by class name the first time a lookup misses.
package android.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

    public synchronized void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Queues "<modulePackage>.DataBinderMapperImpl" to be loaded on the next miss.
     */
    protected void addMapper(String modulePackage) {
        String className = modulePackage + ".DataBinderMapperImpl";
        if (!mFeatureBindingMappers.contains(className)) {
            mFeatureBindingMappers.add(className);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, view, layoutId);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getDataBinder(bindingComponent, views, layoutId);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        if (loadFeatures()) {
            return getLayoutId(tag);
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        if (loadFeatures()) {
            return convertBrIdToString(id);
        }
        return null;
    }

    /**
     * Loads the queued mappers; true when one was added.
     */
    private boolean loadFeatures() {
        boolean found = false;
        for (String className : mFeatureBindingMappers) {
            try {
                Class<?> mapperClass = Class.forName(className);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    DataBinderMapper mapper = (DataBinderMapper) mapperClass.newInstance();
                    synchronized (this) {
                        if (!mExistingMappers.contains(mapper.getClass())) {
                            addMapper(mapper);
                            found = true;
                        }
                    }
                }
            } catch (ClassNotFoundException ignored) {
                // this package has no bindings
            } catch (IllegalAccessException | InstantiationException e) {
                // Throws here, while the library logs the failure and moves on to the next queued
                // mapper.
                throw new IllegalStateException("Can't create " + className, e);
            }
            // Every queued name is removed after one try, so a package with no mapper class is
            // never tried again; the library removes a name only once its mapper has been added.
            mFeatureBindingMappers.remove(className);
        }
        return found;
    }
}
