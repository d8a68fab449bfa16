// Small stand-in for the androidx data-binding runtime, written from the project's callers.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Asks every added mapper and its dependencies in turn; the first non-null answer wins. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> seen = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    /** Adds a mapper and, recursively, its dependencies; a dependency whose class is missing is skipped. */
    public void addMapper(DataBinderMapper mapper) {
        if (mapper == null || !seen.add(mapper.getClass())) return;
        mappers.add(mapper);
        List<DataBinderMapper> dependencies;
        // The library lets an error from collectDependencies propagate. Here a LinkageError only
        // ends the walk for this mapper, which stays added.
        try {
            dependencies = mapper.collectDependencies();
        } catch (LinkageError missing) {
            return;
        }
        if (dependencies == null) return;
        for (DataBinderMapper dependency : dependencies) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) return name;
        }
        return null;
    }
}
